/*
 * Name of the private SharedPreferences file used by ConsentPreferences.
 */
package nl.nu.android.consent

internal const val PREF_FILE_NAME = "consent_preferences"
