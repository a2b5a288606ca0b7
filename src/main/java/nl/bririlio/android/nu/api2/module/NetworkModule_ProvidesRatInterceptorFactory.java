/*
 * Exposes NetworkModule.providesRatInterceptor as a factory for okhttp3.Interceptor, the type that
 * the providesOkHttpClient and providesNonAuthRetro factories request. Each get() calls the module
 * again.
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvidesRatInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvidesRatInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return providesRatInterceptor(module);
  }

  public static NetworkModule_ProvidesRatInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesRatInterceptorFactory(module);
  }

  public static Interceptor providesRatInterceptor(NetworkModule instance) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRatInterceptor());
  }
}
