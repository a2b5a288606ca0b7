/*
 * Keeps its own debug entries in a mutable map and a list of extra providers. provideDebugInfo
 * merges both sets into one map sorted by key, while debugInfo exposes only the holder's own
 * entries.
 */
package be.pellatix.advertising.banner.base.debug

internal class DebugInfoHolderImpl : DebugInfoHolder {
    private val additionalProviders = mutableListOf<DebugInfoProvider>()
    private val _debugInfo = mutableMapOf<String, String>()
    /**
     * This is a read-only view of the live map, so it reflects later updates and never includes
     * provider entries.
     */
    override val debugInfo: Map<String, String> get() = _debugInfo
    override fun updateDebugInfo(debugInfo: Map<String, String>) {
        // Merges rather than replaces: existing keys are overwritten and no key is ever removed.
        _debugInfo.putAll(debugInfo)
    }

    /**
     * Provider entries override the holder's own entries on the same key, and later providers
     * override earlier ones. For example, own {A=1} plus a provider giving {A=2, B=3} yields {A=2,
     * B=3}.
     */
    override fun provideDebugInfo(): Map<String, String> =
        (_debugInfo + additionalProviders.flatMap { it.provideDebugInfo().entries }.associate { it.key to it.value }).toSortedMap()

    override fun addAdditionalDebugProvider(additionalProvider: DebugInfoProvider) {
        additionalProviders.add(additionalProvider)
    }

    override fun removeAdditionalDebugProviders() {
        additionalProviders.clear()
    }
}
