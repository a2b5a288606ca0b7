/*
 * Caches ad responses per slot id and batches network fetches: slots passed to registerAdSlots are
 * fetched together by the first getAdResponse call for any of them, and their responses wait in
 * adsResponse until each slot claims its own. Callers for the other slots in that batch suspend on
 * a CompletableDeferred in adSlotsAwaitingResponseCallback, then read the cache once it is filled.
 * allAdSlots holds every slot given to addAdSlot and is needed when an unregistered slot is
 * fetched alone.
 */
package nl.selsaren.optoutadvertising.sdk.data

import java.util.Collections
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import nl.selsaren.optoutadvertising.sdk.OptOutAdvertising
import nl.selsaren.optoutadvertising.sdk.config.AdSlot
import nl.selsaren.optoutadvertising.sdk.network.AdRequestDto
import nl.selsaren.optoutadvertising.sdk.network.AdResponse
import nl.selsaren.optoutadvertising.sdk.network.AdsApi
import nl.selsaren.optoutadvertising.sdk.repository.AdRequestParameters

class AdsCache {

    /**
     * Slots pending a batch fetch, keyed by slot id; the map is replaced wholesale and emptied
     * once a batch starts, so only one request fetches them.
     */
    private var registeredAdSlots = mapOf<String, AdSlot>()
    /**
     * Fetched responses not yet claimed; each entry is removed on its first read, so a response is
     * handed out at most once.
     */
    private val adsResponse = Collections.synchronizedMap(mutableMapOf<String, AdResponse>())
    private val adSlotsAwaitingResponseCallback =
        Collections.synchronizedMap(mutableMapOf<String, CompletableDeferred<AdResponse?>>())
    private val allAdSlots = Collections.synchronizedMap(mutableMapOf<String, AdSlot>())

    fun registerAdSlots(slots: Collection<AdSlot>) {
        synchronized(this) {
            registeredAdSlots = slots.associateBy { it.adSlot }
        }
    }

    /**
     * Removes rather than reads, so a second call for the same slot gets null unless a later fetch
     * has refilled the cache.
     */
    private fun getCachedAdResponse(adSlot: AdSlot): AdResponse? {
        val cachedAdResponse = adsResponse.remove(adSlot.adSlot)
        if (cachedAdResponse != null) {
            synchronized(this) {
                registeredAdSlots = registeredAdSlots.filter { (adSlotId, _) ->
                    adSlotId == adSlot.adSlot
                }
            }
        }
        return cachedAdResponse
    }

    private fun updateCachedResponses(responses: Map<String, AdResponse>){
        // putAll overwrites any unclaimed response already stored under the same slot id.
        adsResponse.putAll(responses)
    }

    // The first request for a registered slot fetches all registered slots in one batch;
    // concurrent requests for those slots wait on their callback instead of fetching again.
    private suspend fun awaitingAdResponse(
        adSlot: AdSlot,
        adsapi: AdsApi,
        requestParameters: AdRequestParameters,
        coroutineScope: CoroutineScope
    ): Deferred<AdResponse?> {
        return coroutineScope.async {
            var adSlots = emptyMap<String, AdSlot>()
            var awaitingAdResponseCallbacks = emptyMap<String, CompletableDeferred<AdResponse?>>()
            var ownCallback: CompletableDeferred<AdResponse?>? = null
            synchronized(this) {
                // This check decides who fetches: only a request that still finds its slot
                // registered takes the whole batch.
                if (registeredAdSlots.containsKey(adSlot.adSlot)) {
                    adSlots = registeredAdSlots.toMap()
                    adSlots.map { (id, slot) ->
                        adSlotsAwaitingResponseCallback[id] = CompletableDeferred()
                        id to allAdSlots[slot.adSlot]
                    }

                    awaitingAdResponseCallbacks = adSlotsAwaitingResponseCallback.toMap()
                    registeredAdSlots = emptyMap()

                }
                // Every caller removes its own callback, so the batch owner does not wait on
                // itself and each waiter holds the deferred it must await.
                ownCallback = adSlotsAwaitingResponseCallback.remove(adSlot.adSlot)
            }
            if (adSlots.isNotEmpty()) {
                // Responses are keyed by their ad slot, as the lookups by slot id expect. A failed
                // fetch fails every slot's callback with its error, so no waiter stays suspended.
                runCatching { adsapi.getAds(buildRequest(adSlots.values, requestParameters)) }
                    .onFailure { e -> adSlots.keys.forEach { awaitingAdResponseCallbacks[it]!!.completeExceptionally(e) } }
                    .getOrThrow()
                    .associateBy { it.adSlot }
                    .also {
                        updateCachedResponses(it)
                        adSlots.forEach { (id, _) ->
                            val callback =
                                awaitingAdResponseCallbacks[id]!!
                            // A slot missing from the server's answer completes with null; e.g. a
                            // batch of slots a and b where only a comes back resumes b's waiter,
                            // which then finds nothing cached.
                            if (it.contains(id)) {
                                callback.complete(it[id])
                            } else {
                                callback.complete(null)
                            }
                        }
                    }
                adSlotsAwaitingResponseCallback.remove(adSlot.adSlot)
                getCachedAdResponse(adSlot)

            } else {
                if (ownCallback != null) {
                    ownCallback!!.await()
                    // After waking, the response is taken from the cache, not from the deferred's
                    // value.
                    getCachedAdResponse(adSlot)
                } else {
                    // Neither fetching a batch nor waiting: use a response left in the cache,
                    // otherwise fetch this slot alone, which needs allAdSlots to hold it or the !!
                    // throws.
                    if (adsResponse.containsKey(adSlot.adSlot)) {
                        getCachedAdResponse(adSlot)
                    } else {
                        adsapi.getAds(buildRequest(listOf(allAdSlots[adSlot.adSlot]!!), requestParameters))
                            .find {
                                it.adSlot == adSlot.adSlot
                            }
                    }
                }
            }
        }
    }

    /**
     * Suspends until the slot's response is available; returns null when the server sent none for
     * it.
     */
    suspend fun getAdResponse(
        adSlot: AdSlot,
        api: AdsApi,
        params: AdRequestParameters,
        coroutineScope: CoroutineScope
    ): AdResponse? {
        return awaitingAdResponse(adSlot, api, params, coroutineScope).await()
    }

    /**
     * Builds one request for all given slots, taking the publisher from
     * OptOutAdvertising.publisherId and the consent, location, device and rejection fields from
     * the parameters.
     */
    private fun buildRequest(adSlots: Collection<AdSlot>, parameters: AdRequestParameters): AdRequestDto {
        return AdRequestDto(
            publisher = OptOutAdvertising.publisherId,
            gdpr = parameters.isGdprRequired,
            gdprConsent = parameters.tcfString,
            slots = adSlots,
            location = parameters.location,
            deviceId = parameters.deviceInfo.advertisingId,
            device = parameters.deviceInfo.deviceType,
            os = parameters.deviceInfo.os,
            osVersion = parameters.deviceInfo.osVersion,
            sdkVersion = parameters.deviceInfo.sdkVersion,
            rejections = parameters.rejections
        )
    }

    fun addAdSlot(adSlot: AdSlot): AdSlot {
        allAdSlots[adSlot.adSlot] = adSlot
        return adSlot
    }

    fun getAdSlot(adSlot: String): AdSlot {
        // Throws NullPointerException when the id was never added through addAdSlot.
        return allAdSlots[adSlot]!!
    }

    fun adSlotExists(adSlot: String): Boolean {
        return allAdSlots.contains(adSlot)
    }

}
