/*
 * Dagger factory for the authentication service. get() takes a Retrofit from its provider and
 * passes it to NetworkModule.provideAuthService through the static helper, which other wiring can
 * also call directly.
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.api2.Api2Authenticator;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthServiceFactory
    implements Factory<Api2Authenticator.AuthService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retroProvider;

  public NetworkModule_ProvideAuthServiceFactory(
      NetworkModule module, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public Api2Authenticator.AuthService get() {
    return provideAuthService(module, retroProvider.get());
  }

  public static NetworkModule_ProvideAuthServiceFactory create(
      NetworkModule module, Provider<Retrofit> retroProvider) {
    return new NetworkModule_ProvideAuthServiceFactory(module, retroProvider);
  }

  public static Api2Authenticator.AuthService provideAuthService(
      NetworkModule instance, Retrofit retro) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing service
    // fails at injection instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService(retro));
  }
}
