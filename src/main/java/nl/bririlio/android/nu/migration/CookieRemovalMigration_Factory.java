/*
 * Builds CookieRemovalMigration instances for Dagger. The factory keeps one provider per
 * constructor argument. On each get() it asks all three providers for a value and passes them to
 * the constructor in a fixed order. create() only stores the providers. newInstance() takes ready
 * values, so callers with or without providers share one construction path.
 */
package nl.bririlio.android.nu.migration;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.network.NuCookieStore;

public final class CookieRemovalMigration_Factory implements Factory<CookieRemovalMigration> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<NuCookieStore> cookieStoreProvider;

  private final Provider<EnvironmentController> environmentControllerProvider;

  public CookieRemovalMigration_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<NuCookieStore> cookieStoreProvider,
      Provider<EnvironmentController> environmentControllerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.cookieStoreProvider = cookieStoreProvider;
    this.environmentControllerProvider = environmentControllerProvider;
  }

  /**
   * Every call asks the providers again, so whether the preferences, cookie store and controller
   * are shared or fresh depends on how those providers are scoped, not on this factory.
   */
  @Override
  public CookieRemovalMigration get() {
    return newInstance(
        preferencesProvider.get(), cookieStoreProvider.get(), environmentControllerProvider.get());
  }

  public static CookieRemovalMigration_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<NuCookieStore> cookieStoreProvider,
      Provider<EnvironmentController> environmentControllerProvider) {
    return new CookieRemovalMigration_Factory(
        preferencesProvider, cookieStoreProvider, environmentControllerProvider);
  }

  /** Proxies {@link CookieRemovalMigration#CookieRemovalMigration} */
  public static CookieRemovalMigration newInstance(SharedPreferences preferences,
      NuCookieStore cookieStore, EnvironmentController environmentController) {
    return new CookieRemovalMigration(preferences, cookieStore, environmentController);
  }
}
