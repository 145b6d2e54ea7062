/*
 * Holds a single URI string, exposed unchanged through the read-only uri property.
 */
package app.share

class ShareUri(val uri: String)
