/*
 * Exposes NetworkModule.provideAudioService as a Factory. get resolves the NetworkServiceProvider
 * and a Retrofit, in that order. The static provideAudioService then lets the module delegate
 * creation to that service provider and rejects a null AudioService.
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.bririlio.android.core.block.api2.services.AudioService;
import nl.bririlio.android.nu.api2.services.provider.NetworkServiceProvider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAudioServiceFactory implements Factory<AudioService> {
  private final NetworkModule module;

  /**
   * Resolved on every get, together with retroProvider.
   */
  private final Provider<NetworkServiceProvider> networkServiceProvider;

  private final Provider<Retrofit> retroProvider;

  public NetworkModule_ProvideAudioServiceFactory(
      NetworkModule module,
      Provider<NetworkServiceProvider> networkServiceProvider,
      Provider<Retrofit> retroProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
    this.retroProvider = retroProvider;
  }

  @Override
  public AudioService get() {
    return provideAudioService(
        module, networkServiceProvider.get(), retroProvider.get());
  }

  public static NetworkModule_ProvideAudioServiceFactory create(
      NetworkModule module,
      Provider<NetworkServiceProvider> networkServiceProvider,
      Provider<Retrofit> retroProvider) {
    return new NetworkModule_ProvideAudioServiceFactory(
        module, networkServiceProvider, retroProvider);
  }

  /**
   * Parameter order is module, service provider, Retrofit, matching the module method's arguments
   * after the receiver.
   */
  public static AudioService provideAudioService(
      NetworkModule instance, NetworkServiceProvider networkServiceProvider, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioService(networkServiceProvider, retrofit));
  }
}
