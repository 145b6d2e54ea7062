/*
 * Rewrites name-based android.resource URIs into id-based ones by looking the name up in the
 * target package's Resources. Any other URI yields null.
 */
package uri.loader

import android.net.Uri

import request.Options

class ResourceUriLoader : Fetcher {

    override fun load(data: Any, options: Options): Uri? {
        // Data that is not a Uri fails here with ClassCastException.
        val uri = data as Uri
        return resolveResourceUri(uri, options)
    }

    private fun isResourceUri(uri: Uri): Boolean {
        return uri.scheme == "android.resource" &&
                !uri.authority.isNullOrBlank() &&
                uri.pathSegments.size == 2
    }

    // Turns a "type/name" resource URI into one that points at the numeric resource id.
    fun resolveResourceUri(uri: Uri, options: Options): Uri? {
        if (isResourceUri(uri)) {
            val packageName = uri.authority.orEmpty()
            val packageResources = options.context.packageManager.getResourcesForApplication(packageName)
            val type = uri.pathSegments[0]
            val entryName = uri.pathSegments[1]
            val resId = packageResources.getIdentifier(entryName, type, packageName)
            check(resId != 0) { "Invalid android.resource URI: $uri" }
            return Uri.parse("android.resource://$packageName/$resId")
        }
        return null
    }
}
