/*
 * Builds FrescoImageLoader objects for Dagger from two providers, one for a Context and one for a
 * SimpleUserAgentInterceptor. create() only stores the providers. Each get() pulls both values and
 * passes them to newInstance(), so this factory keeps no loader of its own.
 */
package nl.nu.android.utility.images;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FrescoImageLoader_Factory implements Factory<FrescoImageLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<SimpleUserAgentInterceptor> simpleUserAgentInterceptorProvider;

  public FrescoImageLoader_Factory(Provider<Context> contextProvider,
      Provider<SimpleUserAgentInterceptor> simpleUserAgentInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.simpleUserAgentInterceptorProvider = simpleUserAgentInterceptorProvider;
  }

  @Override
  public FrescoImageLoader get() {
    // Both providers are queried afresh on each call, context first, matching the constructor's
    // argument order.
    return newInstance(contextProvider.get(), simpleUserAgentInterceptorProvider.get());
  }

  public static FrescoImageLoader_Factory create(Provider<Context> contextProvider,
      Provider<SimpleUserAgentInterceptor> simpleUserAgentInterceptorProvider) {
    return new FrescoImageLoader_Factory(contextProvider, simpleUserAgentInterceptorProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both resolved
   * dependencies.
   */
  public static FrescoImageLoader newInstance(Context context,
      SimpleUserAgentInterceptor simpleUserAgentInterceptor) {
    return new FrescoImageLoader(context, simpleUserAgentInterceptor);
  }
}
