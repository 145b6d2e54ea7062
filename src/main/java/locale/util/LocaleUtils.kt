/*
 * Returns the language code of the JVM default locale, such as "en".
 */
package locale.util

import java.util.Locale

object LocaleUtils {
    fun currentLanguage(): String { return Locale.getDefault().language }
}
