/*
 * Stores optional boolean overrides for remote features in a private preferences file, where each
 * key is either set to a boolean or absent.
 */
package nl.nu.android.configurations.debug

import android.content.Context
import android.content.SharedPreferences

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import nl.nu.android.configurations.LocalPreference

class RemoteFeatureLocalPreferences @Inject constructor(
    @ApplicationContext context: Context
) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Checks presence first, so an unset key comes back as None instead of being read as false;
     * the false default is never used.
     */
    fun getBooleanPreference(key: String): LocalPreference<Boolean> {
        return if (preferences.contains(key)) {
            LocalPreference.Configured(preferences.getBoolean(key, false))
        } else {
            LocalPreference.None()
        }
    }

    /**
     * Null removes the key, so the next read returns None; apply updates memory at once and writes
     * to disk in the background.
     */
    fun setBooleanPreference(key: String, value: Boolean?) {
        with(preferences.edit()) {
            if (value != null) {
                putBoolean(key, value)
            } else {
                remove(key)
            }
            apply()
        }
    }

    companion object {

        private const val PREF_FILE_NAME = "remote_feature_toggle_prefs"
    }
}
