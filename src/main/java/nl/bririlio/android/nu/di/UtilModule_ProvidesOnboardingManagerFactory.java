/*
 * Creates an OnboardingManager by passing SharedPreferences and an OnboardingScreensProvider, both
 * taken from providers, to UtilModule.providesOnboardingManager. Each get() asks both providers
 * and then the module again, with no instance kept in this factory, so whether callers share a
 * manager depends on the providers and the module. A null from the module throws instead of being
 * returned.
 */
package nl.bririlio.android.nu.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.on_boarding.OnboardingManager;
import nl.bririlio.android.nu.on_boarding.OnboardingScreensProvider;

public final class UtilModule_ProvidesOnboardingManagerFactory implements Factory<OnboardingManager> {
  private final UtilModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<OnboardingScreensProvider> onboardingScreensProvider;

  public UtilModule_ProvidesOnboardingManagerFactory(UtilModule module, Provider<SharedPreferences> preferencesProvider, Provider<OnboardingScreensProvider> onboardingScreensProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.onboardingScreensProvider = onboardingScreensProvider;
  }

  @Override
  public OnboardingManager get() {
    return providesOnboardingManager(module, preferencesProvider.get(), onboardingScreensProvider.get());
  }

  public static UtilModule_ProvidesOnboardingManagerFactory create(UtilModule module, Provider<SharedPreferences> preferencesProvider, Provider<OnboardingScreensProvider> onboardingScreensProvider) {
    return new UtilModule_ProvidesOnboardingManagerFactory(module, preferencesProvider, onboardingScreensProvider);
  }

  public static OnboardingManager providesOnboardingManager(UtilModule instance,
      SharedPreferences preferences, OnboardingScreensProvider onboardingScreensProvider) {
    // Enforces the non-null rule for both get() and direct callers that pass their own preferences
    // and screens provider.
    return Preconditions.checkNotNullFromProvides(instance.providesOnboardingManager(preferences, onboardingScreensProvider));
  }
}
