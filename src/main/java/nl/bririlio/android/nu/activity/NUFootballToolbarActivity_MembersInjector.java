/*
 * Injects the dependencies of the football toolbar activity. Every field it fills belongs to an
 * ancestor, so the work is delegated to the static helpers of ThemeActivity_MembersInjector and
 * NUToolbarActivity_MembersInjector. The providers are kept from construction and are asked for
 * values only inside injectMembers.
 */
package nl.bririlio.android.nu.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.ThemeActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.darktheme.DarkThemeManager;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;

public final class NUFootballToolbarActivity_MembersInjector implements MembersInjector<NUFootballToolbarActivity> {
  private final Provider<DarkThemeManager> darkThemeManagerProvider;

  private final Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  /**
   * No provider is resolved or checked here; each one is first used when an activity is injected.
   */
  public NUFootballToolbarActivity_MembersInjector(Provider<DarkThemeManager> darkThemeManagerProvider, Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider, Provider<NavigationTracker> navigationTrackerProvider) {
    this.darkThemeManagerProvider = darkThemeManagerProvider;
    this.nUjijContributionEventTrackerProvider = nUjijContributionEventTrackerProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
  }

  /**
   * Same as calling the constructor with these providers.
   */
  public static MembersInjector<NUFootballToolbarActivity> create(Provider<DarkThemeManager> darkThemeManagerProvider, Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider, Provider<NavigationTracker> navigationTrackerProvider) {
    return new NUFootballToolbarActivity_MembersInjector(darkThemeManagerProvider, nUjijContributionEventTrackerProvider, navigationTrackerProvider);
  }

  @Override
  public void injectMembers(NUFootballToolbarActivity instance) {
    // A value is fetched from each provider on every call, one per field: the ancestor's
    // dark-theme manager is set first, then the two toolbar trackers.
    ThemeActivity_MembersInjector.injectDarkThemeManager(instance, darkThemeManagerProvider.get());
    NUToolbarActivity_MembersInjector.injectNUjijContributionEventTracker(instance, nUjijContributionEventTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, navigationTrackerProvider.get());
  }
}
