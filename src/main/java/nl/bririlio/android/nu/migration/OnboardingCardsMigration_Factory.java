/*
 * Dagger factory that creates an OnboardingCardsMigration from an OnboardingCookieHelper and a
 * SharedPreferences instance, each taken from its own Provider.
 */
package nl.bririlio.android.nu.migration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.nu.on_boarding.OnboardingCookieHelper;

public final class OnboardingCardsMigration_Factory implements Factory<OnboardingCardsMigration> {
  private final Provider<OnboardingCookieHelper> onboardingCookieHelperProvider;

  private final Provider<SharedPreferences> onboardingCardsPreferencesProvider;

  public OnboardingCardsMigration_Factory(
      Provider<OnboardingCookieHelper> onboardingCookieHelperProvider,
      Provider<SharedPreferences> onboardingCardsPreferencesProvider) {
    this.onboardingCookieHelperProvider = onboardingCookieHelperProvider;
    this.onboardingCardsPreferencesProvider = onboardingCardsPreferencesProvider;
  }

  /**
   * Resolves both providers on every call and builds a new migration. Whether the dependencies are
   * shared across calls depends on how the providers are scoped.
   */
  @Override
  public OnboardingCardsMigration get() {
    return newInstance(onboardingCookieHelperProvider.get(), onboardingCardsPreferencesProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static OnboardingCardsMigration_Factory create(
      Provider<OnboardingCookieHelper> onboardingCookieHelperProvider,
      Provider<SharedPreferences> onboardingCardsPreferencesProvider) {
    return new OnboardingCardsMigration_Factory(onboardingCookieHelperProvider, onboardingCardsPreferencesProvider);
  }

  /**
   * Builds a migration from values the caller has already resolved, skipping the providers.
   */
  public static OnboardingCardsMigration newInstance(OnboardingCookieHelper onboardingCookieHelper,
      SharedPreferences onboardingCardsPreferences) {
    return new OnboardingCardsMigration(onboardingCookieHelper, onboardingCardsPreferences);
  }
}
