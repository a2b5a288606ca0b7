/*
 * Supplies the OkHttpClient built by the module's okHttpClient method from an NUFolderConfig. Each
 * get call requests a config from its provider and rejects a null client with a
 * NullPointerException. proxyOkHttpClient does the same with a config the caller passes in.
 */
package nl.bririlio.android.nufolder.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nufolder.NUFolderConfig;

import okhttp3.OkHttpClient;

public final class NUFolderNetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NUFolderNetworkModule module;

  private final Provider<NUFolderConfig> nuFolderConfigProvider;

  public NUFolderNetworkModule_OkHttpClientFactory(
      NUFolderNetworkModule module,
      Provider<NUFolderConfig> nuFolderConfigProvider) {
    this.module = module;
    this.nuFolderConfigProvider = nuFolderConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // A config is requested on every call, so whether the client sees a shared or new config
    // depends on that provider.
    return Preconditions.checkNotNull(module.okHttpClient(nuFolderConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NUFolderNetworkModule_OkHttpClientFactory create(NUFolderNetworkModule module,
      Provider<NUFolderConfig> nuFolderConfigProvider) {
    return new NUFolderNetworkModule_OkHttpClientFactory(module, nuFolderConfigProvider);
  }

  public static OkHttpClient proxyOkHttpClient(NUFolderNetworkModule instance,
      NUFolderConfig nuFolderConfig) {
    return Preconditions.checkNotNull(instance.okHttpClient(nuFolderConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
