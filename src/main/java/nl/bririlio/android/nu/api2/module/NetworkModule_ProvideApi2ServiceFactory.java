/*
 * Exposes NetworkModule.provideApi2Service as a Factory: get takes a Retrofit from its provider,
 * lets the module create the Api2Service interface from it, and fails on a null result.
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.bririlio.android.nu.api2.Api2Service;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApi2ServiceFactory implements Factory<Api2Service> {
  private final NetworkModule module;

  /**
   * The module method expects the Retrofit named SimpleRetro, whose client has no authenticator;
   * this provider is where that instance arrives.
   */
  private final Provider<Retrofit> retroProvider;

  public NetworkModule_ProvideApi2ServiceFactory(
      NetworkModule module, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public Api2Service get() {
    return provideApi2Service(module, retroProvider.get());
  }

  public static NetworkModule_ProvideApi2ServiceFactory create(
      NetworkModule module, Provider<Retrofit> retroProvider) {
    return new NetworkModule_ProvideApi2ServiceFactory(module, retroProvider);
  }

  public static Api2Service provideApi2Service(NetworkModule instance, Retrofit retro) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi2Service(retro));
  }
}
