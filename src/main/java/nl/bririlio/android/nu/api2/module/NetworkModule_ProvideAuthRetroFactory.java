/*
 * Supplies the Retrofit that NetworkModule.provideAuthRetro builds. get pulls a Gson, an
 * OkHttpClient and the environment configuration fields from their providers and passes them to
 * the static provideAuthRetro. That method calls the module and turns a null result into an error,
 * and create is the plain way to build the factory.
 */
package nl.bririlio.android.nu.api2.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurationFields;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthRetroFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<EnvironmentConfigurationFields> environmentConfigurationFieldsProvider;

  public NetworkModule_ProvideAuthRetroFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnvironmentConfigurationFields> environmentConfigurationFieldsProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentConfigurationFieldsProvider = environmentConfigurationFieldsProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here: each call asks all three providers again and calls the module method
    // again, so whether callers share one Retrofit depends on the providers and on the scope
    // around this factory.
    return provideAuthRetro(module, gsonProvider.get(), okHttpClientProvider.get(), environmentConfigurationFieldsProvider.get());
  }

  public static NetworkModule_ProvideAuthRetroFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnvironmentConfigurationFields> environmentConfigurationFieldsProvider) {
    return new NetworkModule_ProvideAuthRetroFactory(module, gsonProvider, okHttpClientProvider, environmentConfigurationFieldsProvider);
  }

  public static Retrofit provideAuthRetro(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient, EnvironmentConfigurationFields environmentConfigurationFields) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the provided value is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRetro(gson, okHttpClient, environmentConfigurationFields));
  }
}
