/*
 * Builds ScreenVisibilityEventHandlerImpl objects from four stored providers. Unlike the other
 * screen-visibility factories, get() resolves only the coroutine dispatcher. It passes the
 * providers for ShowScreenUseCase, HideScreenUseCase and SwipelaneUseCase through unresolved, so
 * each of those use cases is built only when the handler requests it. Those three use cases come
 * from the same package and need no import.
 */
package nl.nu.android.bff.domain.use_cases.screen_visibility;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ScreenVisibilityEventHandlerImpl_Factory implements Factory<ScreenVisibilityEventHandlerImpl> {
  private final Provider<ShowScreenUseCase> showScreenUseCaseProvider;

  private final Provider<HideScreenUseCase> hideScreenUseCaseProvider;

  private final Provider<SwipelaneUseCase> swipelaneUseCaseProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public ScreenVisibilityEventHandlerImpl_Factory(
      Provider<ShowScreenUseCase> showScreenUseCaseProvider,
      Provider<HideScreenUseCase> hideScreenUseCaseProvider,
      Provider<SwipelaneUseCase> swipelaneUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.showScreenUseCaseProvider = showScreenUseCaseProvider;
    this.hideScreenUseCaseProvider = hideScreenUseCaseProvider;
    this.swipelaneUseCaseProvider = swipelaneUseCaseProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public ScreenVisibilityEventHandlerImpl get() {
    // Only backgroundDispatcherProvider.get() runs here. The three use-case providers are handed
    // over as objects, so building the handler does not build the show, hide or swipelane use
    // cases.
    return newInstance(showScreenUseCaseProvider, hideScreenUseCaseProvider, swipelaneUseCaseProvider, backgroundDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor; it takes the same four providers in the same order and
   * resolves none.
   */
  public static ScreenVisibilityEventHandlerImpl_Factory create(
      Provider<ShowScreenUseCase> showScreenUseCaseProvider,
      Provider<HideScreenUseCase> hideScreenUseCaseProvider,
      Provider<SwipelaneUseCase> swipelaneUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new ScreenVisibilityEventHandlerImpl_Factory(showScreenUseCaseProvider, hideScreenUseCaseProvider, swipelaneUseCaseProvider, backgroundDispatcherProvider);
  }

  /**
   * The three use cases are typed as javax.inject.Provider, and get() passes its
   * dagger.internal.Provider fields to them unchanged.
   */
  public static ScreenVisibilityEventHandlerImpl newInstance(
      javax.inject.Provider<ShowScreenUseCase> showScreenUseCaseProvider,
      javax.inject.Provider<HideScreenUseCase> hideScreenUseCaseProvider,
      javax.inject.Provider<SwipelaneUseCase> swipelaneUseCaseProvider,
      CoroutineDispatcher backgroundDispatcher) {
    return new ScreenVisibilityEventHandlerImpl(showScreenUseCaseProvider, hideScreenUseCaseProvider, swipelaneUseCaseProvider, backgroundDispatcher);
  }
}
