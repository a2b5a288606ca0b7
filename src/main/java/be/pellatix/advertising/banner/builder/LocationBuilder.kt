/*
 * Reads an optional 'location' map and turns it into an Android Location with accuracy, latitude
 * and longitude. The outer key may be missing, but once it is present every inner key is required.
 */
package be.pellatix.advertising.banner.builder

import android.location.Location
import be.pellatix.advertising.banner.base.warn

internal class LocationBuilder : Builder<Map<String, Any>, Location?> {
    override fun build(input: Map<String, Any>): Location? {
        val locationMap = if (input.containsKey(locationKey)) {
            try {
                // A missing key, a null value or a non-map value all make build return null; only
                // the non-map case logs a warning.
                input[locationKey] as Map<String, Any>?
            } catch (e: Exception) {
                warn("Wasn't able to get 'location': " + e.message)
                null
            }
        } else {
            null
        } ?: return null

        return Location("").apply {
            val locationAccuracy = try {
                // Accuracy must arrive as an Int, so a Double such as 5.0 fails the cast and is
                // rethrown. The Int is then widened to Float, turning 5 into 5.0f.
                locationMap[accuracyKey] as Int
            } catch (e: Exception) {
                val message = "Key: '$accuracyKey' was not found in $locationMap"
                warn(message)
                throw Exception(message, e)
            }
            accuracy = locationAccuracy.toFloat()
            val locationLatitude = try {
                // Latitude and longitude must be Double, so an integer value such as 50 fails the
                // cast. SizeBuilder, by contrast, accepts any Number.
                locationMap[latitudeKey] as Double
            } catch (e: Exception) {
                val message = "Key: '$latitudeKey' was not found in $locationMap"
                warn(message)
                throw Exception(message, e)
            }
            latitude = locationLatitude
            val locationLongitude = try {
                locationMap[longitudeKey] as Double
            } catch (e: Exception) {
                val message = "Key: '$longitudeKey' was not found in $locationMap"
                warn(message)
                throw Exception(message, e)
            }
            longitude = locationLongitude
        }
    }

    private companion object {
        private const val latitudeKey = "latitude"
        private const val longitudeKey = "longitude"
        private const val accuracyKey = "accuracy"
        private const val locationKey = "location"
    }
}
