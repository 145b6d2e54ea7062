package app.context

import android.content.Context
import androidx.annotation.RawRes

/** One text file of the app's content, named by its raw resource id. */
class FileRef(@RawRes val rawResId: Int) {
    /** The whole file as UTF-8 text. */
    fun readText(context: Context): String =
        context.resources.openRawResource(rawResId).bufferedReader().use { it.readText() }
}
