/*
 * Dagger factory that supplies a UserService. Each get asks the Retrofit provider for an instance
 * and passes it to the module's provideUserService. Nothing is cached here.
 * checkNotNullFromProvides throws if the module returns null.
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.api2.services.UserService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retroProvider;

  public NetworkModule_ProvideUserServiceFactory(NetworkModule module, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public UserService get() {
    // Calls the provider on every get, so scoping depends on that provider.
    return provideUserService(module, retroProvider.get());
  }

  public static NetworkModule_ProvideUserServiceFactory create(NetworkModule module, Provider<Retrofit> retroProvider) {
    return new NetworkModule_ProvideUserServiceFactory(module, retroProvider);
  }

  public static UserService provideUserService(NetworkModule instance, Retrofit retro) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(retro));
  }
}
