/*
 * Holds composable lambdas for Coil's SubcomposeAsyncImage state slots and for a plain icon slot.
 * Success lambdas draw the loaded image, and error lambdas show a centered close icon. Each is a
 * property of a singleton object, so every read returns the same lambda instance.
 */
package ai.video

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

@Suppress("UNUSED", "UNUSED_EXPRESSION")
internal object ComposableSingletons {
  /**
   * Runs only for the Success state and draws the loaded image with the image scope's painter.
   */
  val lambda1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit = @Composable {
    SubcomposeAsyncImageContent()
  }


  /**
   * Error slot: the full-width Box lets the close icon center horizontally across the image area,
   * with the icon's default size and tint.
   */
  val lambda2: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = @Composable {
    Box(
      modifier = Modifier.fillMaxWidth()
    ) {
      Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Error",
        modifier = Modifier.align(Alignment.Center)
      )
    }
  }


  /**
   * Same body as lambda1, held as a separate instance.
   */
  val lambda3: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit = @Composable {
    SubcomposeAsyncImageContent()
  }


  /**
   * Like lambda2, but the icon is fixed at 64dp and tinted white.
   */
  val lambda4: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = @Composable {
    Box(
      modifier = Modifier.fillMaxWidth()
    ) {
      Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Error",
        modifier = Modifier
          .size(64.dp)
          .align(Alignment.Center),
        tint = Color.White
      )
    }
  }


  /**
   * Has no receiver or state parameter, so it fits an ordinary composable slot; draws a 24dp white
   * close icon whose "Close" description is read by accessibility services.
   */
  val lambda5: @Composable () -> Unit = @Composable {
    Icon(
      imageVector = Icons.Default.Close,
      contentDescription = "Close",
      modifier = Modifier.size(24.dp),
      tint = Color.White
    )
  }

}
