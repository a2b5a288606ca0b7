/*
 * Sends one Firebase event per outer map entry, named by the entry's key, with the inner map
 * copied as string parameters; for example "login" to {"method" to "email"} logs event login with
 * method=email, and an empty outer map sends nothing.
 */
package nl.nu.android.tracking.engine.sdks.firebase

import android.os.Bundle

import javax.inject.Inject

class AccountLoginTracker @Inject constructor(private val firebaseTracker: FirebaseTracker) {

    fun trackEvent(trackingEventCollection: Map<String, Map<String, String>>) {
        val trackingEventCollections = trackingEventCollection
        for (entry in trackingEventCollections) {
            val eventType = entry.key
            val trackingData = entry.value

            val bundle = Bundle()
            for (trackingDataEntry in trackingData) {
                bundle.putString(trackingDataEntry.key, trackingDataEntry.value)
            }
            firebaseTracker.trackEvent(eventType, bundle)

        }
    }
}
