package nl.bririlio.android.nu.section;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.ThemeActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.darktheme.DarkThemeManager;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;

/**
 * Fills SectionActivity's own field and the fields it inherits from ThemeActivity and
 * NUToolbarActivity.
 */
public final class SectionActivity_MembersInjector implements MembersInjector<SectionActivity> {
  private final Provider<DarkThemeManager> darkThemeManagerProvider;

  private final Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<SectionRepository> sectionRepositoryProvider;

  public SectionActivity_MembersInjector(
      Provider<DarkThemeManager> darkThemeManagerProvider,
      Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<SectionRepository> sectionRepositoryProvider) {
    this.darkThemeManagerProvider = darkThemeManagerProvider;
    this.nUjijContributionEventTrackerProvider = nUjijContributionEventTrackerProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.sectionRepositoryProvider = sectionRepositoryProvider;
  }

  public static MembersInjector<SectionActivity> create(
      Provider<DarkThemeManager> darkThemeManagerProvider,
      Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<SectionRepository> sectionRepositoryProvider) {
    return new SectionActivity_MembersInjector(darkThemeManagerProvider, nUjijContributionEventTrackerProvider, navigationTrackerProvider, sectionRepositoryProvider);
  }

  /**
   * Inherited fields are set first through the parent classes' static setters, outermost parent
   * first, and this class's field comes last. Only these two fields are set here (the current
   * parents no longer have the dark theme manager and the NUjij contribution tracker), so a new
   * injected field on a parent class stays unset until it is added to this method.
   */
  @Override
  public void injectMembers(SectionActivity instance) {
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, navigationTrackerProvider.get());
    injectSectionRepository(instance, sectionRepositoryProvider.get());
  }

  public static void injectSectionRepository(SectionActivity instance,
      SectionRepository sectionRepository) {
    instance.sectionRepository = sectionRepository;
  }
}
