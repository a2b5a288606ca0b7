/*
 * Dagger factory that builds a WebViewUserAgentRepository from a Context supplied by a provider.
 */
package nl.bririlio.android.nu.video;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewUserAgentRepository_Factory implements Factory<WebViewUserAgentRepository> {
  private final Provider<Context> contextProvider;

  public WebViewUserAgentRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Reads the provider on each call, so every get() constructs a new repository.
   */
  @Override
  public WebViewUserAgentRepository get() {
    return newInstance(contextProvider.get());
  }

  public static WebViewUserAgentRepository_Factory create(Provider<Context> contextProvider) {
    return new WebViewUserAgentRepository_Factory(contextProvider);
  }

  /**
   * Builds the repository straight from a given Context, with no provider involved.
   */
  public static WebViewUserAgentRepository newInstance(Context context) {
    return new WebViewUserAgentRepository(context);
  }
}
