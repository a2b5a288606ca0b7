/*
 * Dagger factory for an interceptor that NetworkModule produces with no arguments, so the module
 * instance is the only state this factory holds.
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvidesOrderedQueryParamsInterceptorFactory
    implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvidesOrderedQueryParamsInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return providesOrderedQueryParamsInterceptor(module);
  }

  public static NetworkModule_ProvidesOrderedQueryParamsInterceptorFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvidesOrderedQueryParamsInterceptorFactory(module);
  }

  public static Interceptor providesOrderedQueryParamsInterceptor(NetworkModule instance) {
    // With no providers to resolve, get() reduces to this null-checked module call, and a null
    // return raises an exception.
    return Preconditions.checkNotNullFromProvides(
        instance.providesOrderedQueryParamsInterceptor());
  }
}
