/*
 * Contract for a suspending step that sets custom keywords on an ad view before it loads.
 */
package be.pellatix.advertising.optout

import be.pellatix.advertising.banner.base.domain.ConsentsManager

import nl.selsaren.optoutadvertising.sdk.OptOutAdView

interface OptOutCustomKeyWordsProcessor {
    suspend fun process(
        adView: OptOutAdView,
        config: OptOutAdConfig,
        consentsManager: ConsentsManager
    )
}
