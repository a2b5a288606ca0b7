/*
 * Fills the context, preferences and Gson fields of an existing LocationManagerImpl rather than
 * constructing one. injectMembers takes one value from each of the three providers in a fixed
 * order and hands it to the matching static setter. Each setter can also be called on its own to
 * set a single field.
 */
package nl.bririlio.android.nu.manager.location;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationManagerImpl_MembersInjector
    implements MembersInjector<LocationManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public LocationManagerImpl_MembersInjector(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<LocationManagerImpl> create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new LocationManagerImpl_MembersInjector(
        contextProvider, preferencesProvider, gsonProvider);
  }

  @Override
  public void injectMembers(LocationManagerImpl instance) {
    // The object must already exist. Each provider's get is called once per injection, and the
    // fields are written directly, so they must be reachable from this package.
    injectContext(instance, contextProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectContext(LocationManagerImpl instance, Context context) {
    // Overwrites any earlier value, and no null check is made.
    instance.context = context;
  }

  public static void injectPreferences(
      LocationManagerImpl instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectGson(LocationManagerImpl instance, Gson gson) {
    instance.gson = gson;
  }
}
