/*
 * Dagger factory for WebBlockViewHolder.Contract, which needs a WebViewCacheManager. get obtains
 * one from the stored provider and passes it to newInstance.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.nu.android.bff.presentation.views.webview.WebViewCacheManager;

public final class WebBlockViewHolder_Contract_Factory implements Factory<WebBlockViewHolder.Contract> {
  private final Provider<WebViewCacheManager> webViewCacheManagerProvider;

  public WebBlockViewHolder_Contract_Factory(
      Provider<WebViewCacheManager> webViewCacheManagerProvider) {
    this.webViewCacheManagerProvider = webViewCacheManagerProvider;
  }

  @Override
  public WebBlockViewHolder.Contract get() {
    // The manager is fetched from the provider on every call, so whether Contracts share a cache
    // manager depends on how that provider is scoped.
    return newInstance(webViewCacheManagerProvider.get());
  }

  public static WebBlockViewHolder_Contract_Factory create(
      Provider<WebViewCacheManager> webViewCacheManagerProvider) {
    // Each call makes a new factory around the given provider, instead of reusing a shared
    // instance.
    return new WebBlockViewHolder_Contract_Factory(webViewCacheManagerProvider);
  }

  public static WebBlockViewHolder.Contract newInstance(WebViewCacheManager webViewCacheManager) {
    return new WebBlockViewHolder.Contract(webViewCacheManager);
  }
}
