/*
 * Supplies WebViewCacheManager objects with no dependencies; create hands out one shared factory
 * kept in InstanceHolder, while get and newInstance build a fresh manager on every call.
 */
package nl.nu.android.bff.presentation.views.webview;

import dagger.internal.Factory;

public final class WebViewCacheManager_Factory implements Factory<WebViewCacheManager> {
  @Override
  public WebViewCacheManager get() {
    return newInstance();
  }

  public static WebViewCacheManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewCacheManager newInstance() {
    return new WebViewCacheManager();
  }

  private static final class InstanceHolder {
    static final WebViewCacheManager_Factory INSTANCE = new WebViewCacheManager_Factory();
  }
}
