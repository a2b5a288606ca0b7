/*
 * Builds ScreenFetcher instances from a screen repository and a coroutine dispatcher. Both
 * providers are resolved on each get, and the values are passed to newInstance.
 */
package nl.nu.android.bff.domain.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.domain.repositories.ScreenRepository;

public final class ScreenFetcher_Factory implements Factory<ScreenFetcher> {
  private final Provider<ScreenRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public ScreenFetcher_Factory(Provider<ScreenRepository> repositoryProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  /**
   * Each call yields a new fetcher; which dispatcher it uses is decided entirely by the bound
   * dispatcher provider, not by this class.
   */
  @Override
  public ScreenFetcher get() {
    return newInstance(repositoryProvider.get(), backgroundDispatcherProvider.get());
  }

  public static ScreenFetcher_Factory create(Provider<ScreenRepository> repositoryProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new ScreenFetcher_Factory(repositoryProvider, backgroundDispatcherProvider);
  }

  /**
   * Direct construction path for callers that already hold both values; the argument order mirrors
   * the constructor.
   */
  public static ScreenFetcher newInstance(ScreenRepository repository,
      CoroutineDispatcher backgroundDispatcher) {
    return new ScreenFetcher(repository, backgroundDispatcher);
  }
}
