/*
 * Declares the one method used to inject the fields of an ActionMenuBottomSheetFragment.
 */
package nl.nu.android.bff.presentation.action_menu;

public interface ActionMenuBottomSheetFragment_GeneratedInjector {
  void injectActionMenuBottomSheetFragment(ActionMenuBottomSheetFragment actionMenuBottomSheetFragment);
}
