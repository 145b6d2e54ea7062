/*
 * Closes a possibly null Closeable for code that may already be failing with an earlier cause.
 */
package app.io;

import java.io.Closeable;

public abstract class Closeables {

    public static final void closeSafely(Closeable closeable, Throwable cause) {
        try {
            if (closeable == null) return;
            if (cause == null) {
                closeable.close();
            } else {
                // A close failure here is handed to S7.g_2.a together with the cause instead of
                // escaping.
                try {
                    closeable.close();
                } catch (Throwable t) {
                    S7.g_2.a(cause, t);
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from close leave unwrapped and undeclared.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
