/*
 * Adds mutation to a debug info provider: it merges in its own entries and attaches further
 * providers. The Factory returns the internal implementation.
 */
package be.pellatix.advertising.banner.base.debug

interface DebugInfoHolder : DebugInfoProvider {
    fun updateDebugInfo(debugInfo: Map<String, String>)
    fun addAdditionalDebugProvider(additionalProvider: DebugInfoProvider)
    fun removeAdditionalDebugProviders()

    companion object Factory {
        fun create(): DebugInfoHolder = DebugInfoHolderImpl()
    }
}
