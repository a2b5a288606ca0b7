/*
 * Carries out a live data connection action by mapping the action's event source to a connection
 * type, getting that type's client from the factory, and opening or closing it as the action's
 * handler says. Opening may create and cache the client, while closing only acts on one already
 * cached.
 */
package nl.nu.android.bff.domain.use_cases.live_data

import javax.inject.Inject

import nl.nu.android.bff.domain.models.LiveDataConnectionType
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.performance.api.client.enums.LiveDataConnectionHandler
import nl.nu.performance.api.client.objects.LiveDataConnectionAction
import nl.nu.performance.api.client.unions.LiveDataEventSource

import timber.log.Timber

class LiveDataConnectionUseCase @Inject constructor(
    private val clientFactory: LiveDataClientFactory,
    private val liveDataConnectionTypeFactory: LiveDataConnectionTypeFactory,
) {
    suspend operator fun invoke(
        action: LiveDataConnectionAction,
        intentProcessor: (Action) -> Unit,
    ) = handle(action, intentProcessor)

    private suspend fun handle(action: LiveDataConnectionAction, intentProcessor: (Action) -> Unit) =
        when (action.actionHandler) {
            LiveDataConnectionHandler.CLOSE -> {
                // Creation is off here, so closing a type that was never opened does nothing.
                val client = getClient(
                    eventSource = action.liveDataEventSource,
                    intentProcessor = intentProcessor,
                    createWhenNotPresent = false,
                )
                client?.closeConnection()
            }
            LiveDataConnectionHandler.OPEN -> {
                val client = getClient(
                    eventSource = action.liveDataEventSource,
                    intentProcessor = intentProcessor,
                    createWhenNotPresent = true,
                )
                client?.openConnection()
            }

            // A missing handler is only logged as an error; nothing is thrown and no client is
            // touched.
            null -> Timber.e(
                NullPointerException(
                    "Received a LiveDataConnectionAction without actionHandler. So operation is unknown"
                )
            )
        }

    /**
     * Returns null when the action has no event source or its source maps to no connection type,
     * so the open or close then does nothing.
     */
    private fun getClient(
        eventSource: LiveDataEventSource?,
        intentProcessor: (Action) -> Unit,
        createWhenNotPresent: Boolean,
    ): LiveDataClient? =
        eventSource?.let(::toConnectionType)?.let { connectionType ->
            clientFactory.getClientForConnectionType(connectionType, intentProcessor, createWhenNotPresent)
        }

    private fun toConnectionType(source: LiveDataEventSource): LiveDataConnectionType? {
        return liveDataConnectionTypeFactory.create(source)
    }
}
