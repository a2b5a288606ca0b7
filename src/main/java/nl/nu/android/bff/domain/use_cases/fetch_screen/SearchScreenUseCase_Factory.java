/*
 * Creates SearchScreenUseCase from two providers, a current-screen data store and a
 * FetchScreenUseCase. The search use case is therefore built on top of the fetch use case rather
 * than on the raw dependency bundle. get reads both providers, and newInstance calls the
 * constructor with them in that order.
 */
package nl.nu.android.bff.domain.use_cases.fetch_screen;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.domain.CurrentScreenDataStore;

public final class SearchScreenUseCase_Factory implements Factory<SearchScreenUseCase> {
  private final Provider<CurrentScreenDataStore> currentScreenDataStoreProvider;

  /**
   * Named loadScreenUseCase, but it supplies a FetchScreenUseCase; create, newInstance and the
   * constructor call all keep this name for it.
   */
  private final Provider<FetchScreenUseCase> loadScreenUseCaseProvider;

  public SearchScreenUseCase_Factory(Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<FetchScreenUseCase> loadScreenUseCaseProvider) {
    this.currentScreenDataStoreProvider = currentScreenDataStoreProvider;
    this.loadScreenUseCaseProvider = loadScreenUseCaseProvider;
  }

  @Override
  public SearchScreenUseCase get() {
    return newInstance(currentScreenDataStoreProvider.get(), loadScreenUseCaseProvider.get());
  }

  public static SearchScreenUseCase_Factory create(
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<FetchScreenUseCase> loadScreenUseCaseProvider) {
    return new SearchScreenUseCase_Factory(currentScreenDataStoreProvider, loadScreenUseCaseProvider);
  }

  public static SearchScreenUseCase newInstance(CurrentScreenDataStore currentScreenDataStore,
      FetchScreenUseCase loadScreenUseCase) {
    return new SearchScreenUseCase(currentScreenDataStore, loadScreenUseCase);
  }
}
