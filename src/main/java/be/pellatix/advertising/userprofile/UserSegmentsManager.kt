/*
 * Combines segments from several provider segment managers behind one cache. Every read returns
 * the current cached map at once. When the cache reports expiry, a coroutine on the io dispatcher
 * queries each provider in turn, merges their maps key by key into sets, and stores the result for
 * later reads.
 */
package be.pellatix.advertising.userprofile

import be.pellatix.advertising.userprofile.base.Logger
import be.pellatix.advertising.userprofile.base.coroutine.Dispatchers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class UserSegmentsManager(
    private val segmentCache: SegmentCache = SegmentCache(),
    private val logger: Logger = Logger,
    private val dispatchers: Dispatchers = Dispatchers,
    private val scope: CoroutineScope = MainScope()
) : be.pellatix.advertising.userprofile.base.UserSegmentsManager {

    /**
     * UserProfileInitializer assigns this after construction. Until then it is empty, so a refresh
     * stores an empty map.
     */
    var userSegmentsManagers: List<be.pellatix.advertising.userprofile.base.UserSegmentsManager> = emptyList()

    override fun segments(): Map<String, Set<String>> {
        // When the cache is expired, this call still returns the old cached value. Refreshed data
        // shows up only on a later call, after put has run.
        if (segmentCache.isExpired) {
            scope.launch(dispatchers.io) {
                val result = mutableMapOf<String, MutableSet<String>>()
                userSegmentsManagers.forEach { manager ->
                    logger.d("Received results for ${manager.javaClass.name}")
                    val segments = manager.segments()
                    mergeSegmentsInto(segments, result)
                }
                segmentCache.put(result)
                logger.d("Received all results")
            }
        }
        logger.d("returning cached segments")
        return segmentCache.cachedSegments
    }

    /**
     * This clears only the aggregate cache. It does not call resetCache on the provider managers.
     */
    override fun resetCache() {
        segmentCache.reset()
    }

    /**
     * For example, merging {"a":{"1"}} and then {"a":{"2"},"b":{"3"}} gives
     * {"a":{"1","2"},"b":{"3"}}.
     */
    private fun mergeSegmentsInto(
        newSegments: Map<String, Set<String>>,
        result: MutableMap<String, MutableSet<String>>
    ) {
        newSegments.forEach { (newKey, newValues) ->
            if (result.containsKey(newKey)) {
                result[newKey]!!.addAll(newValues)
            } else {
                // The values are copied into a new mutable set, so a later addAll never changes
                // the provider's own set.
                result[newKey] = newValues.toMutableSet()
            }
        }
    }
}
