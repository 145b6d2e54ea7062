/*
 * Releases the given ExoPlayer when the Compose effect that returned this result is disposed.
 */
package ai.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

internal class PlayerDisposable(
    private val player: ExoPlayer
) : DisposableEffectResult {
    public override fun dispose() {
        player.release()
    }
}
