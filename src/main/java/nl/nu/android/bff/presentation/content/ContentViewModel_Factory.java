/*
 * Builds ContentViewModel for Dagger from two factory providers: a
 * ScreenPresenterImpl.ScreenPresenterFactory and a ScreenInteractor.ScreenInteractorFactory.
 * create just stores the providers. get resolves both providers and passes them to newInstance,
 * which holds the only constructor call.
 */
package nl.nu.android.bff.presentation.content;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.domain.ScreenInteractor;

public final class ContentViewModel_Factory implements Factory<ContentViewModel> {
  private final Provider<ScreenPresenterImpl.ScreenPresenterFactory> screenPresenterFactoryProvider;

  private final Provider<ScreenInteractor.ScreenInteractorFactory> screenInteractorFactoryProvider;

  public ContentViewModel_Factory(
      Provider<ScreenPresenterImpl.ScreenPresenterFactory> screenPresenterFactoryProvider,
      Provider<ScreenInteractor.ScreenInteractorFactory> screenInteractorFactoryProvider) {
    this.screenPresenterFactoryProvider = screenPresenterFactoryProvider;
    this.screenInteractorFactoryProvider = screenInteractorFactoryProvider;
  }

  @Override
  public ContentViewModel get() {
    // Both providers are resolved again on each get, so every ContentViewModel receives what they
    // return at that moment, presenter factory first and interactor factory second.
    return newInstance(screenPresenterFactoryProvider.get(), screenInteractorFactoryProvider.get());
  }

  public static ContentViewModel_Factory create(
      Provider<ScreenPresenterImpl.ScreenPresenterFactory> screenPresenterFactoryProvider,
      Provider<ScreenInteractor.ScreenInteractorFactory> screenInteractorFactoryProvider) {
    return new ContentViewModel_Factory(screenPresenterFactoryProvider, screenInteractorFactoryProvider);
  }

  /**
   * Static entry point for code that already holds both factories, so no factory instance or
   * provider is needed.
   */
  public static ContentViewModel newInstance(
      ScreenPresenterImpl.ScreenPresenterFactory screenPresenterFactory,
      ScreenInteractor.ScreenInteractorFactory screenInteractorFactory) {
    return new ContentViewModel(screenPresenterFactory, screenInteractorFactory);
  }
}
