/*
 * Creates a TagMigrator from five dependencies, each held as a provider: a TagDao, a TagService,
 * SharedPreferences, a DPNS client and a SchedulerProvider. Nothing is fetched when the factory is
 * built. Every get call asks all five providers once, in constructor order, and returns a new
 * TagMigrator, so no instance is cached here.
 */
package nl.bririlio.android.nu.tag;

import android.content.SharedPreferences;

import com.welvelin.dpns.client.android.DPNS;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.nu.api2.services.TagService;
import nl.bririlio.android.nu.persistence.db.dao.TagDao;
import nl.bririlio.android.nu.util.SchedulerProvider;

public final class TagMigrator_Factory implements Factory<TagMigrator> {
  private final Provider<TagDao> tagDaoProvider;

  private final Provider<TagService> tagServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DPNS> dpnsProvider;

  /**
   * Despite its name, this field holds a Provider of SchedulerProvider: its get returns a
   * SchedulerProvider, not a scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public TagMigrator_Factory(
      Provider<TagDao> tagDaoProvider,
      Provider<TagService> tagServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DPNS> dpnsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.tagDaoProvider = tagDaoProvider;
    this.tagServiceProvider = tagServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dpnsProvider = dpnsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TagMigrator get() {
    // The five values are passed positionally, so their order must match the TagMigrator
    // constructor's parameters.
    return new TagMigrator(
        tagDaoProvider.get(),
        tagServiceProvider.get(),
        sharedPreferencesProvider.get(),
        dpnsProvider.get(),
        schedulerProvider.get());
  }

  public static TagMigrator_Factory create(
      Provider<TagDao> tagDaoProvider,
      Provider<TagService> tagServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DPNS> dpnsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TagMigrator_Factory(
        tagDaoProvider, tagServiceProvider, sharedPreferencesProvider, dpnsProvider, schedulerProvider);
  }
}
