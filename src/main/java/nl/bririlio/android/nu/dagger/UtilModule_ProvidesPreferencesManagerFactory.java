/*
 * Creates PreferencesManager instances for injection from five dependencies, the user manager,
 * section repository wrapper, SharedPreferences, user service and network cache helper, which go
 * to UtilModule.providesPreferencesManager. The constructor and create only keep the providers, so
 * building this factory resolves none of them. Each get() resolves all five in parameter order and
 * then checks that the module returned a non-null manager. The static proxy makes the same module
 * call and check with instances the caller already has.
 */
package nl.bririlio.android.nu.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.api2.services.UserService;
import nl.bririlio.android.nu.api2.util.NetworkCacheHelper;
import nl.bririlio.android.nu.manager.NUUserManager;
import nl.bririlio.android.nu.manager.PreferencesManager;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper;

public final class UtilModule_ProvidesPreferencesManagerFactory
    implements Factory<PreferencesManager> {
  private final UtilModule module;

  private final Provider<NUUserManager> userManagerProvider;

  private final Provider<SectionDaoWrapper> sectionRepoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<NetworkCacheHelper> cacheHelperProvider;

  public UtilModule_ProvidesPreferencesManagerFactory(
      UtilModule module,
      Provider<NUUserManager> userManagerProvider,
      Provider<SectionDaoWrapper> sectionRepoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserService> userServiceProvider,
      Provider<NetworkCacheHelper> cacheHelperProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.sectionRepoProvider = sectionRepoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userServiceProvider = userServiceProvider;
    this.cacheHelperProvider = cacheHelperProvider;
  }

  @Override
  public PreferencesManager get() {
    // All five providers are called left to right before the module method. An exception from any
    // of them stops the call and leaves the later providers unresolved. A null from the module
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesPreferencesManager(
            userManagerProvider.get(),
            sectionRepoProvider.get(),
            sharedPreferencesProvider.get(),
            userServiceProvider.get(),
            cacheHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesPreferencesManagerFactory create(
      UtilModule module,
      Provider<NUUserManager> userManagerProvider,
      Provider<SectionDaoWrapper> sectionRepoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserService> userServiceProvider,
      Provider<NetworkCacheHelper> cacheHelperProvider) {
    // Stores the six references unchanged; none of the providers is called here.
    return new UtilModule_ProvidesPreferencesManagerFactory(
        module,
        userManagerProvider,
        sectionRepoProvider,
        sharedPreferencesProvider,
        userServiceProvider,
        cacheHelperProvider);
  }

  /** Proxies {@link UtilModule#providesPreferencesManager}. */
  public static PreferencesManager proxyProvidesPreferencesManager(
      UtilModule instance,
      NUUserManager userManager,
      SectionDaoWrapper sectionRepo,
      SharedPreferences sharedPreferences,
      UserService userService,
      NetworkCacheHelper cacheHelper) {
    // Callers pass ready-made instances, so no provider is consulted; the null check matches
    // get().
    return Preconditions.checkNotNull(
        instance.providesPreferencesManager(
            userManager, sectionRepo, sharedPreferences, userService, cacheHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
