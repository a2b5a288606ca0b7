/*
 * Holds ActionMenuBottomSheetViewModel's class name as the string key for the KeyModule map entry,
 * and keepFieldType keeps the type referenced.
 */
package nl.nu.android.bff.presentation.action_menu;

public final class ActionMenuBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetViewModel";

  static ActionMenuBottomSheetViewModel keepFieldType;
}
