/*
 * Serves a Tag Manager variable as a JSON array built from the map's values, ordered by their
 * sorted keys, with the keys left out.
 */
package be.pellatix.tracking

import be.pellatix.tracking.util.toJsonElement
import com.google.android.gms.tagmanager.CustomVariableProvider

open class SerialisedArrayEventsTransmitter : CustomVariableProvider {
    override fun getValue(data: Map<String, Any?>): String {
        val keyListArray = mutableListOf<Any?>()
        // Sorting makes the order stable: {b to 2, a to 1} adds 1, then 2.
        data.keys.sorted().forEach { key ->
            keyListArray.add(data[key].toJsonElement())
        }
        return keyListArray.toJsonElement().toString()
    }
}
