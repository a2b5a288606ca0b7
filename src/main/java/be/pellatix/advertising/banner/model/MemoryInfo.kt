/*
 * Reads memory figures from the provider once, at construction, and divides each by 1000.
 * Available memory is max minus used, where used is total minus free.
 */
package be.pellatix.advertising.banner.model

data class MemoryInfo(val memoryInfoProvider: MemoryInfoProvider = DefaultMemoryInfoProvider()) {
    private val maxMemory = memoryInfoProvider.getMaxMemory() / 1000
    private val freeMemory = memoryInfoProvider.getFreeMemory() / 1000
    private val totalMemory = memoryInfoProvider.getTotalMemory() / 1000
    private val usedMemory = totalMemory - freeMemory
    /**
     * Example: max 4000000, total 2000000 and free 500000 become 4000, 2000 and 500, so used is
     * 1500 and available is 2500.
     */
    val availableMemory: Long = maxMemory - usedMemory

    override fun toString(): String {
        return """
               Max Memory = $maxMemory
               Free Memory = $freeMemory
               Total Memory = $totalMemory
               Used Memory = $usedMemory
               Available Memory = $availableMemory
            """.trimIndent()
    }
}
