/*
 * Wraps a GoogleApiClient for the fused location provider as a process-wide singleton;
 * initialize() must run before instance(), which otherwise throws. optInOut(true) calls
 * activate(), which either connects the client or, if it is already connected, requests low-power
 * updates. onConnected stores the last known location and then requests updates. Each
 * onLocationChanged stores the new fix and passes it to the registered listeners. Location
 * permission is checked before any updates are requested, and deactivate() removes updates while
 * leaving the client connected.
 */
package fi.fenravo.kit.sanomakit_base.util;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;

/**
 * Location collector using Google Location Services for fetching location data asynchronously from updates.
 */
public class LocationCollector implements LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final boolean DEBUG = false;
    private static final String LOG_TAG = "LocationCollector";

    /**
     * Seconds that are multiplied by 1000 for LocationRequest, so 600 becomes 600000 ms and 5
     * becomes 5000 ms.
     */
    private static final int LOCATION_FETCH_INTERVAL_SEC = 600;
    private static final int LOCATION_FETCH_FASTEST_INTERVAL_SEC = 5;
    /**
     * Metres the device must move before an update is delivered.
     */
    private static final float LOCATION_MIN_DISTANCE = 150.0f;

    // location collector listener
    public interface LocationCollectorListener {
        public void onLocationUpdated(Location location);
    }

    // Location Services data
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;

    // singleton
    private static LocationCollector locationCollectorInstance;

    /**
     * activate() connects or requests updates only while this is true. It starts false, so nothing
     * runs until optInOut(true) is called.
     */
    private boolean optIn = false;

    /**
     * A listener added twice is stored twice and notified twice per update.
     */
    private List<LocationCollectorListener> listeners = new ArrayList<LocationCollectorListener>();

    private Location location = null;

    /**
     * Static so that permission checks can use it. Each initialize() call replaces it, even when
     * the instance already exists.
     */
    private static Context context;

    private LocationCollector(Context context) {
        // A missing or outdated Play services install is only logged; the client is built
        // regardless.
        int result = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (result != ConnectionResult.SUCCESS) {
            Log.e(LOG_TAG, "Google Play service is not available (status=" + result + ")");
        }
        googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        Log.d(LOG_TAG, "Location collector initialized.");
    }

    /**
     * Throws until initialize() has created the instance.
     */
    public static LocationCollector instance() throws LocationCollectorInitializationException {
        if (locationCollectorInstance != null) {
            return locationCollectorInstance;
        }
        throw new LocationCollectorInitializationException("Location collector wasn't initialized properly before getting instance");
    }

    /**
     * Only the first call creates the instance; later calls only replace the context.
     */
    public static void initialize(Context context) {
        LocationCollector.context = context;
        if(locationCollectorInstance == null) {
            locationCollectorInstance = new LocationCollector(context);
        }
    }

    /**
     * Built once and reused by every later startLocationUpdates() call.
     */
    protected void createLocationRequest() {
        if(locationRequest == null) {
            locationRequest = new LocationRequest();

            // 10 minutes update interval
            locationRequest.setInterval(LOCATION_FETCH_INTERVAL_SEC * 1000);

            // 5 seconds update interval
            locationRequest.setFastestInterval(LOCATION_FETCH_FASTEST_INTERVAL_SEC * 1000);
            locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);

            locationRequest.setSmallestDisplacement(LOCATION_MIN_DISTANCE);
        }
    }

    protected void startLocationUpdates() {
        Log.i(LOG_TAG, "start location updates");

        // Without permission, updates are not requested and nothing is reported beyond the log.
        if (!AppUtils.isLocationAccessGranted(context)){
            Log.w(LOG_TAG, "Location access is not granted by User!");
            return;
        }

        createLocationRequest();
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
    }

    public boolean isOptedIn() {
        return this.optIn;
    }

    public void optInOut(final boolean optIn) {
        this.optIn = optIn;

        if (optIn) {
            activate();
        } else {
            deactivate();
        }
    }

    /**
     * @return Currently gathered location data. Note: Can be null if location is not available.
     */
    public Location getLocation() {
        return location;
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
        Log.v(LOG_TAG, "activate()");
        if (optIn) {
            // When not connected, connect() leads to onConnected, which reads the last location
            // and then starts updates.
            if (googleApiClient.isConnected()) {
                startLocationUpdates();
            } else {
                googleApiClient.connect();
            }
        }
    }

    public void deactivate() {
        // Updates can be removed only through a connected client; the client itself is not
        // disconnected.
        if (googleApiClient.isConnected()) {
            Log.d(LOG_TAG, "remove location updates");
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient,  this);
        }
    }

    /**
     * LocationListener -interface for Google Location Services
     * {@inheritDoc}
     */
    @Override
    public void onLocationChanged(Location location) {
        Log.d(LOG_TAG, "Location changed, location: " + location);
        this.location = location;

        if(!listeners.isEmpty()) {
            // send to listeners
            for(LocationCollectorListener listener : new ArrayList<LocationCollectorListener>(listeners)) {
                listener.onLocationUpdated(this.location);
            }
        }
    }

    /**
     * ConnectionCallbacks
     * {@inheritDoc}
     */
    @Override
    public void onConnected(Bundle bundle) {
        // Without permission the connection stays open, but no location is read or requested.
        if (!AppUtils.isLocationAccessGranted(context)){
            Log.w(LOG_TAG, "Location access is not granted by User!");
            return;
        }

        // get last location
        location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        Log.d(LOG_TAG, "Location changed, LAST location: " + location);
        // The last known fix, possibly null, is stored without notifying listeners; only
        // onLocationChanged notifies them.
        startLocationUpdates();
    }

    /**
     * ConnectionCallbacks
     * {@inheritDoc}
     */
    @Override
    public void onConnectionSuspended(int cause) {
        Log.i(LOG_TAG, "onConnectionSuspended() " + cause);
    }

    /**
     * OnConnectionFailedListener
     * {@inheritDoc}
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.i(LOG_TAG, "onConnectionFailed() " + connectionResult);
    }

    /**
     * Thrown by instance() when initialize() has not yet been called.
     */
    public static class LocationCollectorInitializationException extends Exception {
        public LocationCollectorInitializationException(String msg) {
            super(msg);
        }
    }
}
