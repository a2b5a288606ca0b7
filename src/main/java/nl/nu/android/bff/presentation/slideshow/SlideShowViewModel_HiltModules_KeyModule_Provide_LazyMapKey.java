/*
 * Holds the view model's fully qualified class name for use as the lazy key of the KeyModule map
 * entry.
 */
package nl.nu.android.bff.presentation.slideshow;

public final class SlideShowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SlideShowViewModel keepFieldType;

  public static String lazyClassKeyName = "nl.nu.android.bff.presentation.slideshow.SlideShowViewModel";
}
