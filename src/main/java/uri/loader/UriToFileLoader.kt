/*
 * Maps local file URIs to java.io.File objects. It returns null for assets, other schemes,
 * relative paths, or URIs without a first path segment.
 */
package uri.loader

import android.net.Uri

import java.io.File

import request.Options

import util.firstPathSegment
import util.isAssetUri

class UriToFileLoader : Fetcher {

    override fun load(data: Any, options: Options): File? {
        val uri = data as Uri
        return toFile(uri, options)
    }

    // Accepts absolute paths that have no scheme or the "file" scheme.
    fun isLocalFileUri(uri: Uri): Boolean {
        return !uri.isAssetUri() &&
                (uri.scheme == null || uri.scheme == "file") &&
                uri.path.orEmpty().startsWith('/') &&
                uri.firstPathSegment() != null
    }

    fun toFile(uri: Uri, options: Options): File? {
        if (isLocalFileUri(uri)) {
            // With the "file" scheme the decoded path is used. A scheme-less URI is used as
            // written, so "/sdcard/a.jpg" becomes File("/sdcard/a.jpg").
            if (uri.scheme == "file") return uri.path?.let { File(it) }
            return File(uri.toString())
        }
        return null
    }
}
