/*
 * Persists the selected environment and a feature name in a private preferences file, and reads
 * the environment back by its enum name.
 */
package nl.nu.android.configurations.environments

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurations

import timber.log.Timber

const val PREF_FILE_NAME: String = "environment_prefs"

private const val PREF_KEY = "environment_key_"

/**
 * Stored selections are found only under this exact key, so changing it makes previously saved
 * environments read as the fallback.
 */
private const val PREF_KEY_ENVIRONMENT = "{$PREF_KEY}environment"

private const val PREF_KEY_FEATURE = "PREF_KEY_FEATURE"

class EnvironmentPreferences @Inject constructor(
    @ApplicationContext context: Context
) {

    private val preferences: SharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)

    /**
     * A missing or unknown name makes valueOf throw; the exception is logged and PRODUCTION is
     * returned instead.
     */
    fun getActiveConfiguration(): EnvironmentConfigurations {
        val name = preferences.getString(PREF_KEY_ENVIRONMENT, "")!!
        return try {
            EnvironmentConfigurations.valueOf(name)
        } catch (exception: Exception) {
            Timber.e(exception)
            EnvironmentConfigurations.PRODUCTION
        }
    }

    fun setActiveConfiguration(value: EnvironmentConfigurations) {
        preferences.edit {
            putString(PREF_KEY_ENVIRONMENT, value.name)
            apply()
        }
    }

    /**
     * The edit block applies the change when it returns, writing to disk in the background.
     */
    fun setFeaturePreference(input: String) {
        preferences.edit {
            putString(PREF_KEY_FEATURE, input)
        }
    }

    fun getFeaturePreference(): String? = preferences.getString(PREF_KEY_FEATURE, "")
}
