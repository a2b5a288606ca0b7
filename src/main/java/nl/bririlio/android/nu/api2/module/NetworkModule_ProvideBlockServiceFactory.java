/*
 * Dagger Factory that produces a BlockService by passing a NetworkServiceProvider and a Retrofit,
 * both taken from their providers, to NetworkModule.provideBlockService. The module and the two
 * providers are fixed at construction and shared by every get() call. Each call asks the providers
 * again, so whether instances are reused depends on how those providers are scoped.
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.core.block.api2.services.BlockService;
import nl.bririlio.android.nu.api2.services.provider.NetworkServiceProvider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBlockServiceFactory implements Factory<BlockService> {
  private final NetworkModule module;

  private final Provider<NetworkServiceProvider> networkServiceProvider;

  private final Provider<Retrofit> retroProvider;

  public NetworkModule_ProvideBlockServiceFactory(
      NetworkModule module,
      Provider<NetworkServiceProvider> networkServiceProvider,
      Provider<Retrofit> retroProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
    this.retroProvider = retroProvider;
  }

  @Override
  public BlockService get() {
    // Both providers are resolved before the module method runs, and a null from the module throws
    // a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideBlockService(networkServiceProvider.get(), retroProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call; nothing is cached here.
   */
  public static NetworkModule_ProvideBlockServiceFactory create(
      NetworkModule module,
      Provider<NetworkServiceProvider> networkServiceProvider,
      Provider<Retrofit> retroProvider) {
    return new NetworkModule_ProvideBlockServiceFactory(
        module, networkServiceProvider, retroProvider);
  }

  /** Proxies {@link NetworkModule#provideBlockService(NetworkServiceProvider, Retrofit)}. */
  public static BlockService proxyProvideBlockService(
      NetworkModule instance, NetworkServiceProvider networkServiceProvider, Retrofit retro) {
    // Runs the same null check as get(), but on arguments the caller already holds, with no
    // providers involved.
    return Preconditions.checkNotNull(
        instance.provideBlockService(networkServiceProvider, retro),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
