/*
 * Reports whether the app may post notifications, checking the runtime POST_NOTIFICATIONS grant on
 * Android 13 and later.
 */
package app.preferences

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object NotificationPermissions {
    fun isNotificationPermissionGranted(context: Context): Boolean {
        // Pre-Android 13 no runtime permission needed
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            // Returns true here without checking any notification setting.
            true
        }
    }
}
