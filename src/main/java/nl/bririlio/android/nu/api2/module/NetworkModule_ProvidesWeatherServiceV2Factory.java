/*
 * Dagger Factory that yields a WeatherServiceV2 by calling NetworkModule.providesWeatherServiceV2
 * with a Retrofit from retrofitProvider. The module and provider are kept as final fields, and
 * get() asks the provider again on each call. A null service fails with a NullPointerException
 * instead of being injected.
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.weather.service.WeatherServiceV2;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesWeatherServiceV2Factory implements Factory<WeatherServiceV2> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesWeatherServiceV2Factory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WeatherServiceV2 get() {
    // Provider lookup, module call and null check happen in that order on every request.
    return Preconditions.checkNotNull(
        module.providesWeatherServiceV2(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvidesWeatherServiceV2Factory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesWeatherServiceV2Factory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkModule#providesWeatherServiceV2(Retrofit)}. */
  public static WeatherServiceV2 proxyProvidesWeatherServiceV2(
      NetworkModule instance, Retrofit retrofit) {
    // Same check without a factory, for when the Retrofit instance is already at hand.
    return Preconditions.checkNotNull(
        instance.providesWeatherServiceV2(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
