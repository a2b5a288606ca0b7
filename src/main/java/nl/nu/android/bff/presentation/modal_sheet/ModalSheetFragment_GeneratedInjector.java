/*
 * Declares the hook through which a component injects ModalSheetFragment's fields.
 */
package nl.nu.android.bff.presentation.modal_sheet;

public interface ModalSheetFragment_GeneratedInjector {
  void injectModalSheetFragment(ModalSheetFragment modalSheetFragment);
}
