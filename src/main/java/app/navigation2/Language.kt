/*
 * Pairs an integer title with a string code for one language.
 */
package app.navigation2

data class Language(val title: Int, val code: String)
