/*
 * Ties location listening to whether the app is in the foreground. The background-aware lifecycle
 * base provides two hooks, and this class overrides them to start the injected LocationManager on
 * return from background and stop it on moving to background.
 */
package nl.bririlio.android.nu.manager.location;

import android.app.Activity;

import com.fenravo.android.core.dagger.LegacySingleton;
import com.fenravo.android.core.lifecycle.BackgroundAwareLifeCycleCallbackBase;

import javax.inject.Inject;

import nl.bririlio.android.livetimeline.managers.interfaces.LocationManager;

import timber.log.Timber;

@LegacySingleton
public class LocationLifecycle extends BackgroundAwareLifeCycleCallbackBase {

  private LocationManager locationManager;

  @Inject
  public LocationLifecycle(LocationManager locationManager) {
    this.locationManager = locationManager;
  }

  @Override
  protected void backFromBackground(Activity activity) {
    Timber.i("Started listening to location changes");
    locationManager.start();
  }

  @Override
  protected void moveToBackground(Activity activity) {
    Timber.i("Stopped listening to location changes");
    // Paired with the start call in backFromBackground, and the activity argument is not used by
    // either hook.
    locationManager.stop();
  }
}
