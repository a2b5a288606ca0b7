/*
 * Puts the fused location provider of Google Play services behind the LocationManager interface,
 * gated by an in-app opt-in flag kept in SharedPreferences. start() first restores the last fix,
 * persisted as Gson JSON, then checks device location settings asynchronously; if they pass and
 * permission is held, it requests the last known fix plus periodic updates. A missing opt-in, a
 * failed settings check or a missing permission ends in stop(). Each fix goes through setLocation,
 * which stores it, persists it and notifies listeners, while isRunning blocks double starts and
 * stale async results.
 */
package nl.bririlio.android.nu.manager.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nl.bririlio.android.livetimeline.managers.interfaces.LocationManager;
import nl.bririlio.android.nu.manager.NUPermissionManager;

import timber.log.Timber;

public class LocationManagerImpl implements LocationManager {

    /**
     * Seconds; createLocationRequest multiplies by 1_000, so 60 becomes a 60,000 ms update
     * interval and the 20 below a 20,000 ms fastest interval.
     */
    private static final int LOCATION_INTERVAL = 60; //1 minute
    private static final int LOCATION_FASTEST_INTERVAL = 20; //20 seconds

    /**
     * If this key is absent the user has never chosen; see isAppLocationSet.
     */
    private static final String KEY_LOCATION_ALLOWED = "gps_allowed";
    private static final String KEY_LAST_LOCATION = "KEY_LAST_LOCATION";

    //Permission set passed to NUPermissionManager for location access
    private static final int PERMISSION_ACCESS_LOCATION = 12;

    final Context context;
    final SharedPreferences preferences;
    final Gson gson;

    /**
     * True from the start of start() until stop().
     */
    private boolean isRunning = false;

    /**
     * Null after any stop(); may briefly hold a cached fix restored from preferences.
     */
    protected Location location = null;

    private FusedLocationProviderClient fusedLocationClient;

    /**
     * The newest fix of each delivered batch becomes the current location.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            setLocation(locationResult.getLastLocation());

            Timber.i("onLocationResult: %s", location);
        }
    };

    @Inject
    public LocationManagerImpl(Context context, SharedPreferences preferences, Gson gson) {
        this.context = context;
        this.preferences = preferences;
        this.gson = gson;
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
    }

    private List<OnLocationUpdatedCallback> callbacks = new ArrayList<>();

    @Override
    @SuppressLint("MissingPermission")
    public void start() {
        // A repeated start() while running does nothing, so the settings check and the update
        // requests are not registered twice.
        if (isRunning) {
            return;
        }

        Timber.i("Starting");
        isRunning = true;

        // Restored before the opt-in check so getLocation() can return the persisted fix at once;
        // the failure paths below clear it again.
        restoreCachedLocation();

        if (isAppLocationAllowed()) {
            // Before requesting location updates, make sure the device's location settings
            // satisfy the location request.
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(createLocationRequest());

            SettingsClient client = LocationServices.getSettingsClient(context);
            Task<LocationSettingsResponse> locationSettingsCheck = client.checkLocationSettings(builder.build());

            // The check finishes later; if stop() ran in the meantime, isRunning is false and the
            // result is dropped, so no updates start after stopping.
            locationSettingsCheck.addOnCompleteListener(task -> {
                if (!isRunning) {
                    return;
                }
                try {
                    //If the code survives this, the app is good to go
                    task.getResult(ApiException.class);
                    if (hasPermission()) {
                        startRequests();
                    } else {
                        Timber.i("Location permission not granted");
                        stop();
                    }
                } catch (ApiException e) { //OS location settings are not sufficient
                    location = null;

                    // Both known codes are only logged; any other ApiException code also falls
                    // through to stop().
                    switch (e.getStatusCode()) {
                        //Ignored
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            Timber.i("Location disabled on device");
                            break;
                        //Also ignored, service unavailable
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            Timber.i("Location couldn't be enabled");
                            break;
                    }

                    stop(); //Stop for now
                }
            });
        } else {
            Timber.i("Location disabled in app");
            stop(); //Stop for now
        }
    }

    @Override
    public void stop() {
        Timber.i("Stopping");
        isRunning = false;

        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }

        // Clearing here means getLocation() returns null after every stop, including the failure
        // paths of start().
        location = null;

        Timber.i("Stopped");
    }

    @Override
    public void restart() {
        // stop() must run first to reset isRunning; otherwise start() would return at its guard
        // and nothing would be checked again.
        stop();
        start();
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public void addLocationUpdateListener(OnLocationUpdatedCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void removeLocationUpdateListener(OnLocationUpdatedCallback callback) {
        if (callbacks.contains(callback)) {
            callbacks.remove(callback);
        }
    }

    @Override
    public boolean isAppLocationAllowed() {
        // Defaults to false, so location stays off until the user opts in.
        return preferences.getBoolean(KEY_LOCATION_ALLOWED, false);
    }

    @Override
    public boolean isAppLocationSet() {
        return preferences.contains(KEY_LOCATION_ALLOWED);
    }

    @Override
    public void setAppLocationAllowed(boolean allowed) {
        // apply() updates the in-memory preferences at once, so the restart below already reads
        // the new value.
        preferences.edit().putBoolean(KEY_LOCATION_ALLOWED, allowed).apply();

        //Restart because of change
        restart();
    }

    /**
     * Shared by the last-known lookup and the update callback: stores the fix, persists it, then
     * notifies listeners in the order they were added.
     */
    protected void setLocation(Location location) {
        this.location = location;
        setLastLocation(location);
        for (OnLocationUpdatedCallback callback : callbacks) {
            callback.locationUpdated(location);
        }
    }

