/*
 * Dagger factory for the LayoutService. Each get() resolves a NetworkServiceProvider and then a
 * Retrofit instance from their providers and passes both to the module's provideLayoutService.
 * create() only stores the module and the providers, and nothing is resolved until get().
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.core.block.api2.services.LayoutService;
import nl.bririlio.android.nu.api2.services.provider.NetworkServiceProvider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLayoutServiceFactory implements Factory<LayoutService> {
  private final NetworkModule module;

  private final Provider<NetworkServiceProvider> networkServiceProvider;

  private final Provider<Retrofit> retroProvider;

  public NetworkModule_ProvideLayoutServiceFactory(NetworkModule module,
      Provider<NetworkServiceProvider> networkServiceProvider, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
    this.retroProvider = retroProvider;
  }

  @Override
  public LayoutService get() {
    // Java evaluates arguments left to right, so the network service provider is resolved before
    // Retrofit.
    return provideLayoutService(module, networkServiceProvider.get(), retroProvider.get());
  }

  public static NetworkModule_ProvideLayoutServiceFactory create(NetworkModule module,
      Provider<NetworkServiceProvider> networkServiceProvider, Provider<Retrofit> retroProvider) {
    return new NetworkModule_ProvideLayoutServiceFactory(module, networkServiceProvider, retroProvider);
  }

  public static LayoutService provideLayoutService(NetworkModule instance,
      NetworkServiceProvider networkServiceProvider, Retrofit retro) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutService(networkServiceProvider, retro));
  }
}
