/*
 * Keeps at most one MediaPlayer for the heartbeat sound. Every play first frees the previous
 * player, and stop does the same as release.
 */
package sound

import android.content.Context
import android.media.MediaPlayer
import life.femin.pregnancy.period.R

/**
 * Plays the baby's heartbeat in a loop over Android's media player, faster as the pregnancy
 * advances, with the same week bands as the heartbeat animation: up to week 14 at 0.7, to 23 at
 * 1.1, to 32 at 1.6, later at 2.3.
 */
class HeartbeatSoundPlayer(private val context: Context) {
    private var player: MediaPlayer? = null

    /** Starts the heartbeat for the week, replacing whatever played before. */
    fun play(week: Int) {
        release()
        // create returns null when the sound cannot be prepared; player then stays null, and pause
        // and release do nothing.
        player = MediaPlayer.create(context, R.raw.heartbeat_sound)?.apply {
            isLooping = true
            playbackParams = playbackParams.setSpeed(speedForWeek(week))
            start()
        }
    }

    /** Pauses playback; play starts it again. */
    fun pause() {
        // Does nothing when nothing is playing.
        player?.takeIf { it.isPlaying }?.pause()
    }

    /** Stops playback and frees the player. */
    fun stop() {
        release()
    }

    fun release() {
        player?.release()
        player = null
    }

    /**
     * Week 14 gives 0.7, week 15 gives 1.1 and week 40 gives 2.3; week 0 or below also gives 0.7.
     */
    private fun speedForWeek(week: Int): Float = when {
        week <= 14 -> 0.7f
        week <= 23 -> 1.1f
        week <= 32 -> 1.6f
        else -> 2.3f
    }
}
