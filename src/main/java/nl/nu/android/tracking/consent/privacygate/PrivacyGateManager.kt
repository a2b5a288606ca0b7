/*
 * Keeps a list of consent callbacks and calls all of them on a background coroutine whenever
 * consent changes. A one-permit semaphore keeps notification rounds from overlapping.
 */
package nl.nu.android.tracking.consent.privacygate

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/**
 * This class is responsible to delegate any events regarding updating the Consent to their relevant callback
 * Usage:
 * onConsentChange()
 */
@Singleton
class PrivacyGateManager @Inject constructor(
    @Named("io") private val backgroundDispatcher: CoroutineDispatcher,
) {

    private val callBacks = mutableListOf<PrivacyGateCallback>()

    private val modificationSemaphore = Semaphore(1)

    /**
     * Each call launches a new coroutine and returns its Job, so callers can join it to wait for
     * every callback.
     */
    fun onConsentChange(): Job = CoroutineScope(backgroundDispatcher).launch {
        modificationSemaphore.acquire()
        synchronized(callBacks) {
            // The list is copied under its lock so callbacks run outside it, and a callback added
            // during a round is only called from the next round.
            callBacks.toList()
        }.forEach {
            it.onConsentChanged()
        }
        modificationSemaphore.release()
    }

    /**
     * Duplicates are kept, so a callback added twice is called twice per change.
     */
    fun addPrivacyGateCallBack(privacyGateCallback: PrivacyGateCallback) = synchronized(callBacks) {
        callBacks.add(privacyGateCallback)
    }
}
