/*
 * Dagger factory for LocationManagerImpl that, on each get() call, takes a Context,
 * SharedPreferences and Gson from their providers and passes them to the injectable constructor,
 * so each call builds a separate instance with its own isRunning state and listener list.
 */
package nl.bririlio.android.nu.manager.location;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationManagerImpl_Factory implements Factory<LocationManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public LocationManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocationManagerImpl get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static LocationManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new LocationManagerImpl_Factory(contextProvider, sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Builds one directly when the three dependencies are already at hand.
   */
  public static LocationManagerImpl newInstance(Context context,
      SharedPreferences preferences, Gson gson) {
    return new LocationManagerImpl(context, preferences, gson);
  }
}
