/*
 * Turns a live-data event source into a connection description, implementing the live-data use
 * case factory. Only Firebase sources produce a result. Unknown sources, and Firebase sources
 * lacking a connection string or item id, are logged through Timber as errors and yield null. The
 * add, remove and update targets of a valid Firebase source are each converted to an action
 * through TargetMapper, and an absent target leaves that action null.
 */
package nl.nu.android.bff.data.mappers

import javax.inject.Inject

import nl.nu.android.bff.domain.models.LiveDataConnectionType
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.use_cases.live_data.LiveDataConnectionTypeFactory
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.unions.FirebaseRealTimeDataEventSource
import nl.nu.performance.api.client.unions.LiveDataEventSource
import nl.nu.performance.api.client.unions.UnknownLiveDataEventSource

import timber.log.Timber

class LiveDataConnectionMapper @Inject constructor(private val targetMapper: TargetMapper) : LiveDataConnectionTypeFactory {
    /**
     * The when has no else branch, so adding a new source subtype to the union requires a branch
     * here before this compiles.
     */
    override fun create(source: LiveDataEventSource): LiveDataConnectionType? = when (source) {
        is FirebaseRealTimeDataEventSource -> source.toConnectionTypeOrNull()
        is UnknownLiveDataEventSource -> {
            Timber.e(IllegalArgumentException("Trying to obtain the LiveDataConnectionType for a LiveDataEventSource that is not yet/no longer supported in this app version"))
            null
        }
    }
    /**
     * The connection string is checked before the item id, so a source missing both logs only the
     * connection string error. The later !! operators rely on these two early returns.
     */
    private fun FirebaseRealTimeDataEventSource.toConnectionTypeOrNull(): LiveDataConnectionType? {
        if (connectionString.isNullOrBlank()) {
            Timber.e(NullPointerException("FirebaseRealTimeDataEventSource without a connectionString"))
            return null
        }
        if (itemId.isNullOrBlank()) {
            Timber.e(NullPointerException("FirebaseRealTimeDataEventSource without a itemId"))
            return null
        }
        return LiveDataConnectionType.Firebase(
            connectionString = connectionString!!,
            childId = itemId!!,
            addAction = addTarget.toIntentOrNull(),
            removeAction = removeTarget.toIntentOrNull(),
            updateAction = updateTarget.toIntentOrNull(),
        )
    }
    /**
     * A null target gives a null action without calling TargetMapper; otherwise the target is
     * mapped with null as the second argument.
     */
    private fun Target?.toIntentOrNull(): Action? = this?.let { targetMapper.map(it, null) }
}
