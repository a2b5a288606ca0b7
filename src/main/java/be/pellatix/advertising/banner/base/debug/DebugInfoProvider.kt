/*
 * Exposes debug information as string pairs, through a property or on demand.
 */
package be.pellatix.advertising.banner.base.debug

interface DebugInfoProvider {
    val debugInfo: Map<String, String>
    fun provideDebugInfo(): Map<String, String>
}
