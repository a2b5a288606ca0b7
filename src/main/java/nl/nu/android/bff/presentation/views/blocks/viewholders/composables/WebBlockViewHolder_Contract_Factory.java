/*
 * Supplies the web block Contract to Dagger by wrapping a single Provider of WebViewCacheManager.
 * create() returns a new factory on each call, and get() asks the provider for a cache manager
 * each time it builds a Contract.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.presentation.views.webview.WebViewCacheManager;

public final class WebBlockViewHolder_Contract_Factory implements Factory<WebBlockViewHolder.Contract> {
  private final Provider<WebViewCacheManager> webViewCacheManagerProvider;

  public WebBlockViewHolder_Contract_Factory(
      Provider<WebViewCacheManager> webViewCacheManagerProvider) {
    this.webViewCacheManagerProvider = webViewCacheManagerProvider;
  }

  @Override
  public WebBlockViewHolder.Contract get() {
    // The cache manager is fetched at get() time, not in the constructor, so a lazily bound or
    // scoped manager is resolved only when a Contract is actually needed.
    return newInstance(webViewCacheManagerProvider.get());
  }

  public static WebBlockViewHolder_Contract_Factory create(
      Provider<WebViewCacheManager> webViewCacheManagerProvider) {
    return new WebBlockViewHolder_Contract_Factory(webViewCacheManagerProvider);
  }

  public static WebBlockViewHolder.Contract newInstance(WebViewCacheManager webViewCacheManager) {
    return new WebBlockViewHolder.Contract(webViewCacheManager);
  }
}
