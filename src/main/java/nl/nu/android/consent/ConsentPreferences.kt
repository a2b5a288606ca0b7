package nl.nu.android.consent

import android.content.Context
import android.content.SharedPreferences

/**
 * Backed by the private preferences file named PREF_FILE_NAME.
 */
class ConsentPreferences(private val context: Context) {

    private val preferences =
        context.getSharedPreferences(
            PREF_FILE_NAME,
            Context.MODE_PRIVATE
        )

    /**
     * Stores the old Source Point account id used for migration.
     * */
    fun putSourcePointAuthId(authId: String?) {
        // apply() writes to disk asynchronously, but a read right afterwards already sees the new
        // value in memory.
        preferences
            .edit()
            .putString(SOURCE_POINT_USER_UUID, authId)
            .apply()
    }

    /**
     * Returns the old Source Point account id used for migration.
     * */
    private fun getSourcePointAuthId(): String? {
        // Returns "" when no id was stored.
        return preferences
            .getString(SOURCE_POINT_USER_UUID, "")
    }

    /**
     * Returns the old [getSourcePointAuthId], or an empty string if there is none.
     * A non-empty id is cleared after it has been read.
     * */
    fun sourcePointMigrationConsentID(): String {
        // orEmpty turns the nullable result into a String, so callers never get null.
        val authId = getSourcePointAuthId().orEmpty()
        if (authId.isNotEmpty()) {
            // Clear the stored id so it is only handed out once.
            putSourcePointAuthId("")
        }
        // Returns the value read before clearing, so this call still gets the id.
        return authId
    }

    private companion object {
        private const val SOURCE_POINT_USER_UUID = "SOURCE_POINT_USER_UUID"
    }
}
