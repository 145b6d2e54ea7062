package app.context

import android.content.Context
import q7.a_2

public object AppContextHolder {
    /**
     * Must be assigned before readFile runs; an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var context: Context

    public fun readFile(file: a_2): String {
        return file.a(AppContextHolder.context)
    }
}
