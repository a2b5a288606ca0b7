/*
 * An event that collects string key-value pairs and ignores any pair where either part is empty.
 */
package nl.bririlio.android.nu.analytics.skit.events

class SetParametersEvent : Event() {
    var parameters: HashMap<String, String>

    init {
        parameters = HashMap()
    }

    fun addParameter(key: String, value: String) {
        if (key.isNotEmpty() && value.isNotEmpty()) {
            // A repeated key replaces the earlier value.
            parameters[key] = value
        }
    }
}
