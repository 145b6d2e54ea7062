/*
 * Holds onboarding state in Compose snapshot lists and StateFlows, and owns a looping
 * background-music player tied to the ViewModel's lifetime. The playing flag starts true and
 * decides whether a new player starts the theme and whether pause, resume and togglePlaying reach
 * the player. Audio calls do nothing until initPlayer has run, and onCleared releases the player.
 */
package onboarding

import life.femin.pregnancy.period.R

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.preferences.LoopingAudioPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnboardingViewModel : ViewModel() {

    private val dateTitleRes = MutableStateFlow(
        R.string.onboarding_brew_page_index
    )

    var pageState: SnapshotStateList<Any?> =
        mutableStateListOf()
        private set
    var selectedMotivationState: SnapshotStateList<Any?> =
        mutableStateListOf()
        private set

    val dateTitleResFlow: StateFlow<Int> = dateTitleRes.asStateFlow()

    private val motivations = MutableStateFlow<List<Motive>>(
        ArrayList()
    )
    val motivationsFlow: StateFlow<List<Motive>> = motivations.asStateFlow()

    private val playing = MutableStateFlow(true)
    val playingFlow: StateFlow<Boolean> = playing.asStateFlow()

    private var player: LoopingAudioPlayer? = null

    /**
     * The null check builds at most one player until releasePlayer clears it, so repeated calls do
     * not stack players.
     */
    fun initPlayer(context: Context) {
        if (player == null) {
            player = LoopingAudioPlayer(context, true)
            if (playing.value) {
                player?.playResource(R.raw.main_theme)
            }
        }
    }

    /**
     * Clearing the reference lets a later initPlayer build a new player.
     */
    fun releasePlayer() {
        player?.release()
        player = null
    }

    /**
     * Pauses only if music is switched on and actually sounding, leaving a user-muted player
     * untouched.
     */
    fun pause() {
        if (playing.value && player?.isPlaying() == true) {
            player?.pause()
        }
    }

    /**
     * Skips resuming when the user has switched music off, so returning to the screen keeps that
     * choice.
     */
    fun resume() {
        if (playing.value) {
            player?.resume()
        }
    }

    fun setDateTitleRes(titleRes: Int) {
        viewModelScope.launch {
            dateTitleRes.emit(titleRes)
        }
    }

    fun setSelectedMotivations(selectedMotivationList: List<Motive>) {
        viewModelScope.launch {
            motivations.emit(selectedMotivationList)
        }
    }

    /**
     * The new flag value is read after flipping: true resumes playback, false pauses it.
     */
    fun togglePlaying() {
        playing.update { !it }
        if (playing.value) {
            player?.resume()
        } else {
            player?.pause()
        }
    }

    override fun onCleared() {
        super.onCleared()
        releasePlayer()
    }
}
