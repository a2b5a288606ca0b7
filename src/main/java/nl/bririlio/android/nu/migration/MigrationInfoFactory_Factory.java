/*
 * Builds MigrationInfoFactory instances for Dagger from a Context provider and an
 * AppVersionStorage provider. get() reads both providers and routes the values through
 * newInstance(), which is the same static path a caller can use when it already holds a context
 * and a storage.
 */
package nl.bririlio.android.nu.migration;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.bririlio.android.nu.migration.versioning.AppVersionStorage;

public final class MigrationInfoFactory_Factory implements Factory<MigrationInfoFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<AppVersionStorage> appVersionStorageProvider;

  public MigrationInfoFactory_Factory(Provider<Context> contextProvider,
      Provider<AppVersionStorage> appVersionStorageProvider) {
    this.contextProvider = contextProvider;
    this.appVersionStorageProvider = appVersionStorageProvider;
  }

  /**
   * The context is fetched before the storage, and both providers are queried on every call, so
   * nothing is cached in this factory.
   */
  @Override
  public MigrationInfoFactory get() {
    return newInstance(contextProvider.get(), appVersionStorageProvider.get());
  }

  public static MigrationInfoFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<AppVersionStorage> appVersionStorageProvider) {
    return new MigrationInfoFactory_Factory(contextProvider, appVersionStorageProvider);
  }

  /** Proxies {@link MigrationInfoFactory#MigrationInfoFactory} */
  public static MigrationInfoFactory newInstance(Context context,
      AppVersionStorage appVersionStorage) {
    return new MigrationInfoFactory(context, appVersionStorage);
  }
}
