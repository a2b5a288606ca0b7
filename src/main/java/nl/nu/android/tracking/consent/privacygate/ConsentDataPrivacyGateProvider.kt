package nl.nu.android.tracking.consent.privacygate

import java.util.ArrayList
import net.pellatix.privacy.privacygate.consentprovider.ConsentProvider

/**
 * Nullable getters may return null; the String getters must return a value even before any consent
 * is stored.
 */
interface ConsentDataPrivacyGateProvider {

    /**
     * Clear the rapidConsent and its related tcString from shared preferences.
     */
    fun clearData()

    val isPurposeConsentGiven: Boolean

    val isAdTrackingEnabled: Boolean
    val isDeviceLocationEnabled: Boolean

    val dpgConsentString: String

    /**
     * Return the identifier associated with a DPG user that clicked on Accept in first layer
     */
    fun getPrivacyGateAuthId(): String

    /**
     * Return the list of accepted custom purpose, if complete consent was given.
     */
    val customPersmission: String

    /**
     * Return the TC String stored in shared preferences
     */
    val tcString: String

    /**
     * An absent advertising id reads as an empty string.
     */
    val advertisingId: String

    /**
     * Return the list of accepted license ids, if complete consent was given.
     * If there is an empty list, this is the situation where there was only given consent to use non iab licensed vendors.
     */
    val acceptedCategoriesList: ArrayList<String>

    /**
     * Return the list of accepted vendor ids, separated by ',', if complete consent was given.
     * An asterix ( * ), represents that all vendors have been consented.
     * If there is an empty String, this is the situation where there was only given consent to use special purpose 1.
     * If there is a null String, the user did not give consent.
     */
    val acceptedCategoriesSeparated: String?

    /**
     * Return the list of accepted vendor ids, as comma separated String
     */
    val acceptedCategories: String
    val acceptedCategoriesForDebugView: String?

    val consentProvider: ConsentProvider
}
