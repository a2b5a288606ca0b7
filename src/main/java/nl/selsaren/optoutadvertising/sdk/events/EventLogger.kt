/*
 * Sends SDK events to a remote endpoint in the background. logEvent starts a new thread, which
 * builds an Event URL from the type and message and requests it. Any exception is dropped.
 */
package nl.selsaren.optoutadvertising.sdk.events

import nl.selsaren.optoutadvertising.sdk.network.Endpoint
import nl.selsaren.optoutadvertising.sdk.network.NetworkDataRequester
import nl.selsaren.optoutadvertising.sdk.network.UrlBuilder

class EventLogger(private val networkDataRequester: NetworkDataRequester) {

    /**
     * Each call starts its own thread, so the caller never waits on the network. The message
     * always goes under the "error" key, whatever the type.
     */
    fun logEvent(type: EventType, message: String) {
        Thread {
            sendEventToRemote(mapOf("type" to type.raw, "error" to message))
        }.start()
    }

    private fun sendEventToRemote(params: Map<String, String>) {
        // Exceptions from URL building or the request are swallowed, and the response is ignored.
        try {
            makeNetworkCall(params)
        } catch (e: Exception) {}
    }

    private fun makeNetworkCall(params: Map<String, String>): String {
        val url = UrlBuilder.buildUrl(Endpoint.Event, params)
        return networkDataRequester.requestData(url)
    }
}
