/*
 * Hands out one live data client per connection type id, building and caching it on demand only
 * when the caller allows creation. A cached client keeps the intent processor it was built with,
 * so later calls that pass another processor get the cached client unchanged.
 */
package nl.nu.android.bff.domain.use_cases.live_data

import javax.inject.Inject

import nl.nu.android.bff.domain.models.LiveDataConnectionType
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.use_cases.live_data.clients.FirebaseLiveDataClient

class LiveDataClientFactory @Inject constructor(
    private val firebaseLiveDataClientFactory: FirebaseLiveDataClient.Factory,
) {
    /**
     * Keyed by the connection type's id, so two types with the same id share one client.
     */
    private val clientMap: MutableMap<String, LiveDataClient> = mutableMapOf()

    fun getClientForConnectionType(
        connectionType: LiveDataConnectionType,
        intentProcessor: (Action) -> Unit,
        createWhenNotPresent: Boolean,
    ): LiveDataClient? = getCachedClientOrNull(connectionType)
        ?: run {
            // With creation off, a type with no cached client yields null instead of a new client.
            if (createWhenNotPresent) {
                createClient(connectionType, intentProcessor).also {
                    clientMap[connectionType.id] = it
                }
            } else {
                null
            }
        }

    private fun getCachedClientOrNull(connectionType: LiveDataConnectionType): LiveDataClient? = clientMap[connectionType.id]

    private fun createClient(connectionType: LiveDataConnectionType, intentProcessor: (Action) -> Unit): FirebaseLiveDataClient {
        return when (connectionType) {
            is LiveDataConnectionType.Firebase ->
                firebaseLiveDataClientFactory.create(connectionType, intentProcessor)
        }
    }
}
