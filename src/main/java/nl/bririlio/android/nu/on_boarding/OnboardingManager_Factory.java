/*
 * Dagger factory that creates an OnboardingManager from an OnboardingScreensProvider and a
 * SharedPreferences instance, both supplied lazily through Providers.
 */
package nl.bririlio.android.nu.on_boarding;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingManager_Factory implements Factory<OnboardingManager> {
  private final Provider<OnboardingScreensProvider> onboardingScreensProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public OnboardingManager_Factory(Provider<OnboardingScreensProvider> onboardingScreensProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.onboardingScreensProvider = onboardingScreensProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Resolves the screens provider and then the preferences, and returns a new manager on every
   * call.
   */
  @Override
  public OnboardingManager get() {
    return newInstance(onboardingScreensProvider.get(), preferencesProvider.get());
  }

  /**
   * Wraps the providers; no dependency is built here.
   */
  public static OnboardingManager_Factory create(
      Provider<OnboardingScreensProvider> onboardingScreensProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new OnboardingManager_Factory(onboardingScreensProvider, preferencesProvider);
  }

  /**
   * Builds a manager from values that are already resolved.
   */
  public static OnboardingManager newInstance(OnboardingScreensProvider onboardingScreensProvider,
      SharedPreferences preferences) {
    return new OnboardingManager(onboardingScreensProvider, preferences);
  }
}
