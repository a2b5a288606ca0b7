/*
 * Copies targeting data onto a Xandr banner ad view as custom keywords. First, the targeting
 * manipulator transforms the configured targeting using consents and device mappings. That result
 * is narrowed to the configured filter keys, and each remaining entry is added as a keyword.
 * Finally, each request enhancer adds its own keywords in list order, after all targeting
 * keywords.
 */
package be.pellatix.advertising.banner.xandr

import be.pellatix.advertising.banner.base.DefaultTargetingManipulator
import be.pellatix.advertising.banner.base.TargetingManipulator
import be.pellatix.advertising.banner.base.domain.ConsentsManager
import be.pellatix.advertising.banner.xandr.enhancer.XandrRequestEnhancer
import be.pellatix.advertising.banner.xandr.model.XandrAdConfig
import com.appnexus.opensdk.BannerAdView

internal class DefaultXandrCustomKeyWordsProcessor(
    private val targetingManipulator: TargetingManipulator = DefaultTargetingManipulator(),
    private val requestEnhancers: List<XandrRequestEnhancer>,
) : XandrCustomKeyWordsProcessor {

    /**
     * In the filter below, a null targetingFilterKeys keeps every key, while a non-null set keeps
     * only the keys it lists.
     */
    override suspend fun process(adView: BannerAdView, config: XandrAdConfig, consentsManager: ConsentsManager) {
        // Manipulate the targeting map and apply the required filters and mappings
        val filteredTargetingMap = targetingManipulator.manipulateTargetingMap(
            adView.context,
            consentsManager,
            config.targeting,
            config.deviceTargetingMappings
        ).filter { (key, _) -> config.targetingFilterKeys?.contains(key) ?: true }

        // Add all the custom keywords to the Xandr ad view
        filteredTargetingMap.forEach { entry ->
            if (config.targetingArrayKeys.contains(entry.key)) {
                // Keys listed in targetingArrayKeys are split on commas into one keyword per part.
                // For example, "a,b" adds two keywords under the same key. Parts are not trimmed.
                entry.value.split(',').forEach { value -> adView.addCustomKeywords(entry.key, value) }
            } else {
                adView.addCustomKeywords(entry.key, entry.value)
            }
        }

        // Enhance the request targeting with the required enhancers
        requestEnhancers.forEach { requestEnhancer ->
            val enhancements = requestEnhancer.enhance(config, consentsManager)
            // Enhancers are awaited one after another, and each map entry becomes one keyword
            // without splitting.
            enhancements.forEach { entry -> adView.addCustomKeywords(entry.key, entry.value) }
        }
    }
}
