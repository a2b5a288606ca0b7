package nl.nu.android.push

/**
 * Interface that a PushSubscriptionManager should implement
 */
interface PushSubscriptionManager {
    /**
     * Function for setting the subscription status of the app to a specific tag
     */
    fun setSubscribed(subscribe: Boolean, tag: String, successCallback: (() -> Unit)? = null, failureCallback: ((Throwable) -> Unit)? = null)

    /**
     * Function that returns whether the device is registered to the given tag
     */
    fun isSubscribedTo(tag: String): Boolean
}
