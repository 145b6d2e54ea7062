/*
 * Reads lines until a blank one and adds each to a Headers builder; every line draws on one shared
 * length budget.
 */
package app.http.headers

import okhttp3.Headers
import okio.BufferedSource

/** Read and maintain state for a sequence of headers. */
internal class HeadersReader(private val source: BufferedSource) {
  private var headerLimit = HEADER_LIMIT.toLong()

  fun readHeaders(): Headers {
    val result = Headers.Builder()
    while (true) {
      val line = readLine()
      if (line.isEmpty()) break

      result.add(line)
    }

    return result.build()
  }

  fun readLine(): String {
    val line = source.readUtf8LineStrict(headerLimit)
    // Deducting each line's length shrinks what later lines may read.
    headerLimit -= line.length.toLong()
    return line
  }

  companion object {
    private const val HEADER_LIMIT = 256 * 1024
  }
}
