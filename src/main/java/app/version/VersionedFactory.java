/*
 * Overrides b() of d8.a_2 to return n8.a_2 on API level 34 or newer, using an SDK level that
 * SdkVersion reads once by reflection.
 */
package app.version;

import m8.d_2;

public class VersionedFactory extends d8.a_2 {

    @Override
    public d_2 b() {
        // SDK 33 gives false and the inherited result; 34, 35 or an unknown level give n8.a_2.
        if (isAtLeastSdk(34)) {
            return new n8.a_2();
        }
        return super.b();
    }

    /** True if the device is running at least the specified API level (or if unknown). */
    public final boolean isAtLeastSdk(int sdk) {
        Integer level = SdkVersion.sdkInt;
        return (level == null) || (level >= sdk);
    }

    /** Lazily reads android.os.Build$VERSION.SDK_INT via reflection. */
    public static final class SdkVersion {

        public static final SdkVersion INSTANCE = new SdkVersion();

        public static final Integer sdkInt;

        static {
            Integer level = null;
            try {
                Object sdkIntValue = Class.forName("android.os.Build$VERSION")
                        .getField("SDK_INT")
                        .get(null);
                level = (sdkIntValue instanceof Integer i) ? i : null;
            } catch (Throwable ignored) {
            }
            // A missing class, failed reflection or a non-positive value all leave null, which
            // isAtLeastSdk treats as new enough.
            sdkInt = (level != null && level > 0) ? level : null;
        }
    }
}
