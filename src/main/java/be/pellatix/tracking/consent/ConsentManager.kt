/*
 * Stores the tracking consent from two sources and answers ConsentReader queries. A provider, once
 * set, decides isTrackingAllowed over any stored consent. Either setter reports ConsentIsSet to
 * the listener, and neither source can be unset.
 */
package be.pellatix.tracking.consent

import be.pellatix.tracking.TrackingResponseListener
import be.pellatix.tracking.base.model.TrackingConsent
import be.pellatix.tracking.base.model.TrackingResponse
import net.pellatix.privacy.privacygate.consentprovider.ConsentProvider

/**
 * Keeps the consent: a provider, when set, decides; else the consent that was set.
 */
class ConsentManager(
    private val responseListener: TrackingResponseListener? = null,
) : ConsentReader {
    private var consent: TrackingConsent? = null
    private var consentProvider: ConsentProvider? = null

    fun setConsent(trackingConsent: TrackingConsent) {
        consent = trackingConsent
        responseListener?.onEvent(TrackingResponse.Info.ConsentIsSet)
    }

    fun setProvider(consentProvider: ConsentProvider) {
        this.consentProvider = consentProvider
        responseListener?.onEvent(TrackingResponse.Info.ConsentIsSet)
    }

    override fun isConsentSet(): Boolean = consentProvider != null || consent != null

    /**
     * A provider's "analytics" permission decides first, then the stored consent, and with neither
     * the answer is false. For example, a provider denying analytics gives false even when the set
     * consent allows tracking.
     */
    override fun isTrackingAllowed(): Boolean =
        consentProvider?.hasCustomPermission(TRACKING_PERMISSION) ?: consent?.isTrackingAllowed ?: false

    companion object {
        const val TRACKING_PERMISSION = "analytics"
    }
}
