/*
 * Guards the video player's lifecycle by keeping one current State and letting it move only to the
 * states listed as allowed targets for that state. A caller asks for a new state through
 * requestStateChange, which picks the allowed list for the current state and passes it to
 * validateState. If the target is in that list, updateState records it and then runs the caller's
 * executeState callback with the same state and data. If it is not, nothing changes, the callback
 * is not run, and a warning is logged.
 */
package nl.nu.android.bff.domain.video

import javax.inject.Inject
import timber.log.Timber

/**
 * State machine to manage the state of the video player.
 */
class JwVideoPlayerStateMachine @Inject constructor() {

    /**
     * Starts at INITIALISING, not IDLE, so the first accepted requests are INITIALISED, ERROR,
     * DRAGGING or RESET.
     */
    private var currentState: State = State.INITIALISING

    /**
     * No state lists itself as a target, so asking again for the state the machine is already in
     * is always rejected and logged.
     */
    enum class State {
        IDLE,
        INITIALISING,
        INITIALISED,
        LOADING,
        PLAY,
        PLAYING,
        PAUSE,
        PAUSED,
        STOP,
        STOPPED,
        ERROR,
        DRAGGING,
        PLAYING_AD,
        PAUSED_AD,
        RESET
    }

    /**
     * The caller's executeState callback runs only when the change is accepted, and it runs after
     * currentState has been updated. A request made from inside the callback is therefore checked
     * against the new state.
     */
    fun requestStateChange(
        newState: State,
        stateData: VideoStateData? = null,
        executeState: (state: State, stateData: VideoStateData?) -> Unit
    ) {
        // This when is an expression over the enum and must cover every State, so adding a State
        // means adding a branch with its allowed targets here.
        val isValidState = when (currentState) {
            State.IDLE -> validateState(
                newState,
                ::updateState,
                stateData,
                executeState,
                State.INITIALISING,
                State.PLAY,
                State.PLAYING,
                State.DRAGGING,
                State.RESET
            )

            State.INITIALISING -> validateState(
                newState,
                ::updateState,
                stateData,
                executeState,
                State.INITIALISED,
                State.ERROR,
                State.DRAGGING,
                State.RESET
            )

            State.INITIALISED -> validateState(
                newState,
                ::updateState,
                stateData,
                executeState,
                State.LOADING,
                State.DRAGGING,
                State.RESET,
                State.PLAY,
                State.PLAYING
            )

            State.LOADING -> validateState(
                newState,
                ::updateState,
                stateData,
                executeState,
                State.PLAY,
                State.ERROR,
                State.DRAGGING,
                State.RESET
            )

            State.PLAY -> validateState(
                newState,
                ::updateState,
                stateData,
                executeState,
                State.PLAYING_AD,
                State.PLAYING,
                State.ERROR,
                State.DRAGGING,
                State.RESET
            )

            // For example, from PLAYING a request for PAUSE is in this list, so the state becomes
            // PAUSE and the callback receives PAUSE. A request for PLAY is not in the list, so the
            // state stays PLAYING and only the warning is logged.
            State.PLAYING -> validateState(
                newState,
                ::updateState,
                stateData,
                executeState,
                State.PAUSE,
                State.PAUSED,
                State.STOP,
                State.ERROR,
                State.DRAGGING,
                State.RESET,
                State.IDLE
            )

            State.PAUSE -> validateState(
                newState,
                ::updateState,
                stateData,
                executeState,
                State.PLAY, State.PLAYING_AD, State.STOP, State.PAUSED, State.ERROR, State.DRAGGING, State.RESET, State.PAUSED_AD
            )

            State.PAUSED -> validateState(
                newState,
                ::updateState,
                stateData,
                executeState,
                State.PLAY,
                State.PLAYING_AD,
                State.STOP,
                State.ERROR,
                State.DRAGGING,
                State.RESET
            )

            State.STOP -> validateState(
                newState,
                ::updateState,
                stateData,
                executeState,
                State.STOPPED,
                State.ERROR,
                State.DRAGGING,
                State.RESET
            )

            State.STOPPED -> validateState(
                newState,
                ::updateState,
                stateData,
                executeState,
                State.IDLE,
                State.LOADING,
                State.DRAGGING,
                State.RESET
            )

            State.ERROR -> validateState(
                newState,
                ::updateState,
                stateData,
                executeState,
                State.IDLE,
                State.LOADING,
                State.DRAGGING,
                State.RESET,
                State.INITIALISING,
                State.INITIALISED
            )

            // While dragging, the only ways out are PLAYING_AD, PLAYING or RESET, so pausing or
            // stopping must wait until playback has resumed.
            State.DRAGGING -> validateState(
                newState,
                ::updateState,
                stateData,
                executeState,
                State.PLAYING_AD,
                State.PLAYING,
                State.RESET
            )

            State.PLAYING_AD -> validateState(
                newState,
                ::updateState,
                stateData,
                executeState,
                State.PLAY,
                State.PLAYING,
                State.PAUSE,
                State.PAUSED_AD,
                State.STOPPED,
                State.ERROR,
                State.DRAGGING,
                State.RESET
            )

            State.PAUSED_AD -> validateState(
                newState,
                ::updateState,
                stateData,
                executeState,
                State.PLAYING_AD,
                State.STOPPED,
                State.ERROR,
                State.DRAGGING,
                State.RESET,
                State.PLAY,
                State.PLAYING
            )
            // RESET is the narrowest state: it can only go back to IDLE or INITIALISING, and every
            // other state except itself can reach it.
            State.RESET -> validateState(
                newState,
                ::updateState,
                stateData,
                executeState,
                State.IDLE,
                State.INITIALISING
            )
        }

        // Invalid requests are only logged, not thrown, so callers learn of a rejection only from
        // the callback not being invoked.
        if (!isValidState) {
            Timber.w("Invalid state change from $currentState to $newState with data: $stateData")
        }
    }

    private fun updateState(
        newState: State,
        stateData: VideoStateData?,
        executeState: (state: State, stateData: VideoStateData?) -> Unit
    ) {
        // The state is assigned before the callback runs, so a failure thrown by executeState
        // still leaves the new state recorded.
        currentState = newState
        executeState(newState, stateData)
    }

    /**
     * Takes the state-updating function as a parameter rather than calling updateState directly.
     * It returns whether the change was accepted, which is the value requestStateChange uses to
     * decide whether to log.
     */
    fun validateState(
        newState: State,
        updateState: (state: State, stateData: VideoStateData?, executeState: (State, VideoStateData?) -> Unit) -> Unit,
        stateData: VideoStateData?,
        executeState: (state: State, stateData: VideoStateData?) -> Unit,
        vararg validStates: State
    ): Boolean {
        // The match is by plain membership in the vararg list, so listing a target twice has no
        // extra effect and an empty list rejects every request.
        val isValidState = validStates.contains(newState)
        if (isValidState) {
            updateState(newState, stateData, executeState)
        }
        return isValidState
    }
}
