/*
 * Forwards named events with Bundle parameters to Firebase Analytics, fetching the instance lazily
 * on the first event; screen views use the name screen_info unless another is given.
 */
package nl.nu.android.tracking.engine.sdks.firebase

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import javax.inject.Inject

class FirebaseTracker @Inject constructor() {

  private val firebaseAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }

  internal fun trackScreenView(params: Bundle, name: String? = null) {
    trackEvent(name ?: "screen_info", params)
  }

  fun trackEvent(name: String, params: Bundle? = null) {
    firebaseAnalytics.logEvent(name, params)
  }
}
