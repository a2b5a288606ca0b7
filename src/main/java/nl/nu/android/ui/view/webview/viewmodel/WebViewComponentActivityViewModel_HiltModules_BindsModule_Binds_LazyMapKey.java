/*
 * Names the view model's class as a string key, beside a static field typed by that class.
 */
package nl.nu.android.ui.view.webview.viewmodel;

public final class WebViewComponentActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WebViewComponentActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel";
}
