/*
 * Runs every registered header-bidding side effect for the configured header bidding; by default
 * only the Criteo one is registered.
 */
package be.pellatix.advertising.banner.config

import android.content.Context

class HeaderBiddingWarmUp(
    private val headerBiddingSideEffects: List<HeaderBiddingSideEffect> = listOf(
        CriteoHeaderBiddingSideEffect()
    )
) {

    fun enableHeaderBidding(applicationContext: Context, headerBidding: InitConfig.HeaderBidding?) {
        // A null config does nothing. For Criteo, all side effects run in list order, and each one
        // decides for itself whether to act.
        headerBidding?.let { config ->
            when (config) {
                is InitConfig.HeaderBidding.Criteo ->
                    headerBiddingSideEffects.forEach { it.execute(applicationContext, config) }
            }
        }
    }
}
