/*
 * Starts a Cxense performance event builder for a given site, origin and event type. The caller's
 * id map is converted into SDK user identities by CxenseUserIdentifier and passed to the builder
 * as a mutable list.
 */
package be.pellatix.advertising.cxense

import be.pellatix.advertising.cxense.models.CxenseUserIdentifier

import io.piano.android.cxense.model.PerformanceEvent

object CxensePerformanceEventBuilderFactory {
    fun create(
        userIds: Map<String, String>,
        siteId: String,
        origin: String,
        eventType: String,
    ): PerformanceEvent.Builder {
        return PerformanceEvent.Builder(
            siteId,
            origin,
            eventType,
            CxenseUserIdentifier.asUserIdentities(userIds).toMutableList()
        )
    }
}
