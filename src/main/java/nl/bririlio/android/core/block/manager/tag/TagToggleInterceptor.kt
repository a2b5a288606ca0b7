package nl.bririlio.android.core.block.manager.tag

/**
 * intercept returns nothing, so the outcome is reported only through the callback, possibly later
 * and on another thread.
 */
interface TagToggleInterceptor {

    /**
     * Called before the follow state of a tag is toggled. A callback is given to either
     * proceed or cancel the process. You can call this callback at a later stage using a
     * different thread if you need to show a dialog, retrieve user input, validate token, etc.
     *
     * @param event Metadata about the current event.
     * @param callback Callback object that should be called somewhere once the interception is over.
     */
    fun intercept(event: ToggleEvent, callback: TagSubscriptionCallback)
}
