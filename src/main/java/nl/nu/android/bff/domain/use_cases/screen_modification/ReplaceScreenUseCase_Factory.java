/*
 * Builds ReplaceScreenUseCase objects from two stored providers, one for the current-screen store
 * and one for the screen-visibility event handler. Both are resolved immediately inside get(), and
 * newInstance then calls the constructor with them in that order.
 */
package nl.nu.android.bff.domain.use_cases.screen_modification;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.domain.CurrentScreenDataStore;
import nl.nu.android.bff.domain.use_cases.screen_visibility.ScreenVisibilityEventHandler;

public final class ReplaceScreenUseCase_Factory implements Factory<ReplaceScreenUseCase> {
  private final Provider<CurrentScreenDataStore> currentScreenDataStoreProvider;

  private final Provider<ScreenVisibilityEventHandler> screenVisibilityEventHandlerProvider;

  public ReplaceScreenUseCase_Factory(Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<ScreenVisibilityEventHandler> screenVisibilityEventHandlerProvider) {
    this.currentScreenDataStoreProvider = currentScreenDataStoreProvider;
    this.screenVisibilityEventHandlerProvider = screenVisibilityEventHandlerProvider;
  }

  @Override
  public ReplaceScreenUseCase get() {
    // Both providers are resolved before construction, so any failure in building the store or the
    // handler surfaces here rather than later inside the use case.
    return newInstance(currentScreenDataStoreProvider.get(), screenVisibilityEventHandlerProvider.get());
  }

  public static ReplaceScreenUseCase_Factory create(
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<ScreenVisibilityEventHandler> screenVisibilityEventHandlerProvider) {
    // Static equivalent of the constructor; the argument order is the store first, then the
    // handler.
    return new ReplaceScreenUseCase_Factory(currentScreenDataStoreProvider, screenVisibilityEventHandlerProvider);
  }

  public static ReplaceScreenUseCase newInstance(CurrentScreenDataStore currentScreenDataStore,
      ScreenVisibilityEventHandler screenVisibilityEventHandler) {
    return new ReplaceScreenUseCase(currentScreenDataStore, screenVisibilityEventHandler);
  }
}
