/*
 * Fills the injected fields of a DarkThemeSettingsFragment. injectMembers takes a SettingsTracker
 * and a DarkThemeManager from their providers and writes each one through a static setter. Those
 * setters can also be called on their own.
 */
package nl.bririlio.android.nu.darktheme;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.bririlio.android.nu.settings.analytics.SettingsTracker;

public final class DarkThemeSettingsFragment_MembersInjector implements MembersInjector<DarkThemeSettingsFragment> {
  private final Provider<SettingsTracker> settingsTrackerProvider;

  private final Provider<DarkThemeManager> darkThemeManagerProvider;

  public DarkThemeSettingsFragment_MembersInjector(
      Provider<SettingsTracker> settingsTrackerProvider,
      Provider<DarkThemeManager> darkThemeManagerProvider) {
    this.settingsTrackerProvider = settingsTrackerProvider;
    this.darkThemeManagerProvider = darkThemeManagerProvider;
  }

  public static MembersInjector<DarkThemeSettingsFragment> create(
      Provider<SettingsTracker> settingsTrackerProvider,
      Provider<DarkThemeManager> darkThemeManagerProvider) {
    return new DarkThemeSettingsFragment_MembersInjector(settingsTrackerProvider, darkThemeManagerProvider);
  }

  @Override
  public void injectMembers(DarkThemeSettingsFragment instance) {
    // The tracker is set before the manager. Each provider is asked again on every injection, so a
    // fragment receives whatever instance that provider's scope yields.
    injectSettingsTracker(instance, settingsTrackerProvider.get());
    injectDarkThemeManager(instance, darkThemeManagerProvider.get());
  }

  /**
   * Writes the field directly, so settingsTracker in the fragment must not be private; the
   * annotation records which field this method fills.
   */
  @InjectedFieldSignature("nl.bririlio.android.nu.darktheme.DarkThemeSettingsFragment.settingsTracker")
  public static void injectSettingsTracker(DarkThemeSettingsFragment instance,
      SettingsTracker settingsTracker) {
    instance.settingsTracker = settingsTracker;
  }

  @InjectedFieldSignature("nl.bririlio.android.nu.darktheme.DarkThemeSettingsFragment.darkThemeManager")
  public static void injectDarkThemeManager(DarkThemeSettingsFragment instance,
      DarkThemeManager darkThemeManager) {
    instance.darkThemeManager = darkThemeManager;
  }
}
