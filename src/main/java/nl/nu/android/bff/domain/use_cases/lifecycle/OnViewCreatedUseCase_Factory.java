/*
 * Creates OnViewCreatedUseCase from one current-screen data store provider; the next-page,
 * fetch-screen and search use cases are also handed this store type. create stores the provider,
 * get reads it, and newInstance calls the constructor.
 */
package nl.nu.android.bff.domain.use_cases.lifecycle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.domain.CurrentScreenDataStore;

public final class OnViewCreatedUseCase_Factory implements Factory<OnViewCreatedUseCase> {
  private final Provider<CurrentScreenDataStore> currentScreenDataStoreProvider;

  public OnViewCreatedUseCase_Factory(
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider) {
    this.currentScreenDataStoreProvider = currentScreenDataStoreProvider;
  }

  @Override
  public OnViewCreatedUseCase get() {
    // A new use case is built on each call around the store the provider returns.
    return newInstance(currentScreenDataStoreProvider.get());
  }

  public static OnViewCreatedUseCase_Factory create(
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider) {
    return new OnViewCreatedUseCase_Factory(currentScreenDataStoreProvider);
  }

  public static OnViewCreatedUseCase newInstance(CurrentScreenDataStore currentScreenDataStore) {
    return new OnViewCreatedUseCase(currentScreenDataStore);
  }
}
