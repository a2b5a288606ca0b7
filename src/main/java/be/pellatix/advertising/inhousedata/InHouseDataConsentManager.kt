/*
 * Holds consent for in-house data use and tells registered listeners whenever the consent or its
 * provider changes. Both permission checks ask the ConsentProvider when one is set, fall back to
 * the stored UserProfileConsent otherwise, and answer false when neither is set.
 */
package be.pellatix.advertising.inhousedata

import be.pellatix.advertising.userprofile.base.ConsentChangeListener
import be.pellatix.advertising.userprofile.base.ConsentManager
import be.pellatix.advertising.userprofile.base.ConsentReader
import be.pellatix.advertising.userprofile.base.model.UserProfileConsent
import net.pellatix.privacy.privacygate.consentprovider.ConsentProvider

class InHouseDataConsentManager : ConsentReader(), ConsentManager {

    /**
     * Listeners are never removed, and one added twice is notified twice.
     */
    private val consentChangeListeners = ArrayList<ConsentChangeListener>()
    private var consent: UserProfileConsent? = null
    private var consentProvider: ConsentProvider? = null

    override fun setConsent(consent: UserProfileConsent) {
        this.consent = consent
        // Runs after the field is updated, so listeners that query hasConsent see the new value.
        consentChangeListeners.forEach { it.onConsentChanged() }
    }

    override fun addListener(listener: ConsentChangeListener) {
        consentChangeListeners.add(listener)
    }

    override fun setProvider(consentProvider: ConsentProvider) {
        this.consentProvider = consentProvider
        consentChangeListeners.forEach { it.onConsentChanged() }
    }

    override val hasConsent: Boolean
        get() {
            // Once a provider is set, it alone decides, even if a consent object was also given.
            consentProvider?.let { return it.hasCustomPermission("use-dmoi") }
            consent?.let { return it.isDmoiAllowed } ?: return false
        }

    override fun isDeviceClassAllowed(): Boolean {
        consentProvider?.let { return it.hasCustomPermission("share-ad-device-properties") }
        consent?.let { return it.isDeviceClassAllowed } ?: return false
    }
}
