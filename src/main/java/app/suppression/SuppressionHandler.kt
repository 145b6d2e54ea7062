/*
 * Adds a suppressed throwable to a cause. It uses the platform's addSuppressed when the Android
 * SDK level, read by reflection, is 19 or higher or unknown, and otherwise defers to the
 * superclass.
 */
package app.suppression

import app.exceptions.ThrowableSuppressor

abstract class SuppressionHandler : ThrowableSuppressor() {

    // An unknown SDK version counts as new enough
    private fun isAtLeastSdk(level: Int): Boolean {
        val sdkInt = SdkInfo.sdkInt
        return sdkInt == null || sdkInt >= level
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isAtLeastSdk(level = 19)) cause.addSuppressed(exception)
        else super.addSuppressed(cause, exception)
    }

    object SdkInfo {
        /**
         * Off Android, or on any lookup failure, this yields null; a non-positive value is dropped
         * to null as well.
         */
        val sdkInt: Int? = runCatching {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null)
                .let { it as? Int }
        }.getOrNull()?.takeIf { it > 0 }
    }
}
