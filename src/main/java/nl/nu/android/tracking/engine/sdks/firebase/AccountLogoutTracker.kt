/*
 * Logs a log-off action as a custom event under the screen_info event name, with the caller's
 * category as the only variable parameter.
 */
package nl.nu.android.tracking.engine.sdks.firebase

import android.os.Bundle

import javax.inject.Inject

class AccountLogoutTracker @Inject constructor(private val firebaseTracker: FirebaseTracker) {

    fun trackEvent(category: String){
        val bundle = Bundle()
        bundle.putString("event_type", "custom_event")
        bundle.putString("event_custom_action", "log-off")
        bundle.putString("event_custom_category", category)

        firebaseTracker.trackEvent("screen_info", bundle)
    }

}
