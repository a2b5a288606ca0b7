/*
 * Keeps the latest location in one shared instance and returns it rounded to two decimals. It
 * stays null until a location is stored.
 */
package nl.nu.android.location.manager

import android.location.Location

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class LocationRepository @Inject constructor() {

    private var location: Location? = null

    /**
     * Get our last known location, rounded to [LOCATION_ACCURACY] decimals.
     */
    val lastLocation: LatLon?
        get() = location?.let {
            fun round(d: Double, i: Int = LOCATION_ACCURACY): Double {
                return String.format(Locale.ROOT, "%.${i}f", d).toDouble()
            }
            LatLon(round(it.latitude), round(it.longitude))
        }

    fun updateLastLocation(newLocation: Location?) {
        this.location = newLocation
        Timber.i("updated last location to: $location")
    }

    companion object {
        private const val LOCATION_ACCURACY = 2 // decimal accuracy in lat/lon coordinates
    }

    data class LatLon(val latitude: Double, val longitude: Double) {
        /**
         * The two decimals here are hard-coded rather than taken from LOCATION_ACCURACY.
         */
        override fun toString(): String = String.format(Locale.ROOT, "%.2f,%.2f", latitude, longitude)
    }
}
