/*
 * Exposes ModalSheetNavigatorFactory by forwarding each create(viewModel, resultLauncher) call to
 * a ModalSheetNavigator_Factory, so callers see only the interface while dependency lookup stays
 * in the delegate.
 */
package nl.nu.android.bff.presentation.modal_sheet;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import nl.nu.android.bff.presentation.modal_sheet.ModalSheetNavigator.ModalSheetNavigatorFactory;
import nl.nu.android.utility.navigation.ActivityResultLauncher;

public final class ModalSheetNavigator_ModalSheetNavigatorFactory_Impl implements ModalSheetNavigatorFactory {
  private final ModalSheetNavigator_Factory delegateFactory;

  ModalSheetNavigator_ModalSheetNavigatorFactory_Impl(
      ModalSheetNavigator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ModalSheetNavigator create(ModalSheetViewModel viewModel,
      ActivityResultLauncher resultLauncher) {
    return delegateFactory.get(viewModel, resultLauncher);
  }

  /**
   * Both static methods wrap one new implementation in an InstanceFactory, so the returned
   * provider gives back that same object every time; they differ only in which Provider type they
   * return.
   */
  public static Provider<ModalSheetNavigatorFactory> create(
      ModalSheetNavigator_Factory delegateFactory) {
    return InstanceFactory.create(new ModalSheetNavigator_ModalSheetNavigatorFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ModalSheetNavigatorFactory> createFactoryProvider(
      ModalSheetNavigator_Factory delegateFactory) {
    return InstanceFactory.create(new ModalSheetNavigator_ModalSheetNavigatorFactory_Impl(delegateFactory));
  }
}
