/*
 * Wraps NetworkModule.provideNetworkServiceProvider, which takes no dependencies, as a factory.
 * Each get() call invokes the module method again, and nothing is cached in between.
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.nu.api2.services.provider.NetworkServiceProvider;

public final class NetworkModule_ProvideNetworkServiceProviderFactory implements Factory<NetworkServiceProvider> {
  private final NetworkModule module;

  public NetworkModule_ProvideNetworkServiceProviderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkServiceProvider get() {
    return provideNetworkServiceProvider(module);
  }

  public static NetworkModule_ProvideNetworkServiceProviderFactory create(NetworkModule module) {
    return new NetworkModule_ProvideNetworkServiceProviderFactory(module);
  }

  public static NetworkServiceProvider provideNetworkServiceProvider(NetworkModule instance) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkServiceProvider());
  }
}
