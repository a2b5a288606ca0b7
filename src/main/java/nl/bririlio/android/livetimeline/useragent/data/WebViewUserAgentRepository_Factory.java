/*
 * Dagger factory that builds a WebViewUserAgentRepository from a Context provider. Every get call
 * resolves the provider and constructs a new repository, so caching depends on the component's
 * scoping.
 */
package nl.bririlio.android.livetimeline.useragent.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewUserAgentRepository_Factory implements Factory<WebViewUserAgentRepository> {
  private final Provider<Context> contextProvider;

  public WebViewUserAgentRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebViewUserAgentRepository get() {
    return newInstance(contextProvider.get());
  }

  public static WebViewUserAgentRepository_Factory create(Provider<Context> contextProvider) {
    return new WebViewUserAgentRepository_Factory(contextProvider);
  }

  public static WebViewUserAgentRepository newInstance(Context context) {
    return new WebViewUserAgentRepository(context);
  }
}
