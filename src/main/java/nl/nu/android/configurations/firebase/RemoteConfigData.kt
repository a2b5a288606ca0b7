/*
 * Typed reads of values by RemoteConfigValue key, a prefix filter into a string map, and a text
 * dump.
 */
package nl.nu.android.configurations.firebase

interface RemoteConfigData {
    fun asBoolean(remoteConfigValue: RemoteConfigValue): Boolean
    fun asString(remoteConfigValue: RemoteConfigValue): String
    fun asDouble(remoteConfigValue: RemoteConfigValue): Double
    fun filterAndMap(prefix: String): Map<String, String>
    fun dumpToString(): String
}
