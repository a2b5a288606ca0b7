/*
 * Builds Api2Authenticator instances for dependency injection from four providers: the API
 * service, the token preferences, an environment controller and a user repository. create only
 * stores the providers and resolves none of them. Nothing is built until get is called, which
 * resolves every provider at that moment and passes the results to the static newInstance.
 * newInstance only calls the constructor, so callers that already hold the four dependencies can
 * use it directly.
 */
package nl.bririlio.android.nu.api2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.configurations.environments.EnvironmentController;

public final class Api2Authenticator_Factory implements Factory<Api2Authenticator> {
  /**
   * Held unresolved; each get call asks every provider afresh, so whether instances are shared
   * depends on the providers passed in.
   */
  private final Provider<Api2Service> api2ServiceProvider;

  private final Provider<Api2TokenPreferences> api2TokenPreferencesProvider;

  private final Provider<EnvironmentController> environmentControllerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public Api2Authenticator_Factory(
      Provider<Api2Service> api2ServiceProvider,
      Provider<Api2TokenPreferences> api2TokenPreferencesProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.api2ServiceProvider = api2ServiceProvider;
    this.api2TokenPreferencesProvider = api2TokenPreferencesProvider;
    this.environmentControllerProvider = environmentControllerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Provider order here must match the constructor's parameter order: service, token preferences,
   * environment controller, user repository.
   */
  @Override
  public Api2Authenticator get() {
    return newInstance(
        api2ServiceProvider.get(),
        api2TokenPreferencesProvider.get(),
        environmentControllerProvider.get(),
        userRepositoryProvider.get());
  }

  /**
   * Only stores references, so the providers may be wired before their targets can be built.
   */
  public static Api2Authenticator_Factory create(
      Provider<Api2Service> api2ServiceProvider,
      Provider<Api2TokenPreferences> api2TokenPreferencesProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new Api2Authenticator_Factory(
        api2ServiceProvider,
        api2TokenPreferencesProvider,
        environmentControllerProvider,
        userRepositoryProvider);
  }

  /**
   * Entry point for callers that already hold the dependencies; it performs no null checks of its
   * own.
   */
  public static Api2Authenticator newInstance(
      Api2Service api2Service,
      Api2TokenPreferences api2TokenPreferences,
      EnvironmentController environmentController,
      UserRepository userRepository) {
    return new Api2Authenticator(
        api2Service, api2TokenPreferences, environmentController, userRepository);
  }
}
