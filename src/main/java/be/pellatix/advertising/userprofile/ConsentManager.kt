/*
 * Keeps the latest consent and consent provider, passes each update on to the delegate consent
 * managers and then asks the user segments manager for segments. Delegates must be set through
 * setConsentManagers before updates arrive, because earlier updates are not replayed to them.
 * Device-class permission is read from the provider when one is set, otherwise from the stored
 * consent.
 */
package be.pellatix.advertising.userprofile

import be.pellatix.advertising.userprofile.base.ConsentChangeListener
import be.pellatix.advertising.userprofile.base.ConsentReader
import be.pellatix.advertising.userprofile.base.Logger
import be.pellatix.advertising.userprofile.base.model.UserProfileConsent
import net.pellatix.privacy.privacygate.consentprovider.ConsentProvider

/**
 * Holds and manages consent
 */
internal class ConsentManager(
    private val userSegmentsManager: UserSegmentsManager,
    private val logger: Logger = be.pellatix.advertising.userprofile.base.Logger,
) : ConsentReader(), be.pellatix.advertising.userprofile.base.ConsentManager {
    private var consent: UserProfileConsent? = null

    /**
     * Set list of [be.pellatix.advertising.userprofile.base.ConsentManager] that needs to be triggered after updating the consent
     *
     */
    fun setConsentManagers(consentManagers: List<be.pellatix.advertising.userprofile.base.ConsentManager>) {
        this.consentManagers = consentManagers
    }

    private var consentManagers: List<be.pellatix.advertising.userprofile.base.ConsentManager> = emptyList()

    private var consentProvider: ConsentProvider? = null

    override fun setConsent(consent: UserProfileConsent) {
        this.consent = consent
        // Clearing the segment cache before segments() is called below means segments are
        // requested again under the new consent.
        userSegmentsManager.resetCache()
        consentManagers.forEach { it.setConsent(consent) }
        userSegmentsManager.segments()
        logger.d("Consent stored in shared preferences")
    }

    override fun setProvider(consentProvider: ConsentProvider) {
        this.consentProvider = consentProvider
        consentManagers.forEach { it.setProvider(consentProvider) }
        userSegmentsManager.segments()
    }

    /**
     * The provider's custom permission wins; with neither a provider nor a consent the answer is
     * false.
     */
    override fun isDeviceClassAllowed(): Boolean =
        consentProvider?.let { it.hasCustomPermission("share-ad-device-properties") }
            ?: consent?.isDeviceClassAllowed ?: false

    override fun addListener(listener: ConsentChangeListener) { /* NO-OP */ }
}
