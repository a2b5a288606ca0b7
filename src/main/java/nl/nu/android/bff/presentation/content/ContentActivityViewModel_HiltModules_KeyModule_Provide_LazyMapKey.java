/*
 * Holds ContentActivityViewModel's class name as the string key for the KeyModule map entry, and
 * keepFieldType keeps the type referenced.
 */
package nl.nu.android.bff.presentation.content;

public final class ContentActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "nl.nu.android.bff.presentation.content.ContentActivityViewModel";

  static ContentActivityViewModel keepFieldType;
}
