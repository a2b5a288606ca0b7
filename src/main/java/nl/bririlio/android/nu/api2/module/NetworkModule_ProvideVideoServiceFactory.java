/*
 * Produces a VideoService by handing a NetworkServiceProvider and a Retrofit to
 * NetworkModule.provideVideoService. Both dependencies come from providers held since construction
 * and are fetched on every get() call. The factory keeps no instance between calls, so any reuse
 * comes from the providers given to create().
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.bririlio.android.core.block.api2.services.VideoService;
import nl.bririlio.android.nu.api2.services.provider.NetworkServiceProvider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideVideoServiceFactory implements Factory<VideoService> {
  private final NetworkModule module;

  private final Provider<NetworkServiceProvider> networkServiceProvider;

  private final Provider<Retrofit> retroProvider;

  public NetworkModule_ProvideVideoServiceFactory(NetworkModule module,
      Provider<NetworkServiceProvider> networkServiceProvider, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
    this.retroProvider = retroProvider;
  }

  @Override
  public VideoService get() {
    // The NetworkServiceProvider is requested before the Retrofit, matching the parameter order of
    // the module method.
    return provideVideoService(module, networkServiceProvider.get(), retroProvider.get());
  }

  public static NetworkModule_ProvideVideoServiceFactory create(NetworkModule module,
      Provider<NetworkServiceProvider> networkServiceProvider, Provider<Retrofit> retroProvider) {
    return new NetworkModule_ProvideVideoServiceFactory(module, networkServiceProvider, retroProvider);
  }

  public static VideoService provideVideoService(NetworkModule instance,
      NetworkServiceProvider networkServiceProvider, Retrofit retro) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoService(networkServiceProvider, retro));
  }
}
