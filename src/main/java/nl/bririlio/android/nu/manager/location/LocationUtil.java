/*
 * Joins the legacy LocationManager with a second location manager and utility from another
 * package, for range checks, the opt-in setting and OS location state. Range checks compare a
 * target with the legacy manager's current fix and pass only while the app opt-in is on.
 * setGpsLocationAllowed keeps the opt-in of both stacks in step, and as a
 * LocationSettingsStateProvider it reports whether app and OS location are enabled.
 */
package nl.bririlio.android.nu.manager.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.Locale;

import javax.inject.Inject;

import nl.nu.android.location.manager.LocationPermissionException;
import nl.nu.android.push.location.LocationSettingsStateProvider;
import nl.bririlio.android.livetimeline.managers.interfaces.LocationManager;

import timber.log.Timber;

public class LocationUtil implements LocationSettingsStateProvider {

    private static final int LOCATION_LATITUDE = 0;
    private static final int LOCATION_LONGITUDE = 1;

    LocationManager legacyLocationManager;
    nl.nu.android.location.manager.LocationManager locationManager;
    nl.nu.android.location.manager.LocationUtil locationUtil;
    Context context;

    @Inject
    public LocationUtil(Context context,
                        LocationManager legacyLocationManager,
                        nl.nu.android.location.manager.LocationManager locationManager,
                        nl.nu.android.location.manager.LocationUtil locationUtil) {
        this.context = context;
        this.legacyLocationManager = legacyLocationManager;
        this.locationManager = locationManager;
        this.locationUtil = locationUtil;
    }

    /**
     * Expects "latitude,longitude", the shape format(Location) produces; for example "52.37,4.89"
     * splits into 52.37 and 4.89. Null gives false.
     */
    public boolean isInRange(String gpsLocation, double rangeInKm) {
        if (gpsLocation != null) {//"latitude,longitude"
            String[] latlong = gpsLocation.split(",");
            double latitude = Double.valueOf(latlong[LOCATION_LATITUDE]);
            double longitude = Double.valueOf(latlong[LOCATION_LONGITUDE]);
            return isInRange(latitude, longitude, rangeInKm);
        } else {
            return false;
        }
    }

    public boolean isInRange(Location location, double rangeInKm) {
        return location != null && isInRange(location.getLatitude(), location.getLongitude(), rangeInKm);
    }

    /**
     * Needs both a current fix and the app opt-in; distanceBetween writes metres to result[0], so
     * 2,500 m becomes 2.5 km, which is in range for rangeInKm 3 but not for 2. The bound is
     * inclusive.
     */
    public boolean isInRange(double latitude, double longitude, double rangeInKm) {
        Location currentLocation = legacyLocationManager.getLocation();
        if (currentLocation != null && isGpsLocationAllowed()) {

            float[] result = new float[1];
            Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(), latitude, longitude, result);
            float distanceInKm = (result[0]) / 1000;
            if (distanceInKm <= rangeInKm) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hides the fix when the user has not opted in, even if the manager still holds one.
     */
    public Location getLocation() {
        return isGpsLocationAllowed() ? legacyLocationManager.getLocation() : null;
    }

    public LocationManager getLocationManager() {
        return legacyLocationManager;
    }

    public boolean isGpsPrefSet() {
        return legacyLocationManager.isAppLocationSet();
    }

    @Override
    public boolean isGpsLocationAllowed() {
        return legacyLocationManager.isAppLocationAllowed();
    }

    /**
     * The legacy setter persists the flag and restarts its manager, then the other utility's flag
     * is set before its manager starts or stops; a permission failure on start is only logged and
     * leaves the flag enabled.
     */
    public void setGpsLocationAllowed(boolean allow) {
        legacyLocationManager.setAppLocationAllowed(allow);
        locationUtil.setInAppLocationSettingEnabled(allow);

        if (allow) {
            try {
                locationManager.startLocationUpdates();
            } catch (LocationPermissionException e) {
                Timber.i(e);
            }
        } else {
            locationManager.stopLocationUpdates();
        }
    }

    public boolean isBackgroundLocationAllowed() {
        return legacyLocationManager.hasBackgroundPermission();
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean isOsGpsEnabled() {
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        try {
            // A missing setting is logged and reported as disabled.
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            Timber.e(e);
            return false;
        }

        // Only coarse permission is checked; without it the result is false even when the OS
        // location mode is on.
        boolean hasPermission = (ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        //always return false if there is no permission
        return locationMode != Settings.Secure.LOCATION_MODE_OFF && hasPermission;
    }

    public String format(Location location) {
        // Locale.ROOT keeps '.' as the decimal separator so the comma only separates the
        // coordinates; for example 52.3702, 4.8952 becomes "52.37,4.90".
        return String.format(Locale.ROOT, "%.2f,%.2f", location.getLatitude(), location.getLongitude());
    }

    public String format(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }
}
