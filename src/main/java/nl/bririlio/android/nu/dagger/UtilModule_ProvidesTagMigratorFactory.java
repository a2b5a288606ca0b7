/*
 * Builds a TagMigrator for injection from five dependencies, the tag DAO, tag service,
 * SharedPreferences, the DPNS client and a SchedulerProvider, handed in that order to
 * UtilModule.providesTagMigrator. Constructing the factory, directly or through create, stores the
 * providers without calling any of them. Each get() resolves all five and null-checks the module's
 * result. The static proxy does the same for instances the caller already holds.
 */
package nl.bririlio.android.nu.dagger;

import android.content.SharedPreferences;

import com.welvelin.dpns.client.android.DPNS;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.api2.services.TagService;
import nl.bririlio.android.nu.persistence.db.dao.TagDao;
import nl.bririlio.android.nu.tag.TagMigrator;
import nl.bririlio.android.nu.util.SchedulerProvider;

public final class UtilModule_ProvidesTagMigratorFactory implements Factory<TagMigrator> {
  private final UtilModule module;

  private final Provider<TagDao> tagDaoProvider;

  private final Provider<TagService> tagServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DPNS> dpnsProvider;

  /**
   * Typed Provider<SchedulerProvider>: calling get() on it yields the SchedulerProvider object
   * that is passed to the module.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public UtilModule_ProvidesTagMigratorFactory(
      UtilModule module,
      Provider<TagDao> tagDaoProvider,
      Provider<TagService> tagServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DPNS> dpnsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.tagDaoProvider = tagDaoProvider;
    this.tagServiceProvider = tagServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dpnsProvider = dpnsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TagMigrator get() {
    // Providers are called left to right before the module method runs, so an exception in an
    // earlier one leaves the later ones unresolved. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providesTagMigrator(
            tagDaoProvider.get(),
            tagServiceProvider.get(),
            sharedPreferencesProvider.get(),
            dpnsProvider.get(),
            schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesTagMigratorFactory create(
      UtilModule module,
      Provider<TagDao> tagDaoProvider,
      Provider<TagService> tagServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DPNS> dpnsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UtilModule_ProvidesTagMigratorFactory(
        module,
        tagDaoProvider,
        tagServiceProvider,
        sharedPreferencesProvider,
        dpnsProvider,
        schedulerProvider);
  }

  /** Proxies {@link UtilModule#providesTagMigrator}. */
  public static TagMigrator proxyProvidesTagMigrator(
      UtilModule instance,
      TagDao tagDao,
      TagService tagService,
      SharedPreferences sharedPreferences,
      DPNS dpns,
      SchedulerProvider schedulerProvider) {
    // Here schedulerProvider is the resolved SchedulerProvider value itself, not a Provider
    // wrapping it.
    return Preconditions.checkNotNull(
        instance.providesTagMigrator(
            tagDao, tagService, sharedPreferences, dpns, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
