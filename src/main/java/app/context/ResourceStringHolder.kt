/*
 * Looks up a string resource by its name through a globally held Context, which must be assigned
 * before use.
 */
package app.context

import android.content.Context

public object ResourceStringHolder {
    public lateinit var context: Context

    public fun getStringByName(id: String): String {
        val resId: Int = ResourceStringHolder.context.getResources()
            .getIdentifier(id, "string", ResourceStringHolder.context.getPackageName())
        // getIdentifier returns 0 for an unknown name, so the name comes back as is; "missing_key"
        // yields "missing_key".
        return if (resId == 0) id else ResourceStringHolder.context.getString(resId)
    }
}
