/*
 * Bundles the optional native ad enrichments, a Leadgen and a PoliticalAdDisclaimer, each beside
 * its own optional NativeAdModel template; every field defaults to null.
 */
package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.enrichments.models.Leadgen
import be.pellatix.advertising.banner.enrichments.models.PoliticalAdDisclaimer

internal data class NativeAdEnrichmentData(
    val leadgen: Leadgen? = null,
    val leadgenTemplate: NativeAdModel? = null,
    val politicalAdDisclaimer: PoliticalAdDisclaimer? = null,
    val politicalAdDisclaimerTemplate: NativeAdModel? = null
)
