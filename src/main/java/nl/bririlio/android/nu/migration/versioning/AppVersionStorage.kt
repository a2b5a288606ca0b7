/*
 * Saves the last known version as its dotted name in the "migration" preferences and restores it
 * through AppVersion.parse, giving null while nothing has been stored.
 */
package nl.bririlio.android.nu.migration.versioning

import android.content.SharedPreferences
import nl.bririlio.android.nu.migration.MigrationModule
import javax.inject.Inject
import javax.inject.Named

/**
 * Storage for the last known app version.
 */
class AppVersionStorage @Inject constructor(
    @Named(MigrationModule.SHARED_PREF_NAME) val preferences: SharedPreferences
) {

    fun setLastKnownVersion(version: AppVersion) = preferences.edit()
        .putString(KEY_LAST_KNOWN_APP_VERSION_NAME, version.name())
        .apply()

    /**
     * A stored string that no longer parses makes this throw rather than return null.
     */
    fun getLastKnownVersion(): AppVersion? = preferences.getString(KEY_LAST_KNOWN_APP_VERSION_NAME, null)
        ?.let(AppVersion::parse)

    companion object {
        private const val KEY_LAST_KNOWN_APP_VERSION_NAME = "KEY_LAST_KNOWN_APP_VERSION_NAME"
    }
}
