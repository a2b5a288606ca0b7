/*
 * A Dagger factory that builds PushTagsFromCookieRemovalMigration from SharedPreferences, a
 * java.net.CookieStore and an EnvironmentController. get() takes one value from each of the three
 * providers per call and passes them to newInstance, so each call constructs a new migration.
 * create wraps the providers without calling them.
 */
package nl.bririlio.android.nu.migration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import java.net.CookieStore;

import javax.inject.Provider;

import nl.nu.android.configurations.environments.EnvironmentController;

public final class PushTagsFromCookieRemovalMigration_Factory implements Factory<PushTagsFromCookieRemovalMigration> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<CookieStore> cookieStoreProvider;

  private final Provider<EnvironmentController> environmentControllerProvider;

  public PushTagsFromCookieRemovalMigration_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<CookieStore> cookieStoreProvider,
      Provider<EnvironmentController> environmentControllerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.cookieStoreProvider = cookieStoreProvider;
    this.environmentControllerProvider = environmentControllerProvider;
  }

  @Override
  public PushTagsFromCookieRemovalMigration get() {
    // Providers are read in the constructor's argument order: preferences, cookie store, then
    // environment controller.
    return newInstance(preferencesProvider.get(), cookieStoreProvider.get(), environmentControllerProvider.get());
  }

  public static PushTagsFromCookieRemovalMigration_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<CookieStore> cookieStoreProvider,
      Provider<EnvironmentController> environmentControllerProvider) {
    return new PushTagsFromCookieRemovalMigration_Factory(preferencesProvider, cookieStoreProvider, environmentControllerProvider);
  }

  /**
   * Builds the migration straight from values already obtained; get() also goes through here, so
   * any change to construction belongs in this one method.
   */
  public static PushTagsFromCookieRemovalMigration newInstance(SharedPreferences preferences,
      CookieStore cookieStore, EnvironmentController environmentController) {
    return new PushTagsFromCookieRemovalMigration(preferences, cookieStore, environmentController);
  }
}
