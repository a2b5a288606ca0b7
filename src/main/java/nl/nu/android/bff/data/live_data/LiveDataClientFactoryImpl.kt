/*
 * Hands out one live data client per event source and caches it in clientMap. The mapper turns a
 * source into a connection type, and a Firebase type is built by the Firebase factory. A source
 * that maps to no type yields no client.
 */
package nl.nu.android.bff.data.live_data

import javax.inject.Inject

import nl.nu.android.bff.data.mappers.LiveDataConnectionMapper
import nl.nu.android.bff.domain.models.LiveDataConnectionType
import nl.nu.android.bff.domain.models.intents.Intent
import nl.nu.android.bff.domain.use_cases.live_data.LiveDataClient
import nl.nu.android.bff.domain.use_cases.live_data.LiveDataClientFactory
import nl.nu.android.bff.domain.use_cases.live_data.clients.FirebaseLiveDataClient
import nl.nu.performance.api.client.unions.LiveDataEventSource

class LiveDataClientFactoryImpl @Inject constructor(
    private val firebaseLiveDataClientFactory: FirebaseLiveDataClient.Factory,
    private val liveDataConnectionMapper: LiveDataConnectionMapper,
) : LiveDataClientFactory {
    /**
     * Holds only clients that were created, and nothing in this class removes them.
     */
    private val clientMap = mutableMapOf<LiveDataEventSource, LiveDataClient>()

    override fun getClientForSource(
        source: LiveDataEventSource,
        intentProcessor: (Intent) -> Unit,
        createWhenNotPresent: Boolean,
    ): LiveDataClient? {
        var client = clientMap[source]
        // intentProcessor is bound only at creation, so a later call for a cached source gets the
        // client wired to the first processor.
        if (client == null && createWhenNotPresent) {
            client = createClientForSource(source, intentProcessor)
            client?.let { clientMap[source] = it }
        }
        return client
    }

    private fun createClientForSource(
        source: LiveDataEventSource,
        intentProcessor: (Intent) -> Unit,
    ): LiveDataClient? =
        when (val connectionType = toConnectionType(source)) {
            is LiveDataConnectionType.Firebase ->
                firebaseLiveDataClientFactory.create(connectionType, intentProcessor)
            // Nothing is cached here, so the next call with createWhenNotPresent asks the mapper
            // again.
            null -> null
        }

    private fun toConnectionType(source: LiveDataEventSource): LiveDataConnectionType? =
        liveDataConnectionMapper.map(source)
}
