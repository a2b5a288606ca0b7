/*
 * Holds the user's advertising consent for Cxense and answers whether ad targeting and device
 * class sharing are allowed. Once a ConsentProvider is set, it decides both answers; otherwise the
 * UserProfileConsent stored by setConsent is used, and with neither both answers are false.
 * Setting a new consent notifies every registered listener.
 */
package be.pellatix.advertising.cxense.eventhandlers

import be.pellatix.advertising.userprofile.base.ConsentChangeListener
import be.pellatix.advertising.userprofile.base.ConsentManager
import be.pellatix.advertising.userprofile.base.ConsentReader
import be.pellatix.advertising.userprofile.base.model.UserProfileConsent

import net.pellatix.privacy.privacygate.consentprovider.ConsentProvider

class CxenseConsentManager: ConsentReader(), ConsentManager {
    private var consent: UserProfileConsent? = null
    private var consentProvider: ConsentProvider? = null
    private val consentChangeListeners = mutableListOf<ConsentChangeListener>()

    override fun setConsent(consent: UserProfileConsent) {
        this.consent = consent
        // Listeners are called in registration order after the field is updated, so they read the
        // new value; a listener added twice is called twice.
        consentChangeListeners.map { it.onConsentChanged() }
    }

    override fun setProvider(consentProvider: ConsentProvider) {
        this.consentProvider = consentProvider
    }

    override fun addListener(listener: ConsentChangeListener) {
        this.consentChangeListeners.add(listener)
    }

    // The consent provider takes precedence over the stored consent
    override val hasConsent: Boolean
        get() {
            consentProvider?.let { return it.hasCustomPermission("share-ad-targeting-params") }
            consent?.let { return it.isCxenseAllowed }
            return false
        }

    override fun isDeviceClassAllowed(): Boolean {
        consentProvider?.let { return it.hasCustomPermission("share-ad-device-properties") }
        consent?.let { return it.isDeviceClassAllowed }
        return false
    }
}
