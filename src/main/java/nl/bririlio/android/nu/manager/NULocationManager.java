package nl.bririlio.android.nu.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;

import nl.bririlio.android.livetimeline.managers.interfaces.LocationManagerInterface;
import nl.bririlio.android.nu.NUApplication;

/**
 * Process-wide location cache kept in static fields. When no real fix is available it falls back
 * to a fixed mock location.
 */
public class NULocationManager implements LocationManagerInterface{
    private static final String PREFERENCE_KEY = "gps_allowed";
    private static final String PREFERENCES = "nu-settings";
    private static final int LOCATION_LATITUDE = 0;
    private static final int LOCATION_LONGITUDE = 1;
    /**
     * 300000 ms = 5 minutes. A cached location younger than this is returned without asking the
     * system again.
     */
    private static final int MINIMUM_TIME_LOCATION_UPDATE = 300000; // 5 minutes
    private static Location location = null;
    private static long lastUpdate = 0;
    private static NULocationManager instance;
    private static SharedPreferences sharedPreferences;

    private NULocationManager() {
    }

    public static NULocationManager getInstance() {
        if (instance == null) {
            instance = new NULocationManager();
        }
        return instance;
    }

    public static SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            sharedPreferences = NUApplication.getAppContext().getSharedPreferences(
                    PREFERENCES, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public static void setGpsLocationAllowed(boolean isAllowed) {
        SharedPreferences preferences = getSharedPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PREFERENCE_KEY, isAllowed);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            editor.apply();
        } else {
            editor.apply();
        }
        // Dropping the cached location makes the next getLocation query again, or fall back to the
        // mock, under the new setting.
        location = null;
    }

    public static boolean isGpsLocationAllowed() {
        SharedPreferences preferences = getSharedPreferences();
        // Defaults to true, so location use is allowed until the user turns it off.
        return preferences.getBoolean(PREFERENCE_KEY, true);
    }

    public static Location getMockLocation(){
        // isInRange recognises this location by its "mock" provider name.
        Location mockLocation = new Location("mock");
        mockLocation.setLatitude(52.100000);
        mockLocation.setLongitude(5.180000);
        return mockLocation;
    }

    /**
     * Calculates if target Location is in range of current user location for a given radius.
     * @param targetGeoLocation target coords in string format separated by a ',' where
     *                          the first half before ',' is latitude and the rest is longitude.
     *                          example: "latitude, longitude".
     * @param targetRadius the target radius in kilometres which the target location needs to
     *                     reside in compared to user location.
     * @return true if target location resides in user defined range, false otherwise.
     */
    public boolean isInRange(String targetGeoLocation, double targetRadius) {
        boolean inRange = false;
        // safety check if targetGeoLocation is filled.
        if(targetGeoLocation != null && isGpsLocationAllowed()) {
            // get the current user location
            Location currentLocation = getLocation(NUApplication.getAppContext());

            // if mock location, return false
            if("mock".equalsIgnoreCase(currentLocation.getProvider())) {
                // A mock location never counts as in range.
                return false;
            }

            // split targetGeoLocation into coords
            String[] splittedCoords = targetGeoLocation.split(",");
            double[] splittedLat = new double[]{
                    Double.valueOf(splittedCoords[LOCATION_LATITUDE]),
                    Double.valueOf(splittedCoords[LOCATION_LONGITUDE])
            };

            // calculate the distance in meters between these two points
            float[] distance = new float[1];
            Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(),
                    splittedLat[LOCATION_LATITUDE], splittedLat[LOCATION_LONGITUDE], distance);

            // check if the distance in kilometres is <= targetRadius to see if it is in range.
            inRange = ((distance[0] / 1000) <= targetRadius);
        }

        return inRange;
    }

    @Override
    public Location getLocation(@NonNull Context context) {
        // Check location permissions
        NUPermissionManager permissionManager = new NUPermissionManager();
        boolean permissionGranted = true;
        if(permissionManager.doesOSSupportPermissions()) {
            permissionGranted = permissionManager.hasPermissions(NUApplication.getAppContext(), 11);
        }

        // Refreshes only when allowed, permitted, and the cache is empty or older than 5 minutes.
        // Otherwise the cached value is returned, even if it is the mock.
        if (isGpsLocationAllowed() && permissionGranted &&
                (location == null ||
                        (System.currentTimeMillis() - lastUpdate) > MINIMUM_TIME_LOCATION_UPDATE)) {
            LocationManager locManager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);

            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_COARSE);
            criteria.setAltitudeRequired(false);
            criteria.setBearingRequired(false);
            criteria.setCostAllowed(true);
            criteria.setSpeedRequired(false);

            String providerName = locManager.getBestProvider(criteria, true);

            if (providerName != null) {
                // May be null. The single-update listener ignores its result, so a new fix reaches
                // this cache only through a later getLastKnownLocation call.
                location = locManager.getLastKnownLocation(providerName);

                locManager.requestSingleUpdate(providerName, new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) { }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                }, null);
            }
            // Stamped even when no provider was found. The mock assigned below then stays for 5
            // minutes.
            lastUpdate = System.currentTimeMillis();
        }
        // Guarantees a non-null return value.
        if(location == null){
            location = NULocationManager.getMockLocation();
        }
        return location;
    }
}
