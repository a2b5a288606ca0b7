/*
 * Controls app location tracking through permission and opt-in checks, start, stop and restart,
 * the latest Location, and registered listeners.
 */
package nl.bririlio.android.livetimeline.managers.interfaces;

import android.location.Location;

public interface LocationManager {

    boolean isAppLocationSet();

    boolean hasBackgroundPermission();

    boolean isAppLocationAllowed();

    void setAppLocationAllowed(boolean appLocationAllowed);

    void start();

    void stop();

    void restart();

    Location getLocation();

    void addLocationUpdateListener(OnLocationUpdatedCallback locationListener);

    void removeLocationUpdateListener(OnLocationUpdatedCallback locationListener);

    /**
     * Listeners added through addLocationUpdateListener receive the current best location through
     * this callback.
     */
    interface OnLocationUpdatedCallback {
        void locationUpdated(Location currentBestLocation);
    }

}
