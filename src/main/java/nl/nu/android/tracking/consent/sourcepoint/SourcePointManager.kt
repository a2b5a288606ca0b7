package nl.nu.android.tracking.consent.sourcepoint

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SourcePointManager @Inject constructor() {
    /**
     * All the providers that are interested in the consent changes will be in this list.
     */
    private val callBacks = mutableListOf<SourcePointCallback>()

    /**
     * This method must be called if the consent values change.
     */
    fun onConsentChange() {
        // Callbacks run in the order they were added, on the calling thread.
        callBacks.forEach { it.onConsentChanged() }
    }

    /**
     * Duplicates are not filtered, and nothing removes a callback from the list.
     */
    fun addSourcePointCallBack(sourcePointCallback: SourcePointCallback) = callBacks.add(sourcePointCallback)
}
