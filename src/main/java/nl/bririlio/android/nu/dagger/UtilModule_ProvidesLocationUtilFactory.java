/*
 * Wraps UtilModule.providesLocationUtil as a Dagger Factory. The constructor and create store the
 * module plus two providers, and nothing is built until get(). That call resolves the Context and
 * then the LocationManager before calling the module. The static proxy skips the providers and
 * passes values the caller holds.
 */
package nl.bririlio.android.nu.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.interfaces.LocationManager;
import nl.bririlio.android.nu.manager.location.LocationUtil;

/**
 * Supplies LocationUtil from UtilModule, from the context and the legacy location manager.
 */
public final class UtilModule_ProvidesLocationUtilFactory implements Factory<LocationUtil> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public UtilModule_ProvidesLocationUtilFactory(
      UtilModule module,
      Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationUtil get() {
    // The result is checked with Dagger's Preconditions, so a module that returns null makes this
    // call throw NullPointerException rather than return null.
    return Preconditions.checkNotNull(
        module.providesLocationUtil(contextProvider.get(), locationManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesLocationUtilFactory create(
      UtilModule module,
      Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider) {
    // Equivalent to the public constructor; it only stores the three references and calls no
    // provider.
    return new UtilModule_ProvidesLocationUtilFactory(module, contextProvider, locationManagerProvider);
  }

  /** Proxies {@link UtilModule#providesLocationUtil}. */
  public static LocationUtil proxyProvidesLocationUtil(
      UtilModule instance, Context context, LocationManager locationManager) {
    return Preconditions.checkNotNull(
        instance.providesLocationUtil(context, locationManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
