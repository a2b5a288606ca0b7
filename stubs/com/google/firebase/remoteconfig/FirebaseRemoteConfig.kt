// Stand-in for Firebase Remote Config, which the registry does not serve: it holds the defaults in memory; a fetch has no server to ask here and fails, so the defaults stay in force.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseRemoteConfig private constructor() {
    private val values = mutableMapOf<String, Any>()
    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettings(settings: FirebaseRemoteConfigSettings) {
        configSettings = settings
    }

    fun setDefaults(defaults: Map<String, Any>) {
        values.putAll(defaults)
    }

    fun fetch(cacheExpirationSeconds: Long): Task<Void> =
        Tasks.forException(IOException("No remote config server (cache expiration $cacheExpirationSeconds s)"))

    /** Nothing was fetched, so there is nothing to activate. */
    fun activateFetched(): Boolean = false

    fun getString(key: String): String = values[key]?.toString() ?: ""

    fun getBoolean(key: String): Boolean = getString(key).lowercase() in TRUE_VALUES

    fun getDouble(key: String): Double = getString(key).toDoubleOrNull() ?: 0.0

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    fun getKeysByPrefix(prefix: String): Set<String> = values.keys.filter { it.startsWith(prefix) }.toSet()

    val all: Map<String, FirebaseRemoteConfigValue>
        get() = values.keys.associateWith { FirebaseRemoteConfigValue(getString(it)) }

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

class FirebaseRemoteConfigValue(private val value: String) {
    fun asString(): String = value
}

class FirebaseRemoteConfigSettings private constructor(val isDeveloperModeEnabled: Boolean) {
    class Builder {
        private var developerModeEnabled = false

        fun setDeveloperModeEnabled(enabled: Boolean) = apply { developerModeEnabled = enabled }

        fun build() = FirebaseRemoteConfigSettings(developerModeEnabled)
    }
}
