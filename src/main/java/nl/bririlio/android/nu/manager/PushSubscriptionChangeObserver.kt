/*
 * Callback contract for learning that the subscription of a push tag changed to isSubscribed.
 */
package nl.bririlio.android.nu.manager

interface PushSubscriptionChangeObserver {
    fun onSubscriptionChange(tag: String, isSubscribed: Boolean)
}
