/*
 * Wraps the injected location utility to give the device position as formatted strings and to
 * decide when a forecast should be fetched again. getLocation stores the position it read, and
 * shouldRequest compares that stored value, the OS GPS state and the requested flag to detect a
 * change.
 */
package nl.bririlio.android.nu.weather.viewholders

import android.location.Location

import javax.inject.Inject

import nl.bririlio.android.nu.dagger.NuInjectHelper
import nl.bririlio.android.nu.manager.location.LocationUtil

class LocationHelper {

    var requested = false

    private var location : Location? = null
    private var lastOSGpsState : Boolean = false

    @Inject
    lateinit var locationUtil : LocationUtil

    init {
        NuInjectHelper.getInjectComponent().inject(this)
    }

    fun getLocation() : Pair<String?, String?> {

        // Latitude and longitude are either both set or both null. They are null when permission
        // is missing, OS GPS is off or no position is known.
        var latitude: String? = null
        val longitude: String?
        if (locationUtil.isGpsLocationAllowed()) {
            if (locationUtil.isOsGpsEnabled()) {
                if (locationUtil.getLocation() != null) {
                    latitude = locationUtil.format(locationUtil.getLocation()!!.latitude)
                    longitude = locationUtil.format(locationUtil.getLocation()!!.longitude)
                }
                else {
                    longitude = null
                }
                location = locationUtil.getLocation()
            }
            else {
                longitude = null
                location = null
            }
        }
        else {
            longitude = null
            location = null
        }

        return Pair(latitude, longitude)
    }

    fun shouldRequest() : Boolean {
        val osGpsEnabled = locationUtil.isOsGpsEnabled()
        // A change in the OS GPS state is checked first. On the first call this returns true only
        // if GPS is on, because the stored state starts as false.
        if(osGpsEnabled != lastOSGpsState) {
            lastOSGpsState = osGpsEnabled
            return true
        }

        // Otherwise a fetch is due if the position differs from the one getLocation last stored,
        // or if nothing was requested yet.
        if((location != locationUtil.getLocation() || !requested))
            return true

        return false
    }

    fun isGpsLocationAllowed() : Boolean {
        return locationUtil.isGpsLocationAllowed()
    }

    fun isLocationEnabled() : Boolean {
        return isGpsLocationAllowed() && locationUtil.isOsGpsEnabled()
    }

    fun replaceTemplates(text: String, locationName: String?) :String {
        // A null name removes the placeholder, so "Rain near [location_name]" becomes "Rain near
        // ".
        return text.replace("[location_name]", locationName ?: "")
    }
}
