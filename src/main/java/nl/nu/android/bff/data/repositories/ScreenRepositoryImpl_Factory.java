/*
 * Builds ScreenRepositoryImpl for Dagger from five dependencies: the PerformanceApiClient, a
 * ScreenIdRepository, a ScreenMapper, a java.net CookieStore and an EnvironmentController. Each
 * arrives as a Provider stored by create; get resolves all five in one pass and passes them to
 * newInstance, which calls the constructor. Nothing is cached, so every get yields a new
 * repository.
 */
package nl.nu.android.bff.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.net.CookieStore;

import nl.nu.android.bff.data.mappers.ScreenMapper;
import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.performance.api.client.PerformanceApiClient;

public final class ScreenRepositoryImpl_Factory implements Factory<ScreenRepositoryImpl> {
  private final Provider<PerformanceApiClient> pacProvider;

  private final Provider<ScreenIdRepository> screenIdRepositoryProvider;

  private final Provider<ScreenMapper> screenMapperProvider;

  /**
   * Standard java.net CookieStore; whether it is shared with other HTTP clients depends on how its
   * provider is bound.
   */
  private final Provider<CookieStore> cookieStoreProvider;

  private final Provider<EnvironmentController> environmentControllerProvider;

  public ScreenRepositoryImpl_Factory(
      Provider<PerformanceApiClient> pacProvider,
      Provider<ScreenIdRepository> screenIdRepositoryProvider,
      Provider<ScreenMapper> screenMapperProvider,
      Provider<CookieStore> cookieStoreProvider,
      Provider<EnvironmentController> environmentControllerProvider) {
    this.pacProvider = pacProvider;
    this.screenIdRepositoryProvider = screenIdRepositoryProvider;
    this.screenMapperProvider = screenMapperProvider;
    this.cookieStoreProvider = cookieStoreProvider;
    this.environmentControllerProvider = environmentControllerProvider;
  }

  @Override
  public ScreenRepositoryImpl get() {
    // Arguments are resolved left to right in constructor order; a provider that throws ends the
    // call before the repository is built.
    return newInstance(
        pacProvider.get(),
        screenIdRepositoryProvider.get(),
        screenMapperProvider.get(),
        cookieStoreProvider.get(),
        environmentControllerProvider.get());
  }

  public static ScreenRepositoryImpl_Factory create(
      Provider<PerformanceApiClient> pacProvider,
      Provider<ScreenIdRepository> screenIdRepositoryProvider,
      Provider<ScreenMapper> screenMapperProvider,
      Provider<CookieStore> cookieStoreProvider,
      Provider<EnvironmentController> environmentControllerProvider) {
    return new ScreenRepositoryImpl_Factory(
        pacProvider,
        screenIdRepositoryProvider,
        screenMapperProvider,
        cookieStoreProvider,
        environmentControllerProvider);
  }

  /**
   * Keeps the same parameter order as create and the repository constructor; adding a dependency
   * means extending all three along with the fields and get.
   */
  public static ScreenRepositoryImpl newInstance(
      PerformanceApiClient pac,
      ScreenIdRepository screenIdRepository,
      ScreenMapper screenMapper,
      CookieStore cookieStore,
      EnvironmentController environmentController) {
    return new ScreenRepositoryImpl(
        pac, screenIdRepository, screenMapper, cookieStore, environmentController);
  }
}
