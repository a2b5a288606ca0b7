/*
 * Wraps UtilModule.providesLocationManager as a Dagger Factory, so a LocationManager can be
 * requested on demand. Creating the factory touches no provider; get() resolves the context,
 * SharedPreferences and Gson at that moment and checks the result. The static proxy applies the
 * same check to arguments already in hand.
 */
package nl.bririlio.android.nu.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.interfaces.LocationManager;

/**
 * Supplies LocationManager from UtilModule, built from the context, preferences and Gson providers.
 */
public final class UtilModule_ProvidesLocationManagerFactory implements Factory<LocationManager> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public UtilModule_ProvidesLocationManagerFactory(UtilModule module, Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocationManager get() {
    // Arguments resolve left to right, context first, and if any provider throws, the module
    // method is never reached. A null return raises NullPointerException with the message given
    // here.
    return Preconditions.checkNotNull(
        module.providesLocationManager(contextProvider.get(), preferencesProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesLocationManagerFactory create(UtilModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new UtilModule_ProvidesLocationManagerFactory(module, contextProvider, preferencesProvider,
        gsonProvider);
  }

  /** Proxies {@link UtilModule#providesLocationManager}. */
  public static LocationManager proxyProvidesLocationManager(UtilModule instance, Context context,
      SharedPreferences preferences, Gson gson) {
    // Takes the three values directly, so the caller controls how they are created and in what
    // order they are resolved.
    return Preconditions.checkNotNull(
        instance.providesLocationManager(context, preferences, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
