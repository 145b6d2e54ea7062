/*
 * Shows a bottom sheet where the user picks an image from the camera or the gallery, and reports a
 * content Uri or null through a callback. The camera path writes into a temp file in external
 * cache, exposes it through FileProvider and reports that same Uri when capture succeeds. The
 * gallery path copies the picked image into a fresh cache file and reports a FileProvider Uri for
 * the copy. Camera permission handling combines the accompanist permission status with a stored
 * "already asked" flag to tell a first request, a retry after denial and a denial that must be
 * resolved in system settings.
 */
package app.letters

import life.femin.pregnancy.period.R

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import org.koin.compose.koinInject
import app.preferences.AppPreferences
import app.ui.component.BottomSheet
import app.ui.theme.ColorPalette
import app.ui.theme.contentSpacing
import app.ui.theme.spacing

/**
 * onUriReady gets the photo Uri after a successful capture, a cached copy's Uri after a gallery
 * pick (null if copying failed), and null on gallery cancel or sheet close; a cancelled capture
 * calls nothing.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ImagePickerDialog(onUriReady: (Uri?) -> Unit) {
    val context = LocalContext.current
    val prefs = koinInject<AppPreferences>()
    // remember keeps one file across recompositions, so the Uri given to the camera is the one
    // later reported; the empty file exists even if no photo is taken.
    val photoFile = remember { createImageFile(context) }
    // getUriForFile throws IllegalArgumentException if this authority is not configured or the
    // file lies outside its configured paths.
    val photoUri = FileProvider.getUriForFile(
        context,
        "life.femin.pregnancy.period.provider",
        photoFile
    )

    val cameraLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success -> if (success) onUriReady(photoUri) }

    val galleryLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            val safeUri = copyToCacheUri(context, uri)
            onUriReady(safeUri)
        } else {
            onUriReady(null)
        }
    }

    // Runs after the system dialog; a grant starts the camera immediately, a denial does nothing
    // and leaves the sheet open.
    val cameraPermissionState = rememberPermissionState(android.Manifest.permission.CAMERA) {
        if (it) {
            cameraLauncher.launch(photoUri)
        }
    }
    // Dismissing the sheet without choosing reports null.
    BottomSheet(onClose = { onUriReady(null) }) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.contentSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.choose_image),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )

                Text(
                    text = stringResource(R.string.upload_image_message),
                    color = ColorPalette.textSecondary(),
                    textAlign = TextAlign.Center
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        MaterialTheme.spacing.medium,
                        Alignment.CenterHorizontally
                    )
                ) {
                    SourceBox(
                        icon = R.drawable.ic_camera,
                        text = R.string.take_photo,
                        onClick = {
                            when {
                                // Branches are tried in order, so a granted permission always wins
                                // over the flag checks below.
                                cameraPermissionState.status.isGranted -> {
                                    cameraLauncher.launch(photoUri)
                                }

                                // First request: no rationale yet and the flag unset; setting the
                                // flag right after launching lets a later denial without rationale
                                // be read as final.
                                !cameraPermissionState.status.shouldShowRationale && !prefs.isCameraPermissionAsked -> {
                                    cameraPermissionState.launchPermissionRequest()
                                    prefs.setCameraPermissionAsked()
                                }

                                // After one denial the system reports a rationale, so asking again
                                // still shows the dialog.
                                cameraPermissionState.status.shouldShowRationale -> {
                                    cameraPermissionState.launchPermissionRequest()
                                }

                                else -> {
                                    // Remaining case: not granted, already asked and no rationale,
                                    // where the dialog would not appear, so the app's details
                                    // screen in system settings is opened instead.
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    val uri = Uri.fromParts("package", context.packageName, null)
                                    intent.data = uri
                                    context.startActivity(intent)
                                }
                            }
                        }
                    )
                    SourceBox(
                        icon = R.drawable.ic_gallery,
                        text = R.string.choose_from_gallery,
                        onClick = {
                            galleryLauncher.launch(
                                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                            )
                        }
                    )
                }
                // Same condition as the settings branch, so this hint appears exactly when tapping
                // the camera tile leads to settings.
                if (!cameraPermissionState.status.isGranted && prefs.isCameraPermissionAsked && !cameraPermissionState.status.shouldShowRationale) {
                    Text(
                        text = stringResource(R.string.take_photo_message),
                        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
                        color = MaterialTheme.colors.error,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Fixed 120dp tile with the icon above the label; icon and text are resource ids, and the whole
 * tile is the click target.
 */
@Composable
fun SourceBox(
    icon: Int,
    text: Int,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .width(120.dp)
            .background(
                ColorPalette.primaryColor(),
                RoundedCornerShape(5.dp)
            )
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small, Alignment.CenterVertically)
    ) {
        // No content description because the label below carries the meaning.
        Image(
            painter = painterResource(icon),
            contentDescription = null
        )

        Text(
            text = stringResource(text),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            color = Color.White
        )
    }
}

/**
 * Copies an image picked from the Photo Picker into the app's cache directory
 * and returns a FileProvider Uri for the copy, or null on failure.
 */
fun copyToCacheUri(context: Context, sourceUri: Uri): Uri? {
    // Any exception, such as an unreadable source or an IO failure, is printed and turned into
    // null for the caller.
    return try {
        // openInputStream may return null; then the copy below is skipped and the Uri of an empty
        // file is still returned.
        val input = context.contentResolver.openInputStream(sourceUri)
        // The destination is created before copying, so a failed copy leaves that file in the
        // cache.
        val destFile = createImageFile(context)

        // Copy bytes from the source Uri into the cache file
        input?.use { stream ->
            FileOutputStream(destFile).use { output ->
                stream.copyTo(output)
            }
        }

        // Provide a new stable file Uri via FileProvider
        FileProvider.getUriForFile(
            context,
            "life.femin.pregnancy.period.provider",
            destFile
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun createImageFile(context: Context): File {
    // The pattern yields a 15-character second-resolution stamp in the default locale; it is only
    // a name prefix.
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    // createTempFile adds a unique part between prefix and suffix, so two calls in the same second
    // get different files; a null externalCacheDir makes it use the default temp directory.
    return File.createTempFile(
        "JPEG_${timeStamp}_",
        ".jpg",
        context.externalCacheDir
    )
}
