/*
 * Dagger Factory that turns a Retrofit from its provider into a WeatherService through
 * NetworkModule.provideWeatherService. The module and provider are stored once, and get() calls
 * the provider anew each time. A null service from the module is never handed out.
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.core.block.api2.services.WeatherService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWeatherServiceFactory implements Factory<WeatherService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retroProvider;

  public NetworkModule_ProvideWeatherServiceFactory(
      NetworkModule module, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public WeatherService get() {
    // The Retrofit is fetched first, then passed to the module, and the result is null-checked
    // before it is returned.
    return Preconditions.checkNotNull(
        module.provideWeatherService(retroProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideWeatherServiceFactory create(
      NetworkModule module, Provider<Retrofit> retroProvider) {
    return new NetworkModule_ProvideWeatherServiceFactory(module, retroProvider);
  }

  /** Proxies {@link NetworkModule#provideWeatherService(Retrofit)}. */
  public static WeatherService proxyProvideWeatherService(NetworkModule instance, Retrofit retro) {
    // Lets code that already has a module and a Retrofit get the same checked result without
    // building a factory.
    return Preconditions.checkNotNull(
        instance.provideWeatherService(retro),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
