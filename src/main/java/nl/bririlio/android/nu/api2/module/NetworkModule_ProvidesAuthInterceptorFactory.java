/*
 * Dagger factory for the auth interceptor, which NetworkModule builds from an Api2Authenticator
 * and an Android Context looked up through providers.
 */
package nl.bririlio.android.nu.api2.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.api2.Api2Authenticator;

import okhttp3.Interceptor;

public final class NetworkModule_ProvidesAuthInterceptorFactory
    implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<Api2Authenticator> authenticatorProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesAuthInterceptorFactory(
      NetworkModule module,
      Provider<Api2Authenticator> authenticatorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // Nothing is cached by this factory: every get() fetches both dependencies again and asks the
    // module for a new result.
    return providesAuthInterceptor(module, authenticatorProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvidesAuthInterceptorFactory create(
      NetworkModule module,
      Provider<Api2Authenticator> authenticatorProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesAuthInterceptorFactory(
        module, authenticatorProvider, contextProvider);
  }

  public static Interceptor providesAuthInterceptor(
      NetworkModule instance, Api2Authenticator authenticator, Context context) {
    // Arguments go in the module method's order, authenticator then context, and a null result
    // throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(
        instance.providesAuthInterceptor(authenticator, context));
  }
}
