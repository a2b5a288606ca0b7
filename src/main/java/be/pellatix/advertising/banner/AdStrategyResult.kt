/*
 * Models the outcome of an ad strategy. isStrategyComplete is true for every state except Waiting.
 */
package be.pellatix.advertising.banner

import be.pellatix.advertising.banner.base.AdResponse

sealed interface AdStrategyResult {

    val isStrategyComplete: Boolean
        get() = this is Success || this is Failure || this is AdFree

    data object Waiting : AdStrategyResult

    data object AdFree : AdStrategyResult

    data class Success(
        val dispatchedAd: DispatchedAd
    ) : AdStrategyResult

    /**
     * Carries the provider's failure response rather than an exception.
     */
    data class Failure(
        val error: AdResponse.Failure
    ) : AdStrategyResult
}
