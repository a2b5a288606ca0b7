/*
 * Dagger factory for SlideShowService. Each get() takes a Retrofit from its provider and lets the
 * NetworkModule method build the service, and create() plus the static method offer the same path
 * without an existing instance.
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.core.block.api2.services.SlideShowService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSlideShowServiceFactory
    implements Factory<SlideShowService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retroProvider;

  public NetworkModule_ProvideSlideShowServiceFactory(
      NetworkModule module, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public SlideShowService get() {
    return provideSlideShowService(module, retroProvider.get());
  }

  public static NetworkModule_ProvideSlideShowServiceFactory create(
      NetworkModule module, Provider<Retrofit> retroProvider) {
    return new NetworkModule_ProvideSlideShowServiceFactory(module, retroProvider);
  }

  public static SlideShowService provideSlideShowService(NetworkModule instance, Retrofit retro) {
    // A null return from the module method is rejected here with an exception rather than being
    // injected into consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideSlideShowService(retro));
  }
}
