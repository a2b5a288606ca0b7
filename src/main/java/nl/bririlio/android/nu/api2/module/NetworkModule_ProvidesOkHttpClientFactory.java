/*
 * Creates an OkHttpClient for injection by passing an Interceptor and an Api2Authenticator to
 * NetworkModule.providesOkHttpClient. OkHttpClient is the same type that the provideAuthRetroMoshi
 * factory requests. Its Interceptor parameter is also the type that the providesNonAuthRetro
 * factory takes.
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.bririlio.android.nu.api2.Api2Authenticator;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Interceptor> ratInterceptorProvider;

  private final Provider<Api2Authenticator> authenticatorProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module,
      Provider<Interceptor> ratInterceptorProvider,
      Provider<Api2Authenticator> authenticatorProvider) {
    this.module = module;
    this.ratInterceptorProvider = ratInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched before the authenticator. Both are obtained on every get() call,
    // and this factory caches neither.
    return providesOkHttpClient(module, ratInterceptorProvider.get(), authenticatorProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> ratInterceptorProvider,
      Provider<Api2Authenticator> authenticatorProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module, ratInterceptorProvider, authenticatorProvider);
  }

  public static OkHttpClient providesOkHttpClient(NetworkModule instance,
      Interceptor ratInterceptor, Api2Authenticator authenticator) {
    // A null client from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient(ratInterceptor, authenticator));
  }
}
