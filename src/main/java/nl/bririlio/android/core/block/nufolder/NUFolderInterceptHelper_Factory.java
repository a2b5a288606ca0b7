/*
 * Dagger factory for NUFolderInterceptHelper. Each get() builds a new helper from whatever config
 * the provider returns at that moment. create simply wraps a provider in a factory.
 */
package nl.bririlio.android.core.block.nufolder;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.nufolder.NUFolderConfig;

public final class NUFolderInterceptHelper_Factory implements Factory<NUFolderInterceptHelper> {
  private final Provider<NUFolderConfig> nuFolderConfigProvider;

  public NUFolderInterceptHelper_Factory(Provider<NUFolderConfig> nuFolderConfigProvider) {
    this.nuFolderConfigProvider = nuFolderConfigProvider;
  }

  @Override
  public NUFolderInterceptHelper get() {
    // A new helper is constructed on every get(); this factory does no caching.
    return new NUFolderInterceptHelper(nuFolderConfigProvider.get());
  }

  public static NUFolderInterceptHelper_Factory create(
      Provider<NUFolderConfig> nuFolderConfigProvider) {
    return new NUFolderInterceptHelper_Factory(nuFolderConfigProvider);
  }
}
