/*
 * Gson-mapped snapshot of a Location that keeps only provider, latitude and longitude; it persists
 * the last fix as JSON and rebuilds a Location from it.
 */
package nl.bririlio.android.nu.manager.location;

import android.location.Location;

import com.google.gson.annotations.SerializedName;

//Lightweight version of Location that can be stored and restored
public class StoredLocation {

    @SerializedName("provider")
    private String provider;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    /**
     * The rebuilt Location carries only these three values; time, accuracy and all other fields
     * stay at their defaults.
     */
    public Location toLocation() {
        Location location = new Location(this.provider);
        location.setLatitude(this.latitude);
        location.setLongitude(this.longitude);
        return location;
    }

    public static StoredLocation fromLocation(Location location) {
        // Null maps to null, so callers can pass a missing fix straight through.
        if (location == null) {
            return null;
        }

        StoredLocation storedLocation = new StoredLocation();
        storedLocation.latitude = location.getLatitude();
        storedLocation.longitude = location.getLongitude();
        storedLocation.provider = location.getProvider();
        return storedLocation;
    }
}
