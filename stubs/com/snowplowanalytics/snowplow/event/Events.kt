// Stand-in for the Snowplow Android tracker, which the registry does not serve: the events the app tracks.
package com.snowplowanalytics.snowplow.event

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import java.util.UUID

interface Event {
    val entities: List<SelfDescribingJson>

    /** The tracker protocol's fields of this event. */
    fun payload(): Map<String, Any>
}

abstract class AbstractEvent : Event {
    override var entities: List<SelfDescribingJson> = emptyList()

    fun entities(entities: List<SelfDescribingJson>) = apply { this.entities = entities }
}

class ScreenView(val name: String) : AbstractEvent() {
    val id: String = UUID.randomUUID().toString()
    var type: String? = null

    fun type(type: String?) = apply { this.type = type }

    /**
     * The screen view carries only name, id and type; the real tracker also fills the
     * previous-screen fields from its screen state.
     */
    override fun payload(): Map<String, Any> = mapOf(
        "e" to "ue",
        "ue_pr" to SelfDescribingJson(
            "iglu:com.snowplowanalytics.snowplow/unstruct_event/jsonschema/1-0-0",
            SelfDescribingJson(SCHEMA, listOfNotNull("name" to name, "id" to id, type?.let { "type" to it }).toMap()).toMap()
        ).toMap()
    )

    private companion object {
        const val SCHEMA = "iglu:com.snowplowanalytics.mobile/screen_view/jsonschema/1-0-0"
    }
}

class Structured(val category: String, val action: String) : AbstractEvent() {
    var label: String? = null

    fun label(label: String?) = apply { this.label = label }

    override fun payload(): Map<String, Any> =
        listOfNotNull("e" to "se", "se_ca" to category, "se_ac" to action, label?.let { "se_la" to it }).toMap()
}
