/*
 * Holds, as a string, the fully qualified class name that BindsModule's lazy class key stands for.
 */
package nl.nu.android.bff.presentation.modal_sheet;

public final class ModalSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel";

  static ModalSheetViewModel keepFieldType;
}
