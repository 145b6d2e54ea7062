package locale.util

import java.util.Locale

/**
 * This reads the JVM default locale on every call, so it reflects later Locale.setDefault changes.
 */
fun getCurrentLanguage(): String { return Locale.getDefault().language }