    private Location getLastLocation() {
        String storedLastLocation = preferences.getString(KEY_LAST_LOCATION, null);
        // A missing key gives null without parsing; otherwise the JSON is mapped back to
        // StoredLocation, and a null result also gives null.
        StoredLocation storedLocation = storedLastLocation == null ? null : gson.fromJson(storedLastLocation, StoredLocation.class);
        return storedLocation != null ? storedLocation.toLocation() : null;
    }

    private void setLastLocation(Location location) {
        preferences.edit().putString(KEY_LAST_LOCATION, gson.toJson(StoredLocation.fromLocation(location))).apply();
    }

    private boolean hasPermission() {
        NUPermissionManager permissionManager = new NUPermissionManager();

        boolean supported = permissionManager.doesOSSupportPermissions();
        // If the permission manager reports that the OS lacks runtime permissions, access counts
        // as granted.
        return !supported || permissionManager.hasPermissions(context, PERMISSION_ACCESS_LOCATION);
    }

    @Override
    public boolean hasBackgroundPermission() {
        // Background location is a separate permission only from Android 10 (Q); below that this
        // returns true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(this.context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("MissingPermission")
    private void startRequests() {
        Timber.i("Requesting location updates");

        // Updates use the current thread's looper; this runs inside the settings-check listener,
        // which the Tasks API calls on the main thread.
        fusedLocationClient.getLastLocation().addOnSuccessListener(this::lastLocationReceived);
        fusedLocationClient.requestLocationUpdates(createLocationRequest(), locationCallback, Looper.myLooper());

        Timber.i("Running");
    }

    private void lastLocationReceived(Location location) {
        // A device with no recent fix reports null, which leaves the current value untouched.
        if (location != null) {
            setLocation(location);

            Timber.i("getLastLocation: %s", location);
        }
    }

    private void restoreCachedLocation() {
        Location location = getLastLocation();
        if (location != null) { //Retrieved from cache
            Timber.i("Restoring cached location: %s", location);
            // Assigned directly, not through setLocation, so listeners are not notified and the
            // cache is not rewritten.
            this.location = location;
        }
    }

    private LocationRequest createLocationRequest() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        locationRequest.setInterval(LOCATION_INTERVAL * 1_000);
        locationRequest.setFastestInterval(LOCATION_FASTEST_INTERVAL * 1_000);
        return locationRequest;
    }
}
