/*
 * Dagger factory that creates an OnboardingViewModel from an OnboardingTracker and an
 * OnboardingScreensProvider, each taken from its own Provider at construction time.
 */
package nl.bririlio.android.nu.on_boarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.nu.on_boarding.analytics.OnboardingTracker;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<OnboardingTracker> onboardingTrackerProvider;

  private final Provider<OnboardingScreensProvider> onboardingScreensProvider;

  public OnboardingViewModel_Factory(Provider<OnboardingTracker> onboardingTrackerProvider,
      Provider<OnboardingScreensProvider> onboardingScreensProvider) {
    this.onboardingTrackerProvider = onboardingTrackerProvider;
    this.onboardingScreensProvider = onboardingScreensProvider;
  }

  /**
   * Resolves the tracker and then the screens provider, and returns a new view model on every
   * call.
   */
  @Override
  public OnboardingViewModel get() {
    return newInstance(onboardingTrackerProvider.get(), onboardingScreensProvider.get());
  }

  /**
   * Wraps the two providers; nothing is built until get() runs.
   */
  public static OnboardingViewModel_Factory create(
      Provider<OnboardingTracker> onboardingTrackerProvider,
      Provider<OnboardingScreensProvider> onboardingScreensProvider) {
    return new OnboardingViewModel_Factory(onboardingTrackerProvider, onboardingScreensProvider);
  }

  /**
   * Builds a view model from dependencies the caller has already resolved.
   */
  public static OnboardingViewModel newInstance(OnboardingTracker onboardingTracker,
      OnboardingScreensProvider onboardingScreensProvider) {
    return new OnboardingViewModel(onboardingTracker, onboardingScreensProvider);
  }
}
