package be.pellatix.advertising.userprofile.base

/**
 * Gives the segment sets keyed by section, and a way to drop cached segments.
 */
interface UserSegmentsManager {
    /** Segments per section. */
    fun segments(): Map<String, Set<String>>

    fun resetCache()
}
