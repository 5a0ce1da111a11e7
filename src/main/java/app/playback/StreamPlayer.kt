/*
 * Wraps one MediaPlayer for previewing a preset and tracks its lifecycle in a State value. Each
 * assignment to state repaints the activity's preview button: primary color while the state counts
 * as playing, high-emphasis text color otherwise. Assignments come from the prepared and
 * completion listeners, stop and clear. stop and onPause reset the player to IDLE, while clear
 * releases it and leaves it at END.
 */
package app.playback

import android.media.MediaPlayer
import app.dimensions.ThemeColors
import com.lanlanex.groovepads.ui.component.common.setNormalPaintColor
import com.lanlanex.groovepads.ui.component.common.setHighlightPaintColor
import com.lanlanex.groovepads.ui.component.common.setDisablePaintColor
import com.lanlanex.groovepads.activity.presets.PresetsActivity

class StreamPlayer(val stateListener: StateListener) {
    val mediaPlayer = MediaPlayer()
    var state = State.IDLE
        set(value) {
            field = value
            // The constructor's listener must be a PresetsActivity.PlayerStateListener; any other
            // StateListener makes this cast throw on the first state change.
            val activity = (stateListener as PresetsActivity.PlayerStateListener).activity
            val isPlaying = value.isPlaying
            if(isPlaying) {
                activity.previewButton.apply {
                    setNormalPaintColor(ThemeColors.primaryColor)
                    setHighlightPaintColor(ThemeColors.primaryColor)
                    setDisablePaintColor(ThemeColors.onSurfaceDisabledTextColor)
                }


            }
            else {
                activity.previewButton.apply {
                    setNormalPaintColor(ThemeColors.onSurfaceHighEmphasisTextColor)
                    setHighlightPaintColor(ThemeColors.onSurfaceHighEmphasisTextColor)
                    setDisablePaintColor(ThemeColors.onSurfaceDisabledTextColor)
                }
            }
            // Forces a redraw so the new paint colors appear at once.
            activity.previewButton.invalidate()
        }

    fun updateState(newState: State) {
        state = newState
    }

    // Stops a running preview; an idle player has nothing to stop.
    fun stop() {
        if (state != State.IDLE) stopAndReset()
    }

    fun stopAndReset() {
        mediaPlayer.stop()
        // STOPPED and then IDLE are both assigned, so the button is repainted twice. It ends on
        // IDLE, matching the reset player.
        state = State.STOPPED
        mediaPlayer.reset()
        state = State.IDLE
    }
    enum class State {
        IDLE,
        INITIALIZED,
        PREPARING,
        PREPARED,
        STARTED,
        PAUSED,
        STOPPED,
        COMPLETED,
        END
    }

    /**
     * If the state is initialized, preparing, prepared or started, the player
     * is considered playing.
     */
    val State.isPlaying: Boolean
        get() {
            // This when covers all nine states, so adding a state forces a choice here. PAUSED
            // counts as not playing.
            return when(this) {
                State.INITIALIZED,
                State.PREPARING,
                State.PREPARED,
                State.STARTED -> true

                State.IDLE,
                State.PAUSED,
                State.STOPPED,
                State.COMPLETED,
                State.END -> false
            }
        }


    interface StateListener {

    }

    /** The screen is paused: a running or loading preview is stopped. */
    fun onPause() = stop()

    /** The screen is gone: the player is released and cannot be used again. */
    fun clear() {
        // Released before END is set, so the last repaint shows the idle colors.
        mediaPlayer.release()
        state = State.END
    }
}
