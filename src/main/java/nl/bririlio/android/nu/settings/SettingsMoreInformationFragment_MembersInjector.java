/*
 * Fills the three dependency fields of a SettingsMoreInformationFragment from providers stored at
 * construction. injectMembers asks each provider for an instance and passes it to a static setter
 * that assigns the field directly, so those fields must be visible within this package.
 */
package nl.bririlio.android.nu.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;

public final class SettingsMoreInformationFragment_MembersInjector implements MembersInjector<SettingsMoreInformationFragment> {
  private final Provider<PageTracker> pageTrackerProvider;

  private final Provider<SettingsTracker> settingsTrackerProvider;

  private final Provider<NUSettingsManager> nuSettingsManagerProvider;

  public SettingsMoreInformationFragment_MembersInjector(Provider<PageTracker> pageTrackerProvider,
      Provider<SettingsTracker> settingsTrackerProvider,
      Provider<NUSettingsManager> nuSettingsManagerProvider) {
    this.pageTrackerProvider = pageTrackerProvider;
    this.settingsTrackerProvider = settingsTrackerProvider;
    this.nuSettingsManagerProvider = nuSettingsManagerProvider;
  }

  /**
   * Same as the constructor, but returned as the MembersInjector interface.
   */
  public static MembersInjector<SettingsMoreInformationFragment> create(
      Provider<PageTracker> pageTrackerProvider, Provider<SettingsTracker> settingsTrackerProvider,
      Provider<NUSettingsManager> nuSettingsManagerProvider) {
    return new SettingsMoreInformationFragment_MembersInjector(pageTrackerProvider, settingsTrackerProvider, nuSettingsManagerProvider);
  }

  @Override
  public void injectMembers(SettingsMoreInformationFragment instance) {
    // Providers are queried in field order. If one throws, the earlier fields stay set and the
    // later ones are left unchanged.
    injectPageTracker(instance, pageTrackerProvider.get());
    injectSettingsTracker(instance, settingsTrackerProvider.get());
    injectNuSettingsManager(instance, nuSettingsManagerProvider.get());
  }

  public static void injectPageTracker(SettingsMoreInformationFragment instance,
      PageTracker pageTracker) {
    instance.pageTracker = pageTracker;
  }

  public static void injectSettingsTracker(SettingsMoreInformationFragment instance,
      SettingsTracker settingsTracker) {
    instance.settingsTracker = settingsTracker;
  }

  /**
   * Direct assignment with no null check; calling it again overwrites the manager that the click
   * handlers will read.
   */
  public static void injectNuSettingsManager(SettingsMoreInformationFragment instance,
      NUSettingsManager nuSettingsManager) {
    instance.nuSettingsManager = nuSettingsManager;
  }
}
