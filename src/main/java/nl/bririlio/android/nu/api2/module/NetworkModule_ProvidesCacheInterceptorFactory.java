/*
 * Dagger factory for the cache interceptor, which NetworkModule builds from an Android Context
 * obtained through the provider on each get() call.
 */
package nl.bririlio.android.nu.api2.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvidesCacheInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesCacheInterceptorFactory(
      NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    return providesCacheInterceptor(module, contextProvider.get());
  }

  /**
   * create() only stores the provider, and no Context is requested until get() runs.
   */
  public static NetworkModule_ProvidesCacheInterceptorFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesCacheInterceptorFactory(module, contextProvider);
  }

  public static Interceptor providesCacheInterceptor(NetworkModule instance, Context context) {
    // The Context is already resolved by get() before this call, and checkNotNullFromProvides
    // turns a null module result into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.providesCacheInterceptor(context));
  }
}
