/*
 * Produces Pager objects from four providers: paging configuration, the next-page loader, the
 * current-screen data store and a coroutine dispatcher. Every get() resolves all four in
 * constructor order and builds a new Pager, so any sharing of these dependencies comes from how
 * the providers are scoped, not from this class. create() and newInstance() give the same result,
 * one from providers and one from ready values.
 */
package nl.nu.android.bff.domain.use_cases.paging;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.domain.CurrentScreenDataStore;
import nl.nu.android.bff.domain.use_cases.fetch_page.LoadNextPageUseCase;

public final class Pager_Factory implements Factory<Pager> {
  private final Provider<PagerConfig> configProvider;

  private final Provider<LoadNextPageUseCase> loadNextPageUseCaseProvider;

  private final Provider<CurrentScreenDataStore> currentScreenDataStoreProvider;

  /**
   * Supplies the value passed as the Pager's backgroundDispatcher argument; which dispatcher that
   * is depends on the provider's binding.
   */
  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public Pager_Factory(Provider<PagerConfig> configProvider,
      Provider<LoadNextPageUseCase> loadNextPageUseCaseProvider,
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.configProvider = configProvider;
    this.loadNextPageUseCaseProvider = loadNextPageUseCaseProvider;
    this.currentScreenDataStoreProvider = currentScreenDataStoreProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public Pager get() {
    // All four providers are resolved eagerly, left to right, before the Pager constructor runs;
    // if any of them throws, no Pager is built.
    return newInstance(configProvider.get(), loadNextPageUseCaseProvider.get(), currentScreenDataStoreProvider.get(), backgroundDispatcherProvider.get());
  }

  public static Pager_Factory create(Provider<PagerConfig> configProvider,
      Provider<LoadNextPageUseCase> loadNextPageUseCaseProvider,
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new Pager_Factory(configProvider, loadNextPageUseCaseProvider, currentScreenDataStoreProvider, backgroundDispatcherProvider);
  }

  public static Pager newInstance(PagerConfig config, LoadNextPageUseCase loadNextPageUseCase,
      CurrentScreenDataStore currentScreenDataStore, CoroutineDispatcher backgroundDispatcher) {
    return new Pager(config, loadNextPageUseCase, currentScreenDataStore, backgroundDispatcher);
  }
}
