/*
 * Holds the fully qualified ContentViewModel class name as a string key, beside a static field
 * typed as ContentViewModel.
 */
package nl.nu.android.bff.presentation.content;

public final class ContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ContentViewModel keepFieldType;

  public static String lazyClassKeyName = "nl.nu.android.bff.presentation.content.ContentViewModel";
}
