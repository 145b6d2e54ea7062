// Stand-in for the AdMost ads SDK's init listener (see admost/sdk/base/AdMost.kt).
package admost.sdk.listener

interface AdMostInitListener {
    fun onInitCompleted()
    fun onInitFailed(errorCode: Int)
}
