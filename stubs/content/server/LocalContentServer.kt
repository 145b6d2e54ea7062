// Stands for the app's article content server, which can't be reached from here: a small HTTP
// server on 127.0.0.1 (the JDK's com.sun.net.httpserver) that serves the files of one folder, by
// their paths under it. ShortcutHelper.getBaseUrl() points at it when the system property
// "content.base.url" is set to its baseUrl.
package content.server

import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class LocalContentServer(private val root: File, port: Int = 0) : Closeable {
    /** The paths asked for so far, in order. */
    val requestedPaths: MutableList<String> = CopyOnWriteArrayList()

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/") { exchange ->
            requestedPaths.add(exchange.requestURI.path)
            exchange.use {
                val file = File(root, it.requestURI.path.removePrefix("/")).canonicalFile
                val inside = file.path.startsWith(root.canonicalPath + File.separator)
                if (it.requestMethod == "GET" && inside && file.isFile) {
                    val body = file.readBytes()
                    it.responseHeaders.add("Content-Type", "text/plain; charset=utf-8")
                    it.sendResponseHeaders(200, body.size.toLong())
                    it.responseBody.write(body)
                } else {
                    it.sendResponseHeaders(404, -1)
                }
            }
        }
        server.start()
    }

    /** The address to put before a served file's path, ending in "/". */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    override fun close() = server.stop(0)

    companion object {
        /** Serves the folder given as the first argument (port: second argument, else any free one). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = LocalContentServer(File(args[0]), args.getOrNull(1)?.toInt() ?: 0)
            println("content.base.url=${server.baseUrl}")
        }
    }
}
