/*
 * Builds WebViewDirectoryInitializer objects for Dagger from an Android Context and a
 * WebViewDirectoryPreferences. The constructor and create only keep the two providers. get
 * resolves both, Context first, and hands them to newInstance, which calls the initializer's
 * constructor directly. Tests or other code can call newInstance with their own arguments and
 * bypass the providers.
 */
package nl.nu.android.utility.webview.initializer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewDirectoryInitializer_Factory implements Factory<WebViewDirectoryInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<WebViewDirectoryPreferences> webViewDirectoryPreferencesProvider;

  public WebViewDirectoryInitializer_Factory(Provider<Context> contextProvider,
      Provider<WebViewDirectoryPreferences> webViewDirectoryPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.webViewDirectoryPreferencesProvider = webViewDirectoryPreferencesProvider;
  }

  @Override
  public WebViewDirectoryInitializer get() {
    // Nothing is cached here, so each call asks both providers again and the result follows
    // whatever scoping they apply.
    return newInstance(contextProvider.get(), webViewDirectoryPreferencesProvider.get());
  }

  public static WebViewDirectoryInitializer_Factory create(Provider<Context> contextProvider,
      Provider<WebViewDirectoryPreferences> webViewDirectoryPreferencesProvider) {
    return new WebViewDirectoryInitializer_Factory(contextProvider, webViewDirectoryPreferencesProvider);
  }

  public static WebViewDirectoryInitializer newInstance(Context context,
      WebViewDirectoryPreferences webViewDirectoryPreferences) {
    return new WebViewDirectoryInitializer(context, webViewDirectoryPreferences);
  }
}
