/*
 * Sends consent-dialog events through FirebaseTracker: one when the privacy modal appears, and one
 * when consent is given, labelled accept_all or change_settings.
 */
package nl.nu.android.tracking.engine.sdks.firebase

import android.os.Bundle

class SourcePointConsentTracker {
    private val firebaseTracker = FirebaseTracker()

    fun trackConsentUiReady() {
        firebaseTracker.trackEvent("privacy_modal_shown")
    }


    fun trackPrivacyEventAction(hasConsentedToAll: Boolean) {
        val params = Bundle().apply {
            putString("privacy_event_action", if(hasConsentedToAll) "accept_all" else "change_settings")
        }
        firebaseTracker.trackEvent("privacy_consent_given", params)
    }

}
