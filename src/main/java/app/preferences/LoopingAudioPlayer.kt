/*
 * Wraps one MediaPlayer at a time. playResource releases any earlier player, creates a new one for
 * the resource and starts it. The other methods act on the current player and do nothing when
 * there is none. When looping is set, the completion listener calls playResource again with the
 * same resource, which builds a fresh player.
 */
package app.preferences

import android.content.Context
import android.media.MediaPlayer

class LoopingAudioPlayer(
    private val context: Context,
    private val looping:Boolean = false
) {
    private var player: MediaPlayer? = null

    fun isPlaying(): Boolean {
        return player?.isPlaying == true
    }

    fun pause(){
        player?.pause()
    }

    fun resume(){
        player?.start()
    }

    fun setVolume(volume: Float){
        player?.setVolume(volume,volume)
    }


    fun release(){
        player?.release()
        player = null
    }

    fun playResource(resId: Int) {
        release()

        if(player == null){
            // MediaPlayer.create returns null when the resource cannot be prepared; every later
            // call is then a no-op until the next playResource.
            player = MediaPlayer.create(context, resId)?.apply {
                setOnCompletionListener {
                    this@LoopingAudioPlayer.onPlaybackCompleted(resId,it)
                }
            }
        }
        if(player?.isPlaying == true){
            player?.stop()
            player?.prepare()
        }

        player?.start()
    }



    private fun onPlaybackCompleted(resId: Int,player: MediaPlayer) {
        if(looping)
            playResource(resId)
    }

}
