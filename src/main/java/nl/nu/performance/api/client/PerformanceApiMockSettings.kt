/*
 * Holds mutable, process-wide canned response bodies, one for each API call kind, where null means
 * none is set. clear resets all five to null.
 */
package nl.nu.performance.api.client

object PerformanceApiMockSettings {
    var apiMiddlewareResponse: String? = null
    var coreScreenResponse: String? = null
    var screenResponse: String? = null
    var screenByEntryPointResponse: String? = null
    var screenByIdResponse: String? = null

    fun clear() {
        apiMiddlewareResponse = null
        coreScreenResponse = null
        screenResponse = null
        screenByEntryPointResponse = null
        screenByIdResponse = null
    }

}
