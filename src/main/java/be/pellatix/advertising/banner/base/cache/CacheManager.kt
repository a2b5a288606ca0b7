/*
 * Stores float values in a private shared-preferences file that is opened lazily on first use. It
 * reads them back as null when a key was never saved.
 */
package be.pellatix.advertising.banner.base.cache

import android.content.Context
import android.content.SharedPreferences

class CacheManager(private val context: Context) {
    companion object {
        private const val SHARED_PREFERENCES_NAME = "cache"
        const val KEY_CONFIG_FRACTION = "advertising_config_fraction"
    }

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    fun save(key: String, value: Float) {
        with(prefs.edit()) {
            putFloat(key, value)
            // apply() writes to disk asynchronously, but the in-memory value is visible to get at
            // once.
            apply()
        }
    }

    fun get(key: String): Float? {
        // The contains check lets a stored 0 be told apart from a missing key, because getFloat's
        // default is also 0.
        if (!prefs.contains(key)) return null
        return prefs.getFloat(key, 0F)
    }
}
