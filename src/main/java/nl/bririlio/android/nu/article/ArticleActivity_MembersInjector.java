/*
 * Sets the injectable fields of an ArticleActivity from Dagger providers. injectMembers first
 * fetches a navigation tracker and hands it to the NUToolbarActivity injector, which sets the
 * field declared up the class hierarchy. It then fetches an ArticleEventTracker and assigns it
 * directly to the activity's package-visible tracker field.
 */
package nl.bririlio.android.nu.article;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.ThemeActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.darktheme.DarkThemeManager;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;

public final class ArticleActivity_MembersInjector implements MembersInjector<ArticleActivity> {
  private final Provider<DarkThemeManager> darkThemeManagerProvider;

  private final Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<ArticleEventTracker> trackerProvider;

  public ArticleActivity_MembersInjector(
      Provider<DarkThemeManager> darkThemeManagerProvider,
      Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<ArticleEventTracker> trackerProvider) {
    this.darkThemeManagerProvider = darkThemeManagerProvider;
    this.nUjijContributionEventTrackerProvider = nUjijContributionEventTrackerProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static factory that takes the same four providers, in the same order, as the constructor.
   */
  public static MembersInjector<ArticleActivity> create(
      Provider<DarkThemeManager> darkThemeManagerProvider,
      Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<ArticleEventTracker> trackerProvider) {
    return new ArticleActivity_MembersInjector(darkThemeManagerProvider, nUjijContributionEventTrackerProvider, navigationTrackerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ArticleActivity instance) {
    // get() is called on each injection, so whether activities share an instance depends on the
    // provider's scope.
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, navigationTrackerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Being static, this can be called without an instance of this injector, for example from
   * injectors generated for subclasses.
   */
  public static void injectTracker(ArticleActivity instance, ArticleEventTracker tracker) {
    instance.tracker = tracker;
  }
}
