/*
 * Turns a Performance event's parameter map into one Cxense performance event and pushes it. Site
 * id, origin, type and the SDK's default user id are all required; if any is missing, the event is
 * silently dropped. The rest of the map is added as the event id, identities or custom parameters.
 */
package be.pellatix.advertising.cxense.eventhandlers

import be.pellatix.advertising.cxense.CxensePerformanceEventBuilderFactory
import be.pellatix.advertising.userprofile.base.EventHandler
import be.pellatix.advertising.userprofile.base.model.UserProfileEvent

import io.piano.android.cxense.CxenseSdk
import io.piano.android.cxense.model.CustomParameter
import io.piano.android.cxense.model.UserIdentity

class CxensePerformanceEventHandler(
    private val cxenseSdk: CxenseSdk,
    private val performanceEventBuilderFactory: CxensePerformanceEventBuilderFactory = CxensePerformanceEventBuilderFactory
) : EventHandler<UserProfileEvent.Performance> {
    override fun handleEvent(event: UserProfileEvent.Performance) {
        val eventData = event.parameters
        val siteId = extractSiteId(eventData) ?: return
        val origin = eventData["origin"] ?: return
        val type = eventData["type"] ?: return
        val default: String = cxenseSdk.defaultUserId ?: return
        // The default user id is the map's key and cx its value, and this map goes to the builder
        // factory.
        val userId = mapOf(default to "cx")
        val performanceEventBuilder = performanceEventBuilderFactory.create(userId, siteId, origin, type)

        eventData.filterKeys { it !in listOf("origin", "type", "setSiteId", "siteId") }
            .forEach { (key, value) ->
                val keyWords = key.split(".")
                // Any dotted key other than addExternalUserId becomes a custom parameter named by
                // its second word, so foo.bar=v adds bar=v. Undotted keys other than the event id
                // forms, such as method, are dropped.
                when (keyWords[0]) {
                    "setEventId", "eventId" -> performanceEventBuilder.eventId(value)
                    "addExternalUserId" -> {
                        if (keyWords.size > 1) {
                            performanceEventBuilder.addIdentities(UserIdentity(keyWords[1], value))
                        }
                    }
                    else -> {
                        if (keyWords.size > 1) {
                            performanceEventBuilder.addCustomParameters(CustomParameter(keyWords[1], value))
                        }
                    }
                }
            }

        cxenseSdk.pushEvents(performanceEventBuilder.build())
    }

    private fun extractSiteId(eventData: Map<String, Any?>): String? {
        return (eventData["setSiteId"] ?: eventData["siteId"]) as? String
    }
}
