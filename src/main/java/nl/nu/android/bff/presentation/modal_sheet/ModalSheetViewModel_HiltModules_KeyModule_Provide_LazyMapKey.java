/*
 * Holds, as a string, the class name that KeyModule's lazy class key stands for.
 */
package nl.nu.android.bff.presentation.modal_sheet;

public final class ModalSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel";

  static ModalSheetViewModel keepFieldType;
}
