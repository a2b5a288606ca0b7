/*
 * Turns every targeting value into its string form, so a null value is kept as the text "null"
 * rather than dropped.
 */
package nl.nu.android.banners

import javax.inject.Inject

public class ClientTargetingUtil @Inject constructor() {
    public fun stripMap(clientTargetingParams: Map<String, Any?>): Map<String, String> {
        val strippedMap = mutableMapOf<String, String>()
        clientTargetingParams.forEach { (key, value) ->
            strippedMap[key] = value.toString()
        }
        return strippedMap
    }
}
