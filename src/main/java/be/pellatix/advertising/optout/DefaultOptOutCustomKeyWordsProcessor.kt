package be.pellatix.advertising.optout

import be.pellatix.advertising.banner.base.DefaultTargetingManipulator
import be.pellatix.advertising.banner.base.TargetingManipulator
import be.pellatix.advertising.banner.base.domain.ConsentsManager

import nl.selsaren.optoutadvertising.sdk.OptOutAdView

class DefaultOptOutCustomKeyWordsProcessor(
    private val targetingManipulator: TargetingManipulator = DefaultTargetingManipulator()
) : OptOutCustomKeyWordsProcessor {

    /**
     * Only keys whose manipulated value is null get removed; every other key gets added.
     */
    override suspend fun process(adView: OptOutAdView, config: OptOutAdConfig, consentsManager: ConsentsManager) {
        targetingManipulator
            .manipulateTargetingMap(
                adView.context,
                consentsManager,
                config.targeting,
                config.deviceTargetingMappings
            )
            .forEach { (key, value) ->
                when {
                    // remove the custom param if value is null
                    value == null -> adView.removeCustomParam(key)
                    // if key is an array key, split value and add each part as custom param
                    config.targetingArrayKeys.contains(key) ->
                        value.split(',').forEach {
                            // For an array key, a value of "a,b" adds two params under the same
                            // key, "a" and "b". Parts are not trimmed, and "a,,b" yields an empty
                            // middle part.
                            adView.addCustomParam(key, it)
                        }
                    // else, add as regular key-value targeting
                    else -> adView.addCustomParam(key, value)
                }
            }
    }
}
