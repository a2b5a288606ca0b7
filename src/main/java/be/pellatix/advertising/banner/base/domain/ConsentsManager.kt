/*
 * Answers advertising consent questions. When a ConsentProvider is set, its custom permissions
 * take priority. Otherwise the answers come from the last Consents passed to updateConsent, and
 * that starts with every flag false. Each getter works out its answer again on every read, so a
 * new provider or consent takes effect at once.
 */
package be.pellatix.advertising.banner.base.domain

import be.pellatix.advertising.banner.base.model.Consents
import net.pellatix.privacy.privacygate.consentprovider.ConsentProvider

class ConsentsManager {

    var consentProvider: ConsentProvider? = null
    private val SHARE_AD_TARGETING_PARAMS = "share-ad-targeting-params"
    private val SHARE_AD_DEVICE_TARGETING_PARAMS = "share-ad-device-targeting-params"
    private val SHARE_AD_DEVICE_PROPERTIES = "share-ad-device-properties"
    private val SHOW_GOOGLE_ADS = "show-google-ads"
    private val AD_FREE = "ad-free"

    var consent: Consents = Consents(false, false, false, false, false, false, false)

    fun updateConsent(consent: Consents) {
        this.consent = consent
    }

    fun setProvider(consentProvider: ConsentProvider) {
        this.consentProvider = consentProvider
    }

    val shareAdDeviceProperties: Boolean
        get() {
            // Both device getters fall back to the same canUseDeviceClass flag when no provider is
            // set.
            return consentProvider?.hasCustomPermission(SHARE_AD_DEVICE_PROPERTIES)
                ?: consent.canUseDeviceClass
        }

    val shareAdDeviceTargetingParameters: Boolean
        get() {
            return consentProvider?.hasCustomPermission(SHARE_AD_DEVICE_TARGETING_PARAMS)
                ?: consent.canUseDeviceClass
        }

    val canShowGoogleAds: Boolean
        get() {
            return consentProvider?.hasCustomPermission(SHOW_GOOGLE_ADS)
                ?: consent.canShowGoogleAds
        }


    val isTargetedAdsEnabled: Boolean
        get() {
            return consentProvider?.hasCustomPermission(SHARE_AD_TARGETING_PARAMS)
                ?: consent.isTargetedAdsEnabled
        }

    val shouldUseNPAFlag: Boolean
        get() {
            // With a provider this is the inverse of isTargetedAdsEnabled: granting the targeting
            // permission gives false, and denying it gives true.
            return consentProvider?.let { !it.hasCustomPermission(SHARE_AD_TARGETING_PARAMS) }
                ?: consent.shouldUseNPAFlag
        }

    val adFree: Boolean
        get() {
            // Without a provider this is always false; the stored consent is not consulted.
            return consentProvider?.hasCustomPermission(AD_FREE)
                ?: false
        }


}
