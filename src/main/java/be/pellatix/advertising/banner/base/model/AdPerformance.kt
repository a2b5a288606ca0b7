/*
 * Holds an optional memory threshold that defaults to null when it is not given.
 */
package be.pellatix.advertising.banner.base.model

data class AdPerformance(
    val memoryThreshold: Int? = defaultMemoryThreshold,
) {
    companion object {
        val defaultMemoryThreshold: Int? = null
    }
}
