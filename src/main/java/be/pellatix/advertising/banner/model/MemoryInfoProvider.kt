/*
 * Reports JVM heap figures in bytes; the default reads the current Runtime on each call, and the
 * interface lets another source stand in.
 */
package be.pellatix.advertising.banner.model

interface MemoryInfoProvider {
    fun getMaxMemory(): Long
    fun getFreeMemory(): Long
    fun getTotalMemory(): Long
}

class DefaultMemoryInfoProvider : MemoryInfoProvider {
    override fun getMaxMemory() = Runtime.getRuntime().maxMemory()
    override fun getFreeMemory() = Runtime.getRuntime().freeMemory()
    override fun getTotalMemory() = Runtime.getRuntime().totalMemory()
}
