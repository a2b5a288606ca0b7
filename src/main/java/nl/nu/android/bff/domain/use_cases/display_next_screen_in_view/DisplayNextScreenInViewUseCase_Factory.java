/*
 * Builds DisplayNextScreenInViewUseCase objects for Dagger from the current screen data store and
 * a FetchScreenUseCase. create stores both providers, and get reads each once per call and passes
 * them to newInstance, giving a new use case per call.
 */
package nl.nu.android.bff.domain.use_cases.display_next_screen_in_view;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.domain.CurrentScreenDataStore;
import nl.nu.android.bff.domain.use_cases.fetch_screen.FetchScreenUseCase;

public final class DisplayNextScreenInViewUseCase_Factory implements Factory<DisplayNextScreenInViewUseCase> {
  private final Provider<CurrentScreenDataStore> currentScreenDataStoreProvider;

  /**
   * Supplies a FetchScreenUseCase, which reaches the constructor as its second argument, after the
   * screen data store.
   */
  private final Provider<FetchScreenUseCase> loadScreenUseCaseProvider;

  public DisplayNextScreenInViewUseCase_Factory(
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<FetchScreenUseCase> loadScreenUseCaseProvider) {
    this.currentScreenDataStoreProvider = currentScreenDataStoreProvider;
    this.loadScreenUseCaseProvider = loadScreenUseCaseProvider;
  }

  @Override
  public DisplayNextScreenInViewUseCase get() {
    return newInstance(currentScreenDataStoreProvider.get(), loadScreenUseCaseProvider.get());
  }

  public static DisplayNextScreenInViewUseCase_Factory create(
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<FetchScreenUseCase> loadScreenUseCaseProvider) {
    return new DisplayNextScreenInViewUseCase_Factory(currentScreenDataStoreProvider, loadScreenUseCaseProvider);
  }

  /**
   * Builds the use case directly from objects already in hand, with no provider lookup; the data
   * store must come first.
   */
  public static DisplayNextScreenInViewUseCase newInstance(
      CurrentScreenDataStore currentScreenDataStore, FetchScreenUseCase loadScreenUseCase) {
    return new DisplayNextScreenInViewUseCase(currentScreenDataStore, loadScreenUseCase);
  }
}
