/*
 * Answers Consent queries by reading keys from the default shared preferences, the same store that
 * ConsentRepository writes. Values therefore appear here only after a save. A missing string key
 * reads as an empty string, and the consent id comes from ConsentIdResolver rather than from
 * preferences.
 */
package be.garnolin.privacy.privacygatesdk

import android.content.Context
import androidx.preference.PreferenceManager
import kotlinx.serialization.json.Json

/**
 * A basic consent provider which reads consent information from the default shared preferences.
 */
internal class ConsentProviderImpl(
    context: Context,
    private val consentIdResolver: ConsentIdResolver
) : Consent {

    private val preferenceManager = PreferenceManager.getDefaultSharedPreferences(context)

    override fun getDpgAdvertisingConsentString() =
        preferenceManager.getString("dpg-pg-backend-dpg-advertising-consent-string", "") ?: ""

    override fun getDpgConsentString() =
        preferenceManager.getString("dpg-pg-backend-dpg-consent-string", "") ?: ""

    override fun getTcString() =
        preferenceManager.getString("dpg-pg-backend-tc-string", "") ?: ""

    override fun getTrackingConsents(): Map<String, Boolean> {
        val trackingConsentsString = preferenceManager.getString("dpg-pg-backend-tracking-consents", "{}") ?: ""
        return try {
            // A missing key gives "{}", which decodes to an empty map. Malformed JSON or
            // non-boolean values throw and also yield an empty map.
            Json.decodeFromString<Map<String, Boolean>>(trackingConsentsString)
        } catch (ex: Exception) {
            HashMap()
        }
    }

    /**
     * This is a plain substring test, so any permission text contained in the stored string
     * matches.
     */
    override fun hasCustomPermission(permission: String) =
        getCustomPermissionsString().contains(permission)

    override fun getCustomPermissionsString() =
        preferenceManager.getString("dpg-pg-backend-custom-permissions", "") ?: ""

    /**
     * With "functional|analytics" stored, both "analytics" and the fragment "lytic" return true.
     */
    override fun isCustomPurposeAllowed(purpose: String) =
        getDpgConsentString().contains(purpose)

    override fun getConsentId(): String =
        consentIdResolver.consentId
}
