/*
 * Builds SequentialMigration for Dagger from two migration providers, one for the app-version
 * migration and one for the cookie-removal migration. create() only stores the providers, so
 * nothing is resolved until a SequentialMigration is requested. get() then resolves both and
 * passes them to the constructor in that order through newInstance().
 */
package nl.bririlio.android.nu.migration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SequentialMigration_Factory implements Factory<SequentialMigration> {
  private final Provider<LastKnownAppVersionMigration> appVersionMigrationProvider;

  private final Provider<CookieRemovalMigration> cookieRemovalMigrationProvider;

  public SequentialMigration_Factory(
      Provider<LastKnownAppVersionMigration> appVersionMigrationProvider,
      Provider<CookieRemovalMigration> cookieRemovalMigrationProvider) {
    this.appVersionMigrationProvider = appVersionMigrationProvider;
    this.cookieRemovalMigrationProvider = cookieRemovalMigrationProvider;
  }

  /**
   * The app-version migration is resolved before the cookie-removal one, and each call builds
   * fresh objects unless the providers are scoped.
   */
  @Override
  public SequentialMigration get() {
    return newInstance(
        appVersionMigrationProvider.get(), cookieRemovalMigrationProvider.get());
  }

  public static SequentialMigration_Factory create(
      Provider<LastKnownAppVersionMigration> appVersionMigrationProvider,
      Provider<CookieRemovalMigration> cookieRemovalMigrationProvider) {
    return new SequentialMigration_Factory(appVersionMigrationProvider, cookieRemovalMigrationProvider);
  }

  /** Proxies {@link SequentialMigration#SequentialMigration} */
  public static SequentialMigration newInstance(LastKnownAppVersionMigration appVersionMigration,
      CookieRemovalMigration cookieRemovalMigration) {
    return new SequentialMigration(appVersionMigration, cookieRemovalMigration);
  }
}
