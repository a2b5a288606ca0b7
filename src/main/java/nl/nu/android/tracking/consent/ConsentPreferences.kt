/*
 * Persists consent state in a private preferences file: the SourcePoint auth id and whether the
 * consent wall has been shown before, each under its own fixed key.
 */
package nl.nu.android.tracking.consent

import android.content.Context
import android.content.SharedPreferences

private const val PREF_FILE_NAME = "consent_preferences"

class ConsentPreferences(context: Context) {
    private val preferences: SharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)

    fun putSourcePointAuthId(authId: String?) {
        // Writes are asynchronous through apply(); passing null removes the key, which clearData
        // relies on to reset the id.
        preferences.edit().putString("SOURCE_POINT_USER_UUID", authId).apply()
    }

    fun getSourcePointAuthId(): String? {
        // Falls back to an empty string, not null, once the key is absent.
        return preferences.getString("SOURCE_POINT_USER_UUID", "")
    }

    fun putConsentWallShownBefore(isShown: Boolean) {
        preferences.edit().putBoolean("SOURCEPOINT_CONSENT_WALL_SHOWN_BEFORE", isShown).apply()
    }

    fun isConsentWallShownBefore(): Boolean {
        return preferences.getBoolean("SOURCEPOINT_CONSENT_WALL_SHOWN_BEFORE", false)
    }
}
