/*
 * Merges the response flows of several dispatched ads into one shared state and waits until an
 * AdStrategy reports a final result. Ads are registered with addDispatchedAd before waitForAd is
 * called. Each registration starts a collector in the given scope, and that collector copies the
 * ad's response history into dispatchedAdResponses under the ad's key. waitForAd starts the
 * strategy's timer and runs the strategy again on every timer or state change.
 */
package be.pellatix.advertising.banner

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AdDispatcherStateManager(
    private val scope: CoroutineScope,
    private val strategy: AdStrategy,
) {
    companion object Factory {
        fun create(scope: CoroutineScope, strategy: AdStrategy) =
            AdDispatcherStateManager(scope, strategy)
    }

    val dispatchedAdResponses: MutableStateFlow<DispatchedAdResponses> =
        MutableStateFlow(DispatchedAdResponses())

    val dispatchedAdObservers = mutableMapOf<DispatchedAd, Job>()

    fun addDispatchedAd(provider: AdDispatcher.AdProvider, view: View?, listener: AdDispatcherResponseListener) {
        val dispatchedAd = DispatchedAd(provider, view, listener)
        observeDispatchedAd(dispatchedAd)
    }

    private fun observeDispatchedAd(dispatchedAd: DispatchedAd) {
        // An ad that is already a key is not observed again, so one ad never gets two collectors.
        if (dispatchedAdObservers.containsKey(dispatchedAd)) return
        val observerJob = scope.launch {
            dispatchedAd.listener.response.collect { responses ->
                dispatchedAdResponses.update {
                    // The ad's entry is replaced by its latest full history, because each emission
                    // from the listener carries every response received so far.
                    it.copy(responses = it.responses + (dispatchedAd to responses))
                }
            }
        }
        dispatchedAdObservers[dispatchedAd] = observerJob
    }

    private fun cancelDispatchedAdObservers() {
        dispatchedAdObservers.values.forEach { it.cancel() }
        dispatchedAdObservers.clear()
    }

    suspend fun waitForAd(): AdStrategyResult = coroutineScope {
        strategy.startTimeoutTimer()

        val stateAdStrategyResultFlow = combine(
            strategy.timerFinished, dispatchedAdResponses
        ) { timeoutReached, responses ->
            strategy.process(responses, timeoutReached)
        }

        val result = try {
            // Suspends until a result reports isStrategyComplete; earlier results are dropped.
            stateAdStrategyResultFlow.first { it.isStrategyComplete() }
        } finally {
            // Observers and the timer are stopped once the wait ends, by a final result or by
            // cancellation, so late responses no longer change the state.
            cancelDispatchedAdObservers()
            strategy.cancelTimeoutTimer()
        }

        result
    }
}
