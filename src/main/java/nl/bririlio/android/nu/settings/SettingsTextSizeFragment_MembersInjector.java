/*
 * Fills the pageTracker and settingsTracker fields of a SettingsTextSizeFragment from two
 * providers. The constructor and create only keep the providers. Each injectMembers call asks both
 * for a value, page tracker first, and writes them straight into the fragment's fields.
 */
package nl.bririlio.android.nu.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;

public final class SettingsTextSizeFragment_MembersInjector implements MembersInjector<SettingsTextSizeFragment> {
  private final Provider<PageTracker> pageTrackerProvider;

  private final Provider<SettingsTracker> settingsTrackerProvider;

  public SettingsTextSizeFragment_MembersInjector(Provider<PageTracker> pageTrackerProvider,
      Provider<SettingsTracker> settingsTrackerProvider) {
    this.pageTrackerProvider = pageTrackerProvider;
    this.settingsTrackerProvider = settingsTrackerProvider;
  }

  public static MembersInjector<SettingsTextSizeFragment> create(
      Provider<PageTracker> pageTrackerProvider,
      Provider<SettingsTracker> settingsTrackerProvider) {
    return new SettingsTextSizeFragment_MembersInjector(pageTrackerProvider, settingsTrackerProvider);
  }

  @Override
  public void injectMembers(SettingsTextSizeFragment instance) {
    // Values come from a fresh get call on each injection. Whether two fragments share a tracker
    // therefore depends on how the providers are scoped.
    injectPageTracker(instance, pageTrackerProvider.get());
    injectSettingsTracker(instance, settingsTrackerProvider.get());
  }

  /**
   * The static setters assign one field each and need no injector instance.
   */
  public static void injectPageTracker(SettingsTextSizeFragment instance, PageTracker pageTracker) {
    instance.pageTracker = pageTracker;
  }

  public static void injectSettingsTracker(SettingsTextSizeFragment instance,
      SettingsTracker settingsTracker) {
    instance.settingsTracker = settingsTracker;
  }
}
