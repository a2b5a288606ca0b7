/*
 * Builds ModalSheetViewModel from a screen presenter factory, a screen interactor factory and a
 * SavedStateHandle, each taken from its own Provider. create() only stores the providers. Every
 * get() call builds a new view model and reads all three providers again.
 */
package nl.nu.android.bff.presentation.modal_sheet;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.domain.ScreenInteractor.ScreenInteractorFactory;
import nl.nu.android.bff.presentation.content.ScreenPresenterImpl.ScreenPresenterFactory;

public final class ModalSheetViewModel_Factory implements Factory<ModalSheetViewModel> {
  private final Provider<ScreenPresenterFactory> screenPresenterFactoryProvider;

  private final Provider<ScreenInteractorFactory> screenInteractorFactoryProvider;

  /**
   * The SavedStateHandle comes through a Provider like the other two, so the view model receives
   * whatever handle that binding yields when get() runs.
   */
  private final Provider<SavedStateHandle> stateHandleProvider;

  public ModalSheetViewModel_Factory(
      Provider<ScreenPresenterFactory> screenPresenterFactoryProvider,
      Provider<ScreenInteractorFactory> screenInteractorFactoryProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    this.screenPresenterFactoryProvider = screenPresenterFactoryProvider;
    this.screenInteractorFactoryProvider = screenInteractorFactoryProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public ModalSheetViewModel get() {
    return newInstance(screenPresenterFactoryProvider.get(), screenInteractorFactoryProvider.get(), stateHandleProvider.get());
  }

  public static ModalSheetViewModel_Factory create(
      Provider<ScreenPresenterFactory> screenPresenterFactoryProvider,
      Provider<ScreenInteractorFactory> screenInteractorFactoryProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    return new ModalSheetViewModel_Factory(screenPresenterFactoryProvider, screenInteractorFactoryProvider, stateHandleProvider);
  }

  /**
   * Static path taking ready instances, in constructor order: presenter factory, interactor
   * factory, then state handle.
   */
  public static ModalSheetViewModel newInstance(ScreenPresenterFactory screenPresenterFactory,
      ScreenInteractorFactory screenInteractorFactory, SavedStateHandle stateHandle) {
    return new ModalSheetViewModel(screenPresenterFactory, screenInteractorFactory, stateHandle);
  }
}
