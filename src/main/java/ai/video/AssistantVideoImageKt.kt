/*
 * Plays the consultant's bundled home video once, with the avatar image as a fallback. A
 * remembered ExoPlayer is built and prepared for the raw resource chosen by the consultant. Its
 * listener flips two saveable flags, and the Box reads those flags to decide whether the
 * PlayerView and the avatar are composed. A DisposableEffect releases the player when the
 * composable leaves composition.
 */
package ai.video

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import life.femin.pregnancy.period.R
import consultant.AiConsultant

@Composable
public fun AssistantVideoImage(modifier: Modifier = Modifier, aiConsultant: AiConsultant) {
    // The still image stays visible until playback is ready and comes back once the video has ended.
    var playerReady: Boolean by rememberSaveable { mutableStateOf(true) }
    // Once set to true, this flag is never cleared here, so the PlayerView stays out of
    // composition from then on.
    var videoEnded: Boolean by rememberSaveable { mutableStateOf(false) }
    val context: Context = LocalContext.current
    // remember has no key, so the player is built once per composition entry; a later change of
    // aiConsultant does not rebuild it.
    val player: ExoPlayer = remember {
        val build: ExoPlayer = ExoPlayer.Builder(context).build()
        // The when has no else branch, so it must cover every AiConsultant value; each value maps
        // to its own raw video.
        val videoRes: Int = when (aiConsultant) {
            AiConsultant.Lauren -> R.raw.lauren_home_video
            AiConsultant.Livia -> R.raw.livia_home_video
            AiConsultant.Lumia -> R.raw.lumia_home_video
            AiConsultant.Hazel -> R.raw.hazel_home_video
            AiConsultant.Sienna -> R.raw.sienna_home_video
        }
        val mediaItem: MediaItem = MediaItem.fromUri("android.resource://" + context.getPackageName() + "/" + videoRes)
        build.setMediaItem(mediaItem)
        build.prepare()
        // Without repeating, playback reaches STATE_ENDED, which the listener needs in order to
        // bring the avatar back.
        build.setRepeatMode(Player.REPEAT_MODE_OFF)
        build.addListener(object : Player.Listener {
            public override fun onPlaybackStateChanged(state: Int) {
                // Other states leave both flags unchanged.
                if (state == Player.STATE_READY) {
                    // Trace: READY sets playerReady to false and the image is removed; ENDED sets
                    // both flags to true, so the PlayerView is dropped and only the image shows.
                    playerReady = false
                } else if (state == Player.STATE_ENDED) {
                    playerReady = true
                    videoEnded = true
                }
            }
        })
        build
    }
    // The Unit key runs the effect once, and the returned result's dispose releases the player
    // when leaving composition.
    DisposableEffect(Unit) {
        PlayerDisposable(player)
    }
    Box(modifier = modifier) {
        if (!videoEnded) {
            AndroidView(factory = { context: Context ->
                PlayerView(context).apply {
                    this.player = player
                    useController = false
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // play() runs in the factory, so playback starts when the view is first
                    // created, after the player was prepared in remember.
                    player.play()
                }
            }, modifier = Modifier.fillMaxSize())
        }
        // The Image comes after the AndroidView in the Box, so it is drawn on top of the video
        // while shown.
        if (playerReady) {
            Image(painter = painterResource(aiConsultant.avatar), contentDescription = null, modifier = Modifier.fillMaxSize())
        }
    }
}
