/*
 * Supplies a LocationUtil to Dagger through LocationModule.providesLocationUtil, using a Context
 * fetched from its provider each time get() runs. The static helper accepts a module and Context
 * already in hand and throws if the module returns null.
 */
package nl.nu.android.location.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.nu.android.location.manager.LocationUtil;

public final class LocationModule_ProvidesLocationUtilFactory implements Factory<LocationUtil> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvidesLocationUtilFactory(LocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationUtil get() {
    // Nothing is cached here, so each get() calls the module method again.
    return providesLocationUtil(module, contextProvider.get());
  }

  public static LocationModule_ProvidesLocationUtilFactory create(LocationModule module,
      Provider<Context> contextProvider) {
    return new LocationModule_ProvidesLocationUtilFactory(module, contextProvider);
  }

  public static LocationUtil providesLocationUtil(LocationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocationUtil(context));
  }
}
