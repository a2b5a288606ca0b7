/*
 * Serves a Tag Manager variable holding the whole parameter map, serialised as one JSON object
 * string.
 */
package be.pellatix.tracking

import be.pellatix.tracking.util.toJsonElement
import com.google.android.gms.tagmanager.CustomVariableProvider

open class SerialisedObjectEventsTransmitter : CustomVariableProvider {
    override fun getValue(data: Map<String, Any?>): String {
        return data.toJsonElement().toString()
    }
}
