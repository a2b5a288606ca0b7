package be.pellatix.advertising.banner

import android.os.CountDownTimer
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.warn
import be.pellatix.advertising.banner.base.model.AlternativeAdStrategy
import be.pellatix.advertising.banner.base.model.AlternativeConfigStrategy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

sealed class AdStrategy {
    abstract val timeout: Long

    companion object Factory {
        fun create(strategy: AlternativeConfigStrategy?): AdStrategy {
            // Any strategy other than PRIORITY also falls back to Priority; a null config gives a
            // zero timeout.
            return when (strategy?.strategy) {
                AlternativeAdStrategy.PRIORITY ->
                    Priority(timeout = strategy.timeout)

                else -> Priority(timeout = strategy?.timeout ?: 0L)
            }
        }
    }

    private val _timerFinished = MutableStateFlow(false)
    val timerFinished: StateFlow<Boolean> = _timerFinished.asStateFlow()
    /**
     * Lazy, so the timer reads the subclass's timeout; built during base construction, it would
     * see the field before the subclass sets it.
     */
    private val timer: CountDownTimer by lazy {
        object : CountDownTimer(timeout, 100) {
            override fun onTick(millisUntilFinished: Long) {}
            /**
             * Once true, nothing here sets it back to false, so a later wait starts with the
             * timeout already reached.
             */
            override fun onFinish() = _timerFinished.update { true }
        }
    }

    fun startTimeoutTimer() {
        timer.start()
    }
    fun cancelTimeoutTimer() = timer.cancel()

    abstract fun process(state: DispatchedAdResponses, timeoutReached: Boolean): AdStrategyResult

    internal data class Priority(override val timeout: Long) : AdStrategy() {

        /**
         * Process used to implement the [AlternativeAdStrategy.PRIORITY] strategy
         * @param state The current state of the dispatched ad responses
         * @param timeoutReached Whether the timeout has been reached
         * @return AdStrategyResult the result of the strategy, can be waiting, success, failure, or adFree
         **/
        override fun process(
            state: DispatchedAdResponses,
            timeoutReached: Boolean
        ): AdStrategyResult {
            // Checks if any responses have arrived yet
            if (!state.canProcess()) {
                return AdStrategyResult.Waiting
            }

            // If any of the responses is a Success:AdFree, return AdFree
            if (state.isAdFree()) {
                return AdStrategyResult.AdFree
            }

            // If all requests failed, return Failure
            if (state.isFailed()) {
                // Failures are keyed by ad technology name, so providers sharing a technology end
                // up under one key and the later one wins.
                val responseMap = state.responses.map {
                    val adTech = AdTechnology.fromAdConfig(it.key.provider.config).toString()
                    val failures = it.value.filterIsInstance<AdResponse.Failure>()
                    adTech to failures
                }.toMap()
                warn("All ad requests failed: $responseMap")
                val multiAdFailure = AdResponse.Failure.MultiAdFailure(responseMap)

                return AdStrategyResult.Failure(multiAdFailure)
            }

            /**
             * If the main provider is loaded, return it
             * Else, if the main provider has failed, and the timeout has not been reached
             * then return the alternative provider with the highest priority.
             * If the timeout has been reached,
             * return the alternative provider
             */
            val mainLoadedProvider = if (state.isMainProviderLoaded()) state.mainProvider else null
            // The higher-priority alternative is used only once the main provider has failed;
            // after the timeout, the plain alternative is taken.
            val alternativeProvider = when {
                state.isMainProviderFailed() && !timeoutReached -> state.alternativeProviderWithPriority
                timeoutReached -> state.alternativeProvider
                else -> null
            }
            // A loaded main provider wins even after the timeout.
            val dispatchedAdToReturn = mainLoadedProvider ?: alternativeProvider
            // With no provider chosen, the result stays Waiting, even when the timeout has been
            // reached.
            return dispatchedAdToReturn?.let { AdStrategyResult.Success(it) } ?: AdStrategyResult.Waiting
        }
    }
}
