/*
 * Records the fully qualified class name used as the BindsModule map key, alongside a field typed
 * as UrlRedirectViewModel.
 */
package nl.nu.android.bff.presentation.redirect;

public final class UrlRedirectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "nl.nu.android.bff.presentation.redirect.UrlRedirectViewModel";

  static UrlRedirectViewModel keepFieldType;
}
