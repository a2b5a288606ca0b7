/*
 * Declares the hook through which a component injects ModalSheetActivity's fields.
 */
package nl.nu.android.bff.presentation.modal_sheet;

public interface ModalSheetActivity_GeneratedInjector {
  void injectModalSheetActivity(ModalSheetActivity modalSheetActivity);
}
