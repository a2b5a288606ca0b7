/*
 * Turns a connection's child added, updated and removed events into actions for a caller-supplied
 * processor. Construction wires the connection with the Firebase type's connection string, child
 * id and the three bound handlers. Each event picks its matching action from the type.
 * openConnection and closeConnection only delegate to the connection.
 */
package nl.nu.android.bff.domain.use_cases.live_data.clients

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import nl.nu.android.bff.domain.models.LiveDataConnectionType
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.models.actions.RemoteAction
import nl.nu.android.bff.domain.use_cases.live_data.LiveDataClient

class FirebaseLiveDataClient @AssistedInject constructor(
    @Assisted private val type: LiveDataConnectionType.Firebase,
    @Assisted private val intentProcessor: (Action) -> Unit,
    private val firebaseConnection: FirebaseConnection
) : LiveDataClient {

    init {
        // Runs during construction, so the handlers are registered before any open call made
        // through this client.
        firebaseConnection.initialize(
            type.connectionString,
            type.childId,
            ::onChildAdded,
            ::onChildUpdated,
            ::onChildRemoved
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(
            type: LiveDataConnectionType.Firebase,
            intentProcessor: (Action) -> Unit
        ): FirebaseLiveDataClient
    }

    private fun processContentChange(
        changeAction: Action?,
        contentId: String
    ) = when (changeAction) {
        is RemoteAction.RemoteActionIntent -> {
            // Remote intent actions are wrapped together with the content id so the processor
            // learns which child changed; other actions are forwarded as they are and the id is
            // dropped.
            val action = RemoteAction.ContentChangeAction(changeAction, contentId)
            intentProcessor(action)
        }
        // When the type defines no action for this event, the event is ignored.
        null -> {}
        else -> {
            intentProcessor(changeAction)
        }
    }

    internal fun onChildAdded(contentId: String) = processContentChange(type.addAction, contentId)
    internal fun onChildUpdated(contentId: String) =
        processContentChange(type.updateAction, contentId)

    internal fun onChildRemoved(contentId: String) =
        processContentChange(type.removeAction, contentId)

    /**
     * The suspend signatures come from LiveDataClient; open and close on the connection are plain,
     * non-suspending calls.
     */
    override suspend fun openConnection() {
        firebaseConnection.open()
    }

    override suspend fun closeConnection() {
        firebaseConnection.close()
    }
}
