/*
 * Holds the last segments map along with the wall-clock time it was stored. isExpired turns true
 * once 900000 ms have passed since put. A new or reset cache, whose time is 0, reads as expired.
 */
package be.pellatix.advertising.userprofile

import java.util.Calendar

internal class SegmentCache {

    companion object {
        /**
         * 15 × 60 × 1000 = 900000 ms, which is fifteen minutes.
         */
        private const val CACHE_EXPIRATION = 15L * 60 * 1000
    }

    @Volatile
    private var timeInCache: Long = 0
    @Volatile
    var cachedSegments: Map<String, Set<String>> = mapOf()
        private set

    fun put(segments: Map<String, Set<String>>) {
        cachedSegments = segments
        timeInCache = Calendar.getInstance().timeInMillis
    }

    val isExpired: Boolean
        get() {
            return Calendar.getInstance().timeInMillis > timeInCache + CACHE_EXPIRATION
        }

    fun reset() {
        cachedSegments = mapOf()
        timeInCache = 0
    }
}
