package nl.bririlio.android.core.block.manager.tag

/**
 * It is handed to a TagToggleInterceptor, which may call it later and from another thread.
 */
interface TagSubscriptionCallback {
    /**
     * Call when no further interception of the tag is necessary.
     */
    fun proceedWithoutInterception()

    /**
     * You can call this method to perform a new state change.
     */
    fun performStateChange(state: TagState)

    /**
     * Call this when the user interrupts the follow/unfollow process to
     * indicate that the tag interception cycle should end immediately.
     */
    fun cancel()
}
