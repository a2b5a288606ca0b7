/*
 * Hands ItemsService instances to Dagger by passing a Retrofit taken from its provider to
 * NetworkModule.provideItemsService.
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.core.block.api2.services.ItemsService;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideItemsServiceFactory implements Factory<ItemsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retroProvider;

  public NetworkModule_ProvideItemsServiceFactory(NetworkModule module,
      Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public ItemsService get() {
    // The Retrofit provider is asked again on every get(), and nothing here caches the returned
    // service.
    return provideItemsService(module, retroProvider.get());
  }

  public static NetworkModule_ProvideItemsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retroProvider) {
    return new NetworkModule_ProvideItemsServiceFactory(module, retroProvider);
  }

  // Static, so a caller holding a module and a Retrofit can get the service without creating a
  // factory.
  public static ItemsService provideItemsService(NetworkModule instance, Retrofit retro) {
    // Throws NullPointerException if the module method returns null instead of passing null into
    // the object graph.
    return Preconditions.checkNotNullFromProvides(instance.provideItemsService(retro));
  }
}
