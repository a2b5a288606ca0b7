/*
 * Answers the typed reads of RemoteConfigData by passing each enum key to Firebase Remote Config.
 * It also offers a prefix filter over all values and a sorted text dump of them.
 */
package nl.nu.android.configurations.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale
import javax.inject.Inject

/**
 * Reads the values of [RemoteConfigValue] from Firebase Remote Config, whose defaults are the
 * enum's defaults.
 */
class FirebaseRemoteConfigData @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig,
) : RemoteConfigData {

    override fun asBoolean(remoteConfigValue: RemoteConfigValue): Boolean =
        remoteConfig.getBoolean(remoteConfigValue.key)

    override fun asString(remoteConfigValue: RemoteConfigValue): String =
        remoteConfig.getString(remoteConfigValue.key)

    override fun asDouble(remoteConfigValue: RemoteConfigValue): Double =
        remoteConfig.getDouble(remoteConfigValue.key)

    /**
     * Matches the prefix without regard to case, lowercasing both sides in the default locale. For
     * example, the prefix "Ads_" matches "ads_x". Keys keep their own case, values are turned into
     * strings, and an empty prefix keeps every entry.
     */
    override fun filterAndMap(prefix: String): Map<String, String> {
        return remoteConfig.all.filter {
            it.key.lowercase(Locale.getDefault()).startsWith(prefix.lowercase(Locale.getDefault()))
        }.mapValues {
            it.value.asString()
        }
    }

    /**
     * getKeysByPrefix with an empty prefix returns every key. The keys are sorted so the dump has
     * a stable order, with one "* key = value" line each.
     */
    override fun dumpToString(): String {
        val builder = StringBuilder()
        remoteConfig.getKeysByPrefix("")
            .sorted()
            .forEach {
                builder.append("* $it = ${remoteConfig.getString(it)}\n")
            }
        return builder.toString()
    }
}
