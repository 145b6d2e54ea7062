/*
 * Shows the page at url inside a single-item LazyColumn by embedding an Android WebView through
 * AndroidView. The factory creates and configures the WebView once and loads the URL. The update
 * block also runs after creation and on recomposition, so it requests the URL again.
 */
package app.ui.component

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun MyWebView(url: String) {
    val listState = rememberLazyListState(0)
    LazyColumn(
        Modifier.fillMaxWidth(), state = listState,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        userScrollEnabled = true
    ) {
        item {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                        // JavaScript is enabled so that scripted pages can run. Setting a plain
                        // WebViewClient keeps link navigation inside this view.
                        settings.javaScriptEnabled = true
                        // WebView mein client set karein (optional)
                        webViewClient = WebViewClient()
                        // Used together, overview mode and the wide viewport zoom a wide page out
                        // so that it first fits the screen width.
                        settings.loadWithOverviewMode = true
                        settings.useWideViewPort = true
                        // Zoom support lets pinch gestures zoom the page.
                        settings.setSupportZoom(true)

                        // URL load karein
                        loadUrl(url)
                    }
                },
                update = { webView ->
                    webView.loadUrl(url)

                }
            )
        }
    }
}
