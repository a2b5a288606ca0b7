/*
 * Supplies the location manager through a stateless enum singleton, since the module's provide
 * method is static and needs no module instance.
 */
package nl.bririlio.android.nu.timeline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.livetimeline.managers.interfaces.LocationManagerInterface;

public enum TimelineAppInjectModule_ProvideLocationManagerFactory implements Factory<LocationManagerInterface> {
  INSTANCE;

  @Override
  public LocationManagerInterface get() {
    // Each call runs the static method again and rejects a null result.
    return Preconditions.checkNotNull(
        TimelineAppInjectModule.provideLocationManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationManagerInterface> create() {
    return INSTANCE;
  }
}
