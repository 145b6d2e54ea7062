/*
 * Draws a 500 dp story card from an image, a gradient, a title, a description and the app icon,
 * then shares a bitmap capture of that card together with a store link. On entering composition, a
 * DisposableEffect adds a lifecycle observer to the current owner. When that observer sees
 * ON_CREATE, it waits 100 ms and calls launchShare, which waits 700 ms more, captures the card
 * through the shared CaptureController and passes the bitmap to shareBitmap.
 * LifecycleObserverHandle removes the observer when the owner changes or the card leaves
 * composition, and tapping anywhere on the card calls onDismiss.
 */
package app.story.share

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.CaptureController
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import life.femin.pregnancy.period.R
import app.ui.theme.StoryShareBackground
import app.preferences.shareBitmap

@Composable
public fun StoryShare(
    title: String,
    description: String,
    painter: Painter,
    color: Color = StoryShareBackground,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val captureController = rememberCaptureController()
    val owner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    val takeScreenshot: () -> Unit = { launchShare(scope, captureController, context) }
    // Keyed on owner: a new owner disposes the old observer and registers a fresh one, which
    // starts another share.
    DisposableEffect(owner) {
        observeLifecycle(owner, scope, takeScreenshot)
    }

    // The captureController is bound to this box, so a capture contains the image, gradient, texts
    // and icon drawn inside it.
    Box(
        modifier = Modifier
            .height(500.dp)
            .clip(RoundedCornerShape(30.dp))
            .clickable(onClick = onDismiss)
            .capturable(captureController),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(350.dp)
                .align(Alignment.TopCenter),
            contentScale = ContentScale.Crop,
        )
        // Transparent at the top, fully the given color from 0.6 of the height: on the 500 dp card
        // that is from 300 dp down, so the bottom 50 dp of the 350 dp image sits under solid
        // color.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        0f to Color.Transparent, 0.6f to color
                    )
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Bottom arrangement stacks the title, description and icon against the lower edge, 23
            // dp above it after padding.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.Center)
                    .padding(horizontal = 40.dp, vertical = 23.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    fontSize = 22.sp,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 26.sp
                )
                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = description,
                    fontSize = 14.sp,
                    color = Color.White,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )

                Spacer(modifier = Modifier.height(39.dp))

                Image(
                    painter = painterResource(id = R.drawable.app_icon),
                    contentDescription = null
                )
            }
        }
    }
}

private fun launchShare(
    scope: CoroutineScope,
    captureController: CaptureController,
    context: Context
) {
    // Runs in the composable's remembered scope, so leaving composition cancels a pending share
    // during either delay.
    scope.launch {
        // Together with the 100 ms in onLifecycleEvent, the capture starts about 800 ms after
        // ON_CREATE.
        delay(700)
        // await rethrows a capture failure, so shareBitmap is then not reached. ARGB_8888 keeps the
        // card's colours (ALPHA_8 kept only its alpha, so the shared picture had no colour).
        val bitmapAsync = captureController.captureAsync(Bitmap.Config.ARGB_8888)
        val bitmap = bitmapAsync.await().asAndroidBitmap()
        // The store link is built from this app's package name, then passed into the
        // share_bump_text string as its format argument.
        val link =
            "https://play.google.com/store/apps/details?id=${context.packageName}"
        bitmap.shareBitmap(
            context,
            context.getString(R.string.share_bump_text, link)
        )
    }

}

/**
 * Declared on DisposableEffectScope so it can be the last expression of the DisposableEffect
 * block, returning the handle that undoes addObserver.
 */
private fun DisposableEffectScope.observeLifecycle(
    owner: LifecycleOwner,
    scope: CoroutineScope,
    takeScreenshot: () -> Unit,
): DisposableEffectResult {
    val observer = LifecycleEventObserver { source, event ->
        onLifecycleEvent(scope, takeScreenshot, source, event)
    }
    // addObserver replays events up to the owner's current state, so ON_CREATE arrives even if the
    // owner was created earlier, and the share starts once per registration.
    owner.lifecycle.addObserver(observer)
    return LifecycleObserverHandle(owner, observer)
}

// Starts the share shortly after the screen has been created.
private fun onLifecycleEvent(
    scope: CoroutineScope,
    takeScreenshot: () -> Unit,
    source: LifecycleOwner,
    event: Lifecycle.Event,
) {
    // Every other event is ignored, so later resumes or restarts do not share again.
    if (event == Lifecycle.Event.ON_CREATE) {
        scope.launch {
            delay(100)
            takeScreenshot()
        }
    }
}
