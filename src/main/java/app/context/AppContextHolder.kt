/*
 * Holds a process-wide Context that readFile passes to FileRef.readText; it must be assigned
 * before readFile is called.
 */
package app.context

import android.content.Context

public object AppContextHolder {
    public lateinit var context: Context

    public fun readFile(file: FileRef): String {
        return file.readText(AppContextHolder.context)
    }
}
