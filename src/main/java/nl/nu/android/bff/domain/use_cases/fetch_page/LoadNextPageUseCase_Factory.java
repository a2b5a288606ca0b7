/*
 * Builds LoadNextPageUseCase objects for Dagger from three providers: a current-screen data store,
 * a next-page repository and a background coroutine dispatcher. create wraps the providers in a
 * new factory. get pulls one value from each provider and hands them to newInstance, which calls
 * the constructor directly, so code that already holds the three dependencies can skip the
 * providers.
 */
package nl.nu.android.bff.domain.use_cases.fetch_page;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.domain.CurrentScreenDataStore;
import nl.nu.android.bff.domain.repositories.NextPageRepository;

public final class LoadNextPageUseCase_Factory implements Factory<LoadNextPageUseCase> {
  private final Provider<CurrentScreenDataStore> currentScreenDataStoreProvider;

  private final Provider<NextPageRepository> nextPageRepositoryProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public LoadNextPageUseCase_Factory(
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<NextPageRepository> nextPageRepositoryProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.currentScreenDataStoreProvider = currentScreenDataStoreProvider;
    this.nextPageRepositoryProvider = nextPageRepositoryProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public LoadNextPageUseCase get() {
    return newInstance(currentScreenDataStoreProvider.get(), nextPageRepositoryProvider.get(), backgroundDispatcherProvider.get());
  }

  public static LoadNextPageUseCase_Factory create(
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<NextPageRepository> nextPageRepositoryProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new LoadNextPageUseCase_Factory(currentScreenDataStoreProvider, nextPageRepositoryProvider, backgroundDispatcherProvider);
  }

  public static LoadNextPageUseCase newInstance(CurrentScreenDataStore currentScreenDataStore,
      NextPageRepository nextPageRepository, CoroutineDispatcher backgroundDispatcher) {
    return new LoadNextPageUseCase(currentScreenDataStore, nextPageRepository, backgroundDispatcher);
  }
}
