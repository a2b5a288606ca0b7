/*
 * Records the class-name string used as the KeyModule map key, the same string as the BindsModule
 * key.
 */
package nl.nu.android.bff.presentation.redirect;

public final class UrlRedirectViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "nl.nu.android.bff.presentation.redirect.UrlRedirectViewModel";

  static UrlRedirectViewModel keepFieldType;
}
