package com.facebook

import android.content.Intent

import com.facebook.internal.CallbackManagerImpl

/**
 * Contract for a callback manager that receives activity results.
 */
interface CallbackManager {
    /**
     * Handles an activity result.
     * @param requestCode the request code of the activity result
     * @param resultCode the result code as a result of the activity result
     * @param data the intent passed back as a result of the activity result
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    /**
     * Bundles the three onActivityResult arguments in one value, with equality over all three
     * fields.
     */
    data class ActivityResultParameters(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
    )

    @Suppress("ClassName")
    object Factory {
        /**
         * Creates an instance of the internal class that implements the public interface.
         * @return the instance of the internal class that implements the public interface.
         */
        @JvmStatic
        fun create(): CallbackManager {
            // Returns a new instance on every call, so callers sharing state must keep the
            // returned one.
            return CallbackManagerImpl()
        }
    }
}
