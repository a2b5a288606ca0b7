/*
 * Serves as a base for push subscription managers. It forwards a subscribe or unsubscribe request
 * to togglePushSubscription only when the request would change the current state of the tag, and
 * then tells an optional observer the new state.
 */
package nl.bririlio.android.nu.manager

import nl.nu.android.push.PushSubscriptionManager

abstract class ObservablePushManager(
    private val observer: PushSubscriptionChangeObserver? = null
) : PushSubscriptionManager {

    override fun setSubscribed(
        subscribe: Boolean,
        tag: String,
        successCallback: (() -> Unit)?,
        failureCallback: ((Throwable) -> Unit)?
    ) {
        isSubscribedTo(tag).let { isSubscribed ->
            if (subscribe && !isSubscribed || !subscribe && isSubscribed) {
                togglePushSubscription(
                    subscribe,
                    tag,
                    successCallback = {
                        observer?.onSubscriptionChange(tag, !isSubscribed)
                        successCallback?.invoke()
                    },
                    failureCallback = failureCallback
                )
            } else {
                successCallback?.invoke()
            }
        }
    }

    protected abstract fun togglePushSubscription(
        enable: Boolean,
        tag: String,
        successCallback: () -> Unit,
        failureCallback: ((Throwable) -> Unit)?
    )
}
