/*
 * Ties location tracking to app visibility: the injected LocationManager is started when the app
 * comes back from the background and stopped when it moves to the background, and each transition
 * is logged.
 */
package nl.bririlio.android.nu.manager.location;

import android.app.Activity;

import com.fenravo.android.core.lifecycle.BackgroundAwareLifeCycleCallbackBase;

import javax.inject.Inject;

import nl.bririlio.android.livetimeline.managers.interfaces.LocationManager;

import timber.log.Timber;

public class LegacyLocationLifecycle extends BackgroundAwareLifeCycleCallbackBase {
    /**
     * Used only by the two lifecycle callbacks below.
     */
    private LocationManager locationManager;

    @Inject
    public LegacyLocationLifecycle(LocationManager locationManagerLegacy) {
        this.locationManager = locationManagerLegacy;
    }

    @Override
    protected void backFromBackground(Activity activity) {
        Timber.i("Started listening to location changes");
        locationManager.start();
    }

    @Override
    protected void moveToBackground(Activity activity) {
        Timber.i("Stopped listening to location changes");
        locationManager.stop();
    }
}
