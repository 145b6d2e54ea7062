/*
 * Wraps android.util.Log: errors reach Logcat at error priority with their tag, message and
 * optional throwable.
 */
package logging

import android.util.Log

object Logger {

    /**
     * Drops every message; only logError writes to Logcat.
     */
    fun logDebug(tag: String, message: String) {
        // Debug output is disabled
    }

    //CAN Log in production
    fun logError(tag: String, message: String, thr: Throwable? = null) {
        Log.e(tag, message, thr)
    }
}
