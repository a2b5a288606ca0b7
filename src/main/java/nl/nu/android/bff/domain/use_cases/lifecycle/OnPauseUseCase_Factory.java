/*
 * Creates OnPauseUseCase from a single provider of ScreenVisibilityEventHandler, the same handler
 * type the fetch-screen dependency bundle takes. create stores the provider, get reads it on each
 * call, and newInstance calls the constructor.
 */
package nl.nu.android.bff.domain.use_cases.lifecycle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.domain.use_cases.screen_visibility.ScreenVisibilityEventHandler;

public final class OnPauseUseCase_Factory implements Factory<OnPauseUseCase> {
  private final Provider<ScreenVisibilityEventHandler> visibilityEventHandlerProvider;

  public OnPauseUseCase_Factory(
      Provider<ScreenVisibilityEventHandler> visibilityEventHandlerProvider) {
    this.visibilityEventHandlerProvider = visibilityEventHandlerProvider;
  }

  @Override
  public OnPauseUseCase get() {
    // The handler is fetched on each call. Whether the pause and fetch code see one shared handler
    // is decided by that provider.
    return newInstance(visibilityEventHandlerProvider.get());
  }

  public static OnPauseUseCase_Factory create(
      Provider<ScreenVisibilityEventHandler> visibilityEventHandlerProvider) {
    return new OnPauseUseCase_Factory(visibilityEventHandlerProvider);
  }

  public static OnPauseUseCase newInstance(ScreenVisibilityEventHandler visibilityEventHandler) {
    return new OnPauseUseCase(visibilityEventHandler);
  }
}
