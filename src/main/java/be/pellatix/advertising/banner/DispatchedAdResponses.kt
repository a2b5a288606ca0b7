package be.pellatix.advertising.banner

import be.pellatix.advertising.banner.base.AdResponse

import kotlin.collections.ArrayDeque

/**
 * Provides information about the state of a banner ad across the different providers.
 */
internal data class DispatchedAdResponses(
    val responses: Map<DispatchedAd, ArrayDeque<AdResponse>> = emptyMap()
) {
    /**
     * Retrieves the main provider
     */
    fun getMainProvider(): DispatchedAd? {
        // With several main providers, the first in the map's iteration order wins.
        return responses
            .filter { it.key.provider.main }
            .keys
            .firstOrNull()
    }

    /**
     * Retrieve the alternative provider but ignore the priority of the providers.
     */
    fun getAlternativeProvider(): DispatchedAd? {
        // Main and not-yet-loaded providers are skipped; the lowest priority value among loaded
        // ones wins, whatever failed.
        return responses
            .filterNot { it.key.provider.main || !it.value.hasLoaded() }
            .minByOrNull { it.key.provider.priority }
            ?.key
    }

    /**
     * Retrieve the alternative provider and honours the priority of the providers.
     *
     * The highest priority provider must respond with a success for this method to return
     * an alternative provider that can be used.
     */
    fun getAlternativeProviderWithPriority(): DispatchedAd? {
        // Failed providers drop out, then the lowest priority value must have loaded; if it is
        // still pending, this returns null.
        return responses
            .filterNot { it.key.provider.main || it.value.hasFailure() }
            .minByOrNull { it.key.provider.priority }
            ?.takeIf { it.value.hasLoaded() }
            ?.key
    }

    /**
     * States whether the queue is able to process the internal list of responses.
     */
    fun canProcess() = responses.isNotEmpty()

    /**
     * States whether one of the providers has indicated that the current ad should be turned off.
     */
    fun isAdFree(): Boolean {
        return responses.values.any { it.isAdFree() }
    }

    /**
     * States whether ALL of the providers have responded with a failure response.
     */
    fun isFailed(): Boolean {
        // With no providers, all() returns true, so an empty map counts as failed.
        return responses.values.all { it.hasFailure() }
    }

    /**
     * States whether the current main provider has successfully responded with an ad.
     */
    fun isMainProviderLoaded(): Boolean {
        val mainProvider = getMainProvider()
            ?: return false

        return responses[mainProvider]?.hasLoaded() ?: false
    }

    /**
     * States whether the current main provider has failed with an ad response.
     */
    fun isMainProviderFailed(): Boolean {
        val mainProvider = getMainProvider()
            ?: return false

        val responses = responses[mainProvider]
            ?: return false

        return responses.isNotEmpty() && responses.hasFailure()
    }
}
