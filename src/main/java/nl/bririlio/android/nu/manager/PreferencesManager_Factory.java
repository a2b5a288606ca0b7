/*
 * Builds PreferencesManager objects for Dagger through its Factory contract. It holds one Provider
 * for each of the five constructor arguments. On each get call it pulls a value from every
 * provider and passes them in constructor order, so each call to get builds a new
 * PreferencesManager.
 */
package nl.bririlio.android.nu.manager;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.nu.api2.services.UserService;
import nl.bririlio.android.nu.api2.util.NetworkCacheHelper;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper;

public final class PreferencesManager_Factory implements Factory<PreferencesManager> {
  private final Provider<NUUserManager> userManagerProvider;

  private final Provider<SectionDaoWrapper> sectionRepoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<NetworkCacheHelper> cacheHelperProvider;

  public PreferencesManager_Factory(Provider<NUUserManager> userManagerProvider,
      Provider<SectionDaoWrapper> sectionRepoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserService> userServiceProvider,
      Provider<NetworkCacheHelper> cacheHelperProvider) {
    this.userManagerProvider = userManagerProvider;
    this.sectionRepoProvider = sectionRepoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userServiceProvider = userServiceProvider;
    this.cacheHelperProvider = cacheHelperProvider;
  }

  @Override
  public PreferencesManager get() {
    // Argument order must match the PreferencesManager constructor: user manager, section
    // repository, shared preferences, user service, cache helper. Values are fetched only here,
    // not when the factory is built.
    return new PreferencesManager(userManagerProvider.get(), sectionRepoProvider.get(), sharedPreferencesProvider.get(), userServiceProvider.get(), cacheHelperProvider.get());
  }

  /**
   * Same as calling the constructor; no instance is cached.
   */
  public static PreferencesManager_Factory create(Provider<NUUserManager> userManagerProvider,
      Provider<SectionDaoWrapper> sectionRepoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserService> userServiceProvider,
      Provider<NetworkCacheHelper> cacheHelperProvider) {
    return new PreferencesManager_Factory(userManagerProvider, sectionRepoProvider, sharedPreferencesProvider, userServiceProvider, cacheHelperProvider);
  }
}
