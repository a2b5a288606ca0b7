/*
 * Builds WebViewDirectoryPreferences objects for Dagger from a Context held in a stored Provider.
 * get reads that provider again on each call and passes the Context to newInstance. create is only
 * a static route to the constructor.
 */
package nl.nu.android.utility.webview.initializer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewDirectoryPreferences_Factory implements Factory<WebViewDirectoryPreferences> {
  private final Provider<Context> contextProvider;

  public WebViewDirectoryPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebViewDirectoryPreferences get() {
    // The Context is fetched at get time, not when the factory is built, so it reflects the
    // provider's current value.
    return newInstance(contextProvider.get());
  }

  public static WebViewDirectoryPreferences_Factory create(
      Provider<Context> contextProvider) {
    return new WebViewDirectoryPreferences_Factory(contextProvider);
  }

  public static WebViewDirectoryPreferences newInstance(Context context) {
    return new WebViewDirectoryPreferences(context);
  }
}
