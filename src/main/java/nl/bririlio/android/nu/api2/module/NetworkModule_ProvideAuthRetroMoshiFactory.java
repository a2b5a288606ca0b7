/*
 * Supplies a Retrofit for injection by passing a Moshi, an OkHttpClient and an
 * EnvironmentConfigurationFields to NetworkModule.provideAuthRetroMoshi. The three providers are
 * stored at construction, and each one is queried only when get() runs. Every get() call therefore
 * resolves them again and calls the module method again, and this factory caches nothing between
 * calls.
 */
package nl.bririlio.android.nu.api2.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurationFields;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthRetroMoshiFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<EnvironmentConfigurationFields> environmentConfigurationFieldsProvider;

  public NetworkModule_ProvideAuthRetroMoshiFactory(NetworkModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnvironmentConfigurationFields> environmentConfigurationFieldsProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentConfigurationFieldsProvider = environmentConfigurationFieldsProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are asked left to right, starting with moshi. An exception from an earlier
    // provider means the later ones are never asked.
    return provideAuthRetroMoshi(
        module, moshiProvider.get(), okHttpClientProvider.get(), environmentConfigurationFieldsProvider.get());
  }

  public static NetworkModule_ProvideAuthRetroMoshiFactory create(NetworkModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnvironmentConfigurationFields> environmentConfigurationFieldsProvider) {
    return new NetworkModule_ProvideAuthRetroMoshiFactory(module, moshiProvider, okHttpClientProvider, environmentConfigurationFieldsProvider);
  }

  /**
   * This static entry point lets callers that already hold the dependencies skip the providers.
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static Retrofit provideAuthRetroMoshi(NetworkModule instance, Moshi moshi,
      OkHttpClient okHttpClient, EnvironmentConfigurationFields configurationFields) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRetroMoshi(moshi, okHttpClient, configurationFields));
  }
}
