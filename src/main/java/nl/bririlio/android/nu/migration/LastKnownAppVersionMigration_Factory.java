/*
 * Builds LastKnownAppVersionMigration instances for Dagger by resolving an AppVersionStorage from
 * its provider and passing it to the constructor.
 */
package nl.bririlio.android.nu.migration;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.bririlio.android.nu.migration.versioning.AppVersionStorage;

public final class LastKnownAppVersionMigration_Factory
    implements Factory<LastKnownAppVersionMigration> {
  private final Provider<AppVersionStorage> appVersionStorageProvider;

  public LastKnownAppVersionMigration_Factory(
      Provider<AppVersionStorage> appVersionStorageProvider) {
    this.appVersionStorageProvider = appVersionStorageProvider;
  }

  /**
   * A new migration object is built on every call, and the storage it gets is whatever the
   * provider returns at that moment, so any sharing depends on that provider's scope.
   */
  @Override
  public LastKnownAppVersionMigration get() {
    return newInstance(appVersionStorageProvider.get());
  }

  public static LastKnownAppVersionMigration_Factory create(
      Provider<AppVersionStorage> appVersionStorageProvider) {
    return new LastKnownAppVersionMigration_Factory(appVersionStorageProvider);
  }

  /** Proxies {@link LastKnownAppVersionMigration#LastKnownAppVersionMigration} */
  public static LastKnownAppVersionMigration newInstance(AppVersionStorage appVersionStorage) {
    return new LastKnownAppVersionMigration(appVersionStorage);
  }
}
