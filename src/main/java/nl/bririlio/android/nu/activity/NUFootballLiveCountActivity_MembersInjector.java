/*
 * Fills the three injected fields of the football live-count activity, all declared in its
 * ThemeActivity and NUToolbarActivity ancestors, by handing each value to those classes' static
 * inject helpers. The providers are stored when the injector is built and are resolved only when
 * injectMembers runs, once for each activity instance injected.
 */
package nl.bririlio.android.nu.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.ThemeActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.darktheme.DarkThemeManager;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;

public final class NUFootballLiveCountActivity_MembersInjector implements MembersInjector<NUFootballLiveCountActivity> {
  private final Provider<DarkThemeManager> darkThemeManagerProvider;

  private final Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  /**
   * Stores the providers without calling or checking them, so building the injector creates no
   * dependency; a null provider would only fail later, at its get() inside injectMembers.
   */
  public NUFootballLiveCountActivity_MembersInjector(Provider<DarkThemeManager> darkThemeManagerProvider, Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider, Provider<NavigationTracker> navigationTrackerProvider) {
    this.darkThemeManagerProvider = darkThemeManagerProvider;
    this.nUjijContributionEventTrackerProvider = nUjijContributionEventTrackerProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<NUFootballLiveCountActivity> create(Provider<DarkThemeManager> darkThemeManagerProvider, Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider, Provider<NavigationTracker> navigationTrackerProvider) {
    return new NUFootballLiveCountActivity_MembersInjector(darkThemeManagerProvider, nUjijContributionEventTrackerProvider, navigationTrackerProvider);
  }

  @Override
  public void injectMembers(NUFootballLiveCountActivity instance) {
    // get() is called on every injection, so whether activities share an instance depends on how
    // each provider is scoped; the ancestor's dark-theme manager is set before the two toolbar
    // trackers.
    ThemeActivity_MembersInjector.injectDarkThemeManager(instance, darkThemeManagerProvider.get());
    NUToolbarActivity_MembersInjector.injectNUjijContributionEventTracker(instance, nUjijContributionEventTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, navigationTrackerProvider.get());
  }
}
