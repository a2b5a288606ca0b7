/*
 * Persists the chosen environment configuration's name in a private SharedPreferences file and
 * reads it back, falling back to PRODUCTION.
 */
package nl.nu.android.environments

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import nl.nu.android.environments.configurations.EnvironmentConfigurations

import timber.log.Timber

const val PREF_FILE_NAME = "environment_prefs"

private const val PREF_KEY = "environment_key_"
/**
 * The braces sit inside the string literal, so the key is the PREF_KEY text wrapped in literal
 * braces and followed by environment.
 */
private const val PREF_KEY_ENVIRONMENT = "{$PREF_KEY}environment"

class EnvironmentPreferences(context: Context) {
    private val preferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)

    fun getActiveConfiguration(): EnvironmentConfigurations {
        val env = preferences.getString(PREF_KEY_ENVIRONMENT, "")!!
        return try {
            EnvironmentConfigurations.valueOf(env)
        } catch (e: Exception) {
            Timber.e(e)
            EnvironmentConfigurations.PRODUCTION
        }
    }

    fun setActiveConfiguration(value: EnvironmentConfigurations) {
        preferences.edit {
            putString(PREF_KEY_ENVIRONMENT, value.name)
            apply()
        }
    }
}
