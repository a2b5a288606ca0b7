/*
 * Sets the two @Inject fields of NUBlockClickHandler from Dagger providers. Building the injector
 * only stores the providers. Each injectMembers call then fetches one value from each provider and
 * assigns it, first the feature state manager and then the navigation tracker. The static
 * per-field setters write the package-visible fields directly.
 */
package nl.bririlio.android.nu.redesign;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.manager.FeatureStateManager;

public final class NUBlockClickHandler_MembersInjector implements MembersInjector<NUBlockClickHandler> {
  private final Provider<FeatureStateManager> featureStateManagerProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  public NUBlockClickHandler_MembersInjector(
      Provider<FeatureStateManager> featureStateManagerProvider,
      Provider<NavigationTracker> navigationTrackerProvider) {
    this.featureStateManagerProvider = featureStateManagerProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
  }

  /**
   * This factory does nothing beyond the constructor. No provider is called until injectMembers
   * runs.
   */
  public static MembersInjector<NUBlockClickHandler> create(
      Provider<FeatureStateManager> featureStateManagerProvider,
      Provider<NavigationTracker> navigationTrackerProvider) {
    return new NUBlockClickHandler_MembersInjector(
        featureStateManagerProvider, navigationTrackerProvider);
  }

  @Override
  public void injectMembers(NUBlockClickHandler instance) {
    // Each call asks the providers again, so an unscoped binding hands each handler its own
    // instance.
    injectFeatureStateManager(instance, featureStateManagerProvider.get());
    injectNavigationTracker(instance, navigationTrackerProvider.get());
  }

  public static void injectFeatureStateManager(NUBlockClickHandler instance,
      FeatureStateManager featureStateManager) {
    instance.featureStateManager = featureStateManager;
  }

  public static void injectNavigationTracker(NUBlockClickHandler instance,
      NavigationTracker navigationTracker) {
    instance.navigationTracker = navigationTracker;
  }
}
