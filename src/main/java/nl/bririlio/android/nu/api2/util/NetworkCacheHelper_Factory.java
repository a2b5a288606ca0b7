/*
 * Dagger factory that builds a NetworkCacheHelper from a provided OkHttpClient. Each get asks the
 * provider for a client and passes it to newInstance, so every get returns a new helper.
 */
package nl.bririlio.android.nu.api2.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkCacheHelper_Factory implements Factory<NetworkCacheHelper> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkCacheHelper_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public NetworkCacheHelper get() {
    return newInstance(okHttpClientProvider.get());
  }

  public static NetworkCacheHelper_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkCacheHelper_Factory(okHttpClientProvider);
  }

  /**
   * Plain constructor call, usable without a provider.
   */
  public static NetworkCacheHelper newInstance(OkHttpClient okHttpClient) {
    return new NetworkCacheHelper(okHttpClient);
  }
}
