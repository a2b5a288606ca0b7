/*
 * Supplies a FusedLocationProviderClient to Dagger by asking LocationModule to build one from a
 * Context. Each get() call resolves the Context through its provider and delegates to the static
 * helper. The helper runs the module method and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package nl.nu.android.location.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidesFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvidesFusedLocationProviderClientFactory(LocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return providesFusedLocationProviderClient(module, contextProvider.get());
  }

  public static LocationModule_ProvidesFusedLocationProviderClientFactory create(
      LocationModule module, Provider<Context> contextProvider) {
    return new LocationModule_ProvidesFusedLocationProviderClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient providesFusedLocationProviderClient(
      LocationModule instance, Context context) {
    // A null return from the module method fails here with an exception instead of reaching the
    // code that asked for the client.
    return Preconditions.checkNotNullFromProvides(instance.providesFusedLocationProviderClient(context));
  }
}
