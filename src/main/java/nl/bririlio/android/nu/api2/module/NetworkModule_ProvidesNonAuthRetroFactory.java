/*
 * Provides the Retrofit from NetworkModule.providesNonAuthRetro, built from a Moshi, an okhttp3
 * Interceptor and EnvironmentConfigurationFields. Unlike the provideAuthRetroMoshi factory, it
 * gets no OkHttpClient, only the interceptor, so no client from the injection graph is passed in.
 * Two factories in this package return Retrofit, so the one an injection site receives depends on
 * how the module binds them.
 */
package nl.bririlio.android.nu.api2.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurationFields;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesNonAuthRetroFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Interceptor> ratInterceptorProvider;

  private final Provider<EnvironmentConfigurationFields> environmentConfigurationFieldsProvider;

  public NetworkModule_ProvidesNonAuthRetroFactory(NetworkModule module,
      Provider<Moshi> moshiProvider, Provider<Interceptor> ratInterceptorProvider,
      Provider<EnvironmentConfigurationFields> environmentConfigurationFieldsProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.ratInterceptorProvider = ratInterceptorProvider;
    this.environmentConfigurationFieldsProvider = environmentConfigurationFieldsProvider;
  }

  @Override
  public Retrofit get() {
    // Each call asks all three providers in the order moshi, interceptor, configuration, then
    // calls the module again. Two get() calls can therefore return distinct Retrofit objects
    // unless something above this factory caches them.
    return providesNonAuthRetro(module, moshiProvider.get(), ratInterceptorProvider.get(), environmentConfigurationFieldsProvider.get());
  }

  public static NetworkModule_ProvidesNonAuthRetroFactory create(NetworkModule module,
      Provider<Moshi> moshiProvider, Provider<Interceptor> ratInterceptorProvider,
      Provider<EnvironmentConfigurationFields> environmentConfigurationFieldsProvider) {
    return new NetworkModule_ProvidesNonAuthRetroFactory(module, moshiProvider, ratInterceptorProvider, environmentConfigurationFieldsProvider);
  }

  public static Retrofit providesNonAuthRetro(NetworkModule instance, Moshi moshi,
      Interceptor ratInterceptor, EnvironmentConfigurationFields configurationFields) {
    return Preconditions.checkNotNullFromProvides(instance.providesNonAuthRetro(moshi, ratInterceptor, configurationFields));
  }
}
