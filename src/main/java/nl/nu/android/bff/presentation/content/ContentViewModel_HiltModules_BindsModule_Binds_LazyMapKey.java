/*
 * Holds ContentViewModel's class name as the BindsModule map key, and keepFieldType keeps the type
 * referenced.
 */
package nl.nu.android.bff.presentation.content;

public final class ContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "nl.nu.android.bff.presentation.content.ContentViewModel";

  static ContentViewModel keepFieldType;
}
