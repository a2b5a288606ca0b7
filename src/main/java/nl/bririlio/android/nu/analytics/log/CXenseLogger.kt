/*
 * Forwards page views for CXense events to the CXense SDK wrapper, sending only when a feature
 * flag, ad tracking and accepted targeting consent all allow it; other events are ignored.
 */
package nl.bririlio.android.nu.analytics.log

import nl.bririlio.android.nu.analytics.skit.events.Event

import nl.nu.android.onetrust.ConsentStatus
import nl.nu.android.onetrust.OneTrustManager
import nl.bririlio.android.bannerads.tracking.GoogleAdvertisingIdProvider
import nl.bririlio.android.nu.analytics.event.CXenseEvent
import nl.bririlio.android.nu.analytics.sdk.CXense
import nl.bririlio.android.nu.manager.FeatureStateManager

class CXenseLogger(
    val cXense: CXense,
    val featureStateManager: FeatureStateManager,
    val oneTrustManager: OneTrustManager
) : EventLogger {

    override fun send(event: Event) {
        if (event is CXenseEvent) {
            // All three checks must pass; if any fails, the event is dropped without queueing or
            // retry.
            if (featureStateManager.getStateAsBoolean("feature_cxense_enabled") && GoogleAdvertisingIdProvider.isAdTrackingEnabled() && oneTrustManager.oneTrustDataProvider.getTargetingConsent() == ConsentStatus.CONSENT_ACCEPTED) {
                val pageViewEvent = cXense.eventBuilder().apply {
                    setLocation(event.shareUrl)
                    // The advertising id is attached as an external user id of type "apn".
                    addExternalUserId("apn", GoogleAdvertisingIdProvider.getId())
                }.build()
                cXense.sendPageView(pageViewEvent)
            }
        }
    }

    override fun getLoggerType(): EventLogger.LoggerType = EventLogger.LoggerType.CXense

}
