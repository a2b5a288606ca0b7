/*
 * Keeps one shared wrapper around a Google Play services client for the fused location API,
 * remembers the latest location and passes each update to registered listeners. initialize must
 * run before instance, which otherwise throws. optInOut(true) sets the flag that activate checks;
 * activate then connects the client, or starts updates at once if it is already connected.
 * onConnected reads the last known location and starts updates at the fixed low-power request.
 * deactivate only removes updates and leaves the flag and the connection as they are.
 */
package nl.bririlio.android.nu.analytics.skit;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class LocationCollector implements
        LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener{

    private static final String LOG_TAG = LocationCollector.class.getSimpleName();

    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    /**
     * Starts false, so activate does nothing until optInOut(true) has run.
     */
    private boolean optIn = false;

    /**
     * Set only by initialize; instance reads it.
     */
    private static LocationCollector locationCollectorInstance;
    private List<LocationCollectorListener> listeners = new ArrayList<>();

    private Location location = null;

    /**
     * Static and replaced on every initialize call, even when the instance already exists;
     * startLocationUpdates and onConnected use it for the permission check.
     */
    private static Context context;

    /**
     * Initialise a LocationCollector, it creates an
     * instance of GoogleApiClient
     *
     * @param context The application context of the client of this SDK
     */

    private LocationCollector(Context context){
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        // An unavailable status is only logged; the client below is built either way.
        if (status != ConnectionResult.SUCCESS) {
            Timber.e(LOG_TAG, "Google Play service is not available (status=" + status + ")");
        }
        googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        Timber.d(LOG_TAG, "Location collector initialized.");
    }

    public static LocationCollector instance() throws LocationCollectorInitializationException {
        if (locationCollectorInstance == null) {
            throw new LocationCollectorInitializationException("Location collector wasn't initialized properly before getting instance");
        } else {
            return locationCollectorInstance;
        }
    }

    public static void initialize(Context context) {
        // The context is stored before the null check, so a later call swaps the context for
        // permission checks but keeps the instance built with the first one.
        LocationCollector.context = context;
        if (locationCollectorInstance == null) {
            locationCollectorInstance = new LocationCollector(context);
        }
    }

    protected void createLocationRequest() {
        // Built once on first start and reused afterwards.
        if (locationRequest == null) {
            locationRequest = new LocationRequest();
            // 10 * 60 * 1000 = 600000 ms between regular updates, no faster than 5000 ms, and none
            // until the device has moved 150 m.
            locationRequest.setInterval(10 * 60 * 1000);//millis 10 minutes
            locationRequest.setFastestInterval(5000);
            locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
            locationRequest.setSmallestDisplacement(150);//meter
        }

    }

    protected void startLocationUpdates() {
        Timber.i(LOG_TAG, "start location updates");
        // Access is checked on every start, so no updates are requested without it.
        if (!AppUtils.isLocationAccessGranted(context)) {
            Timber.w(LOG_TAG, "Location access is not granted by User!");
        } else {
            createLocationRequest();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        }

    }

    public void optInOut(boolean optInFlag) {
        // The flag is stored first because activate reads it.
        optIn = optInFlag;
        if (optInFlag) {
            activate();
        } else {
            deactivate();
        }
    }

    @Deprecated
    public void setListener(LocationCollectorListener listener) {
        listeners.add(listener);
    }

    public void addListener(LocationCollectorListener listener) {
        listeners.add(listener);
    }

    public void removeListener(LocationCollectorListener listener) {
        listeners.remove(listener);
    }

    public void activate() {
        Timber.v(LOG_TAG, "activate()");
        if (optIn) {
            // When already connected, updates start here; otherwise connect() leads to
            // onConnected, which starts them.
            if (googleApiClient.isConnected()) {
                startLocationUpdates();
            } else {
                googleApiClient.connect();
            }
        }

    }

    public void deactivate() {

        // Updates are removed only on a connected client; optIn and the connection are left
        // unchanged.
        if (googleApiClient.isConnected()) {
            Timber.d(LOG_TAG, "remove location updates");
            LocationServices.FusedLocationApi
                    .removeLocationUpdates(googleApiClient, this);
        }
    }
    @Override
    public void onLocationChanged(Location location) {
        Timber.d(LOG_TAG, "Location changed, location: " + location);
        this.location = location;
        if (!listeners.isEmpty()) {
            // Iterates over a copy so a listener can add or remove listeners during the callback
            // without breaking the loop.
            for (LocationCollectorListener listener : new ArrayList<>(listeners)) {
                listener.onLocationUpdated(this.location);
            }
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        if (!AppUtils.isLocationAccessGranted(context)) {
            Timber.w(LOG_TAG, "Location access is not granted by User!");
        } else {
            // Overwrites the stored location with the last known fix, which can be null when none
            // is available.
            location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            Timber.d(LOG_TAG, "Location changed, LAST location: " + location);
            startLocationUpdates();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Only logged; updates are not requested again here.
        Timber.i(LOG_TAG, "onConnectionSuspended() " + i);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Timber.i(LOG_TAG, "onConnectionFailed() " + connectionResult);
    }

    public Location getLocation() {
        return location;
    }

    public boolean isOptedIn() {
        return optIn;
    }

    public interface LocationCollectorListener {
        void onLocationUpdated(Location location);
    }

    public static class LocationCollectorInitializationException extends Exception {
        public LocationCollectorInitializationException (String message) {
            super (message);
        }
    }
}
