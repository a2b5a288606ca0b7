/*
 * Dagger factory for LegacyLocationLifecycle that takes a LocationManager from its provider on
 * every get() call and passes it to UtilModule.providesLocationLifecycle.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.interfaces.LocationManager;
import nl.bririlio.android.nu.manager.location.LegacyLocationLifecycle;

public final class UtilModule_ProvidesLocationLifecycleFactory implements Factory<LegacyLocationLifecycle> {
  private final UtilModule module;

  private final Provider<LocationManager> locationManagerProvider;

  public UtilModule_ProvidesLocationLifecycleFactory(UtilModule module,
      Provider<LocationManager> locationManagerProvider) {
    this.module = module;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LegacyLocationLifecycle get() {
    return providesLocationLifecycle(module, locationManagerProvider.get());
  }

  /**
   * Only stores the module and provider; nothing is built until get() runs.
   */
  public static UtilModule_ProvidesLocationLifecycleFactory create(UtilModule module,
      Provider<LocationManager> locationManagerProvider) {
    return new UtilModule_ProvidesLocationLifecycleFactory(module, locationManagerProvider);
  }

  public static LegacyLocationLifecycle providesLocationLifecycle(UtilModule instance,
      LocationManager locationManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a broken provides method fails here instead of injecting null further on.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationLifecycle(locationManager));
  }
}
