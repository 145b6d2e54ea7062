/*
 * Shares images and text through the system send action. createTextImage draws wrapped white text
 * and the app logo over a drawable, saves a PNG copy and passes the bitmap to shareBitmap.
 * shareBitmap writes it to a cache file, exposes it through the app's FileProvider and starts the
 * send intent, while shareAppLink sends a plain-text store link.
 */
package app.preferences

import life.femin.pregnancy.period.R

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import java.io.File
import java.io.FileOutputStream

/**
 * The cache file is overwritten on each call. FileProvider throws unless the packageName.provider
 * authority covers that file, and any exception, including no activity to receive the intent, is
 * logged and shown as a toast.
 */
fun Bitmap.shareBitmap(context: Context, message: String? = null) {
    try {
        val cachePath = File(context.externalCacheDir, "shared_image.jpg")
        val stream = FileOutputStream(cachePath)
        compress(Bitmap.CompressFormat.PNG, 100, stream)
        stream.flush()
        stream.close()

        // Passing false for ownerOnly makes the file readable by everyone, not just the owner.
        cachePath.setReadable(true, false)

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.provider",
                    cachePath
                )
            )

            if (!message.isNullOrEmpty()) {
                putExtra(
                    Intent.EXTRA_TEXT,
                    message
                )
            }
        }
        shareIntent.type = "image/png"
        context.startActivity(shareIntent)

    } catch (e: Exception) {
        Log.e("TAG", "shareDrawable: ", e)
        Toast.makeText(context, "error", Toast.LENGTH_LONG).show()
    }
}

fun shareAppLink(context: Context) {
    val shareBody =
        context.getString(R.string.shareAppLink) + "\nhttps://play.google.com/store/apps/details?id=" + context.packageName
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, shareBody)
    context.startActivity(intent)
}

fun createTextImage(context: Context, resourceId: Int, text: String) {
    val drawable = context.getDrawable(resourceId)
    val bitmap = Bitmap.createBitmap(
        drawable?.intrinsicWidth ?: 0,
        drawable?.intrinsicHeight ?: 0,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    drawable?.setBounds(0, 0, canvas.width, canvas.height)
    drawable?.draw(canvas)

    val paint = Paint()
    val typeFace = ResourcesCompat.getFont(context, R.font.robotoregular)
    paint.color = Color.WHITE
    paint.textSize = 68f
    paint.textAlign = Paint.Align.CENTER
    paint.typeface = typeFace

    val words = text.split(" ")
    val lines = mutableListOf<String>()
    var currentLine = StringBuilder()

    // Greedy wrap: a word joins the line while the result measures under the width less 100 px;
    // otherwise the line closes and the word starts the next one.
    for (word in words) {
        val lineToAdd =
            if (currentLine.isEmpty()) word else currentLine.toString() + " " + word
        if (paint.measureText(lineToAdd) < canvas.width - 100) {
            currentLine = StringBuilder(lineToAdd)
        } else {
            lines.add(currentLine.toString())
            currentLine = StringBuilder(word)
        }
    }
    if (currentLine.isNotEmpty()) {
        lines.add(currentLine.toString())
    }

    // Line height is descent minus the negative ascent. Subtracting ascent turns the block's
    // centred top into the first baseline, so 3 lines of 80 px on a 1000 px canvas start their top
    // at 380.
    val totalHeight = lines.size * (paint.descent() - paint.ascent())
    var yOffset = (canvas.height - totalHeight) / 2 - paint.ascent()

    for (line in lines) {
        canvas.drawText(line, canvas.width / 2f, yOffset, paint)
        yOffset += paint.descent() - paint.ascent()
    }

    val appLogo = BitmapFactory.decodeResource(context.resources, R.drawable.app_logo)
    // After the loop, yOffset sits one line below the last baseline, and the logo is centred
    // horizontally 50 px under it.
    canvas.drawBitmap(appLogo, (canvas.width - appLogo.width) / 2f, yOffset + 50f, null)

    // A failed save is only logged, and sharing continues because shareBitmap writes its own copy.
    try {
        val pngPath = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "$text.png")
        val stream = FileOutputStream(pngPath)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        stream.flush()
        stream.close()
    } catch (e: Exception) {
        Log.e("TAG", "createTextImage: ", e)
    }
    bitmap.shareBitmap(context)
}
