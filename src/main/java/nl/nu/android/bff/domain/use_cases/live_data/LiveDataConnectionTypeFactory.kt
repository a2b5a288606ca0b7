/*
 * Maps a live data event source to a connection type, or null if there is none.
 */
package nl.nu.android.bff.domain.use_cases.live_data

import nl.nu.android.bff.domain.models.LiveDataConnectionType
import nl.nu.performance.api.client.unions.LiveDataEventSource

interface LiveDataConnectionTypeFactory {
    fun create(source: LiveDataEventSource): LiveDataConnectionType?
}
