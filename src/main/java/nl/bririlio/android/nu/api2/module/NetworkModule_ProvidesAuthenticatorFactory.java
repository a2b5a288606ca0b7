/*
 * Dagger factory that assembles an Api2Authenticator from five dependencies: the AuthService,
 * SharedPreferences, a Context, the UserRepository and the LegacyPipTokensFetcher. Each get()
 * resolves every provider and funnels the values through the static providesAuthenticator, which
 * calls the NetworkModule method and rejects a null result. The AuthService input is the same type
 * the auth service factory supplies, and the Api2Authenticator produced here is the type the auth
 * and Gigya interceptor factories consume.
 */
package nl.bririlio.android.nu.api2.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.nu.android.account.data.UserRepository;
import nl.bririlio.android.nu.api2.Api2Authenticator;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;

public final class NetworkModule_ProvidesAuthenticatorFactory
    implements Factory<Api2Authenticator> {
  private final NetworkModule module;

  private final Provider<Api2Authenticator.AuthService> authServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider;

  public NetworkModule_ProvidesAuthenticatorFactory(
      NetworkModule module,
      Provider<Api2Authenticator.AuthService> authServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.legacyPipTokensFetcherProvider = legacyPipTokensFetcherProvider;
  }

  @Override
  public Api2Authenticator get() {
    // All five providers are queried on every call, in parameter order, and nothing is cached, so
    // each get() returns whatever the module builds from those fresh inputs.
    return providesAuthenticator(
        module,
        authServiceProvider.get(),
        sharedPreferencesProvider.get(),
        contextProvider.get(),
        userRepositoryProvider.get(),
        legacyPipTokensFetcherProvider.get());
  }

  /**
   * Static entry point for wiring the factory without naming its constructor; it only stores the
   * providers and resolves none of them yet.
   */
  public static NetworkModule_ProvidesAuthenticatorFactory create(
      NetworkModule module,
      Provider<Api2Authenticator.AuthService> authServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider) {
    return new NetworkModule_ProvidesAuthenticatorFactory(
        module,
        authServiceProvider,
        sharedPreferencesProvider,
        contextProvider,
        userRepositoryProvider,
        legacyPipTokensFetcherProvider);
  }

  /**
   * Parameter order mirrors NetworkModule.providesAuthenticator, and since all five arguments have
   * distinct types, a mismatched order would fail to compile rather than silently swap values.
   */
  public static Api2Authenticator providesAuthenticator(
      NetworkModule instance,
      Api2Authenticator.AuthService authService,
      SharedPreferences sharedPreferences,
      Context context,
      UserRepository userRepository,
      LegacyPipTokensFetcher legacyPipTokensFetcher) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesAuthenticator(
            authService,
            sharedPreferences,
            context,
            userRepository,
            legacyPipTokensFetcher));
  }
}
