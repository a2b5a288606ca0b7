/*
 * Builds ActionMenuBottomSheetViewModel instances for Dagger from two providers, one for the
 * SavedStateHandle and one for the GetActionMenuItemsUseCase. create only stores the providers and
 * resolves nothing. get resolves both providers at call time and passes the values to newInstance,
 * which holds the one constructor call.
 */
package nl.nu.android.bff.presentation.action_menu;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.domain.use_cases.action_menu.GetActionMenuItemsUseCase;

public final class ActionMenuBottomSheetViewModel_Factory implements Factory<ActionMenuBottomSheetViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetActionMenuItemsUseCase> getActionMenuItemsUseCaseProvider;

  public ActionMenuBottomSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetActionMenuItemsUseCase> getActionMenuItemsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getActionMenuItemsUseCaseProvider = getActionMenuItemsUseCaseProvider;
  }

  @Override
  public ActionMenuBottomSheetViewModel get() {
    // Both providers are asked again on each get, so every ViewModel receives what they return at
    // that moment. The argument order must match newInstance and the constructor.
    return newInstance(savedStateHandleProvider.get(), getActionMenuItemsUseCaseProvider.get());
  }

  public static ActionMenuBottomSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetActionMenuItemsUseCase> getActionMenuItemsUseCaseProvider) {
    return new ActionMenuBottomSheetViewModel_Factory(savedStateHandleProvider, getActionMenuItemsUseCaseProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the ViewModel without a factory
   * instance.
   */
  public static ActionMenuBottomSheetViewModel newInstance(SavedStateHandle savedStateHandle,
      GetActionMenuItemsUseCase getActionMenuItemsUseCase) {
    return new ActionMenuBottomSheetViewModel(savedStateHandle, getActionMenuItemsUseCase);
  }
}
