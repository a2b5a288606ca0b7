/*
 * Adapts NetworkModule.provideApi2Authenticator to the Factory interface so an injector can obtain
 * Api2Authenticator instances. The module instance and four dependency providers are stored at
 * creation. get resolves the providers in order and hands the values to the static
 * provideApi2Authenticator, which calls the module method and rejects a null result. Nothing is
 * cached, so each get yields whatever the module method returns, a new authenticator in the module
 * shown.
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.configurations.environments.EnvironmentController;
import nl.bririlio.android.nu.api2.Api2Authenticator;
import nl.bririlio.android.nu.api2.Api2Service;
import nl.bririlio.android.nu.api2.Api2TokenPreferences;

public final class NetworkModule_ProvideApi2AuthenticatorFactory implements Factory<Api2Authenticator> {
  /**
   * The same module object serves every get call.
   */
  private final NetworkModule module;

  private final Provider<Api2Service> api2ServiceProvider;

  private final Provider<Api2TokenPreferences> api2TokenPreferencesProvider;

  private final Provider<EnvironmentController> environmentControllerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NetworkModule_ProvideApi2AuthenticatorFactory(
      NetworkModule module,
      Provider<Api2Service> api2ServiceProvider,
      Provider<Api2TokenPreferences> api2TokenPreferencesProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.api2ServiceProvider = api2ServiceProvider;
    this.api2TokenPreferencesProvider = api2TokenPreferencesProvider;
    this.environmentControllerProvider = environmentControllerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public Api2Authenticator get() {
    return provideApi2Authenticator(
        module,
        api2ServiceProvider.get(),
        api2TokenPreferencesProvider.get(),
        environmentControllerProvider.get(),
        userRepositoryProvider.get());
  }

  /**
   * Only stores references; no provider is resolved until get.
   */
  public static NetworkModule_ProvideApi2AuthenticatorFactory create(
      NetworkModule module,
      Provider<Api2Service> api2ServiceProvider,
      Provider<Api2TokenPreferences> api2TokenPreferencesProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NetworkModule_ProvideApi2AuthenticatorFactory(
        module,
        api2ServiceProvider,
        api2TokenPreferencesProvider,
        environmentControllerProvider,
        userRepositoryProvider);
  }

  public static Api2Authenticator provideApi2Authenticator(
      NetworkModule instance,
      Api2Service api2Service,
      Api2TokenPreferences api2TokenPreferences,
      EnvironmentController environmentController,
      UserRepository userRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so null never enters the graph.
    return Preconditions.checkNotNullFromProvides(
        instance.provideApi2Authenticator(api2Service, api2TokenPreferences, environmentController, userRepository));
  }
}
