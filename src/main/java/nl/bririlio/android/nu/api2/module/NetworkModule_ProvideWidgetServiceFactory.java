/*
 * Dagger Factory for WidgetService, which feeds a NetworkServiceProvider and a Retrofit, each from
 * its own provider, into NetworkModule.provideWidgetService. All three collaborators are final
 * fields set in the constructor. Every get() pulls fresh values from both providers, so reuse of
 * the NetworkServiceProvider or the Retrofit is up to their scoping elsewhere.
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.api2.services.WidgetService;
import nl.bririlio.android.nu.api2.services.provider.NetworkServiceProvider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWidgetServiceFactory implements Factory<WidgetService> {
  private final NetworkModule module;

  private final Provider<NetworkServiceProvider> networkServiceProvider;

  private final Provider<Retrofit> retroProvider;

  public NetworkModule_ProvideWidgetServiceFactory(
      NetworkModule module,
      Provider<NetworkServiceProvider> networkServiceProvider,
      Provider<Retrofit> retroProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
    this.retroProvider = retroProvider;
  }

  @Override
  public WidgetService get() {
    // The argument order matches the module method, with the service provider first and Retrofit
    // second; a null result fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideWidgetService(networkServiceProvider.get(), retroProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call makes a new factory around the given module and providers.
   */
  public static NetworkModule_ProvideWidgetServiceFactory create(
      NetworkModule module,
      Provider<NetworkServiceProvider> networkServiceProvider,
      Provider<Retrofit> retroProvider) {
    return new NetworkModule_ProvideWidgetServiceFactory(
        module, networkServiceProvider, retroProvider);
  }

  /** Proxies {@link NetworkModule#provideWidgetService(NetworkServiceProvider, Retrofit)}. */
  public static WidgetService proxyProvideWidgetService(
      NetworkModule instance, NetworkServiceProvider networkServiceProvider, Retrofit retro) {
    // Static path for callers that already hold both arguments; it applies the same non-null rule.
    return Preconditions.checkNotNull(
        instance.provideWidgetService(networkServiceProvider, retro),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
