/*
 * Supplies Retrofit from the module's retrofit method, given a Moshi and an OkHttpClient taken
 * from providers. Its inputs match the outputs of the Moshi and OkHttpClient factories, and its
 * Retrofit is the input of the NUFolderService factory, so the four form a chain from config to
 * service. proxyRetrofit takes both inputs directly.
 */
package nl.bririlio.android.nufolder.dagger;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NUFolderNetworkModule_RetrofitFactory implements Factory<Retrofit> {
  private final NUFolderNetworkModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NUFolderNetworkModule_RetrofitFactory(
      NUFolderNetworkModule module,
      Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Moshi is requested before the client, in argument order; a null Retrofit throws a
    // NullPointerException.
    return Preconditions.checkNotNull(module.retrofit(moshiProvider.get(), okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NUFolderNetworkModule_RetrofitFactory create(NUFolderNetworkModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NUFolderNetworkModule_RetrofitFactory(module, moshiProvider, okHttpClientProvider);
  }

  public static Retrofit proxyRetrofit(NUFolderNetworkModule instance, Moshi moshi,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.retrofit(moshi, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
