/*
 * Parses a JSON string whose top-level keys are event names and whose values are strings that
 * themselves hold JSON objects, logging one Firebase event per key with the inner fields as typed
 * parameters.
 */
package nl.nu.android.tracking.engine.sdks.firebase

import android.os.Bundle

import javax.inject.Inject

import org.json.JSONObject

import timber.log.Timber

class TemptationWebViewEventTracker @Inject constructor(private val firebaseTracker: FirebaseTracker){

    fun trackEvent(eventJson: String) {
        try {
            val parentObj = JSONObject(eventJson)

            val parentKeyIterator = parentObj.keys()
            while (parentKeyIterator.hasNext()) {
                val parentKey = parentKeyIterator.next()
                val bundle = Bundle()

                // Each top-level value must be a string; anything else throws, and the catch below
                // ends the loop, so events for keys already processed stay sent and the rest are
                // dropped.
                val nestedObj = JSONObject(
                    parentObj.get(parentKey) as String
                )
                val nestedKeyIterator = nestedObj.keys()
                while (nestedKeyIterator.hasNext()) {
                    val nestedKey = nestedKeyIterator.next()
                    // Values of other types, such as nested objects, arrays or JSONObject.NULL,
                    // match no branch and are left out.
                    when(val nestedValue = nestedObj.get(nestedKey)) {
                        is String -> bundle.putString(nestedKey, nestedValue)
                        is Int -> bundle.putInt(nestedKey, nestedValue)
                        is Boolean -> bundle.putBoolean(nestedKey, nestedValue)
                        is Float -> bundle.putFloat(nestedKey, nestedValue)
                        is Double -> bundle.putDouble(nestedKey, nestedValue)
                        is Long -> bundle.putLong(nestedKey, nestedValue)
                    }
                }

                firebaseTracker.trackEvent(parentKey, bundle)
            }
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }
}
