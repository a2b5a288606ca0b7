/*
 * Dagger factory that supplies an HttpErrorLoggingInterceptor by calling the module's provides
 * method every time get runs; nothing is cached here. create and the constructor only hold the
 * module. The static method does the call and rejects a null result.
 */
package nl.nu.android.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.nu.android.network.interceptor.HttpErrorLoggingInterceptor;

public final class NetworkInterceptorModule_ProvidesHttpErrorLoggingInterceptorFactory implements Factory<HttpErrorLoggingInterceptor> {
  private final NetworkInterceptorModule module;

  public NetworkInterceptorModule_ProvidesHttpErrorLoggingInterceptorFactory(
      NetworkInterceptorModule module) {
    this.module = module;
  }

  @Override
  public HttpErrorLoggingInterceptor get() {
    return providesHttpErrorLoggingInterceptor(module);
  }

  public static NetworkInterceptorModule_ProvidesHttpErrorLoggingInterceptorFactory create(
      NetworkInterceptorModule module) {
    return new NetworkInterceptorModule_ProvidesHttpErrorLoggingInterceptorFactory(module);
  }

  public static HttpErrorLoggingInterceptor providesHttpErrorLoggingInterceptor(
      NetworkInterceptorModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesHttpErrorLoggingInterceptor());
  }
}
