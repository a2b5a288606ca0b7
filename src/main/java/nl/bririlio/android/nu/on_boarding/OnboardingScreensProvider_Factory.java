/*
 * Dagger factory that creates an OnboardingScreensProvider from four dependencies: the breaking
 * smart override manager, the push manager, SharedPreferences and the onboarding cookie helper.
 * Each is held as a Provider and resolved only inside get(). The providers are passed to
 * newInstance in the same order as the constructor's parameters, so reordering either side would
 * mismatch types.
 */
package nl.bririlio.android.nu.on_boarding;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.nu.manager.DPNSPushManager;
import nl.bririlio.android.nu.push.BreakingSmartOverrideManager;

public final class OnboardingScreensProvider_Factory implements Factory<OnboardingScreensProvider> {
  private final Provider<BreakingSmartOverrideManager> breakingSmartOverrideManagerProvider;

  private final Provider<DPNSPushManager> pushManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<OnboardingCookieHelper> cookieHelperProvider;

  public OnboardingScreensProvider_Factory(
      Provider<BreakingSmartOverrideManager> breakingSmartOverrideManagerProvider,
      Provider<DPNSPushManager> pushManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<OnboardingCookieHelper> cookieHelperProvider) {
    this.breakingSmartOverrideManagerProvider = breakingSmartOverrideManagerProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.cookieHelperProvider = cookieHelperProvider;
  }

  /**
   * Resolves all four providers on each call and returns a new screens provider. Any sharing of
   * instances comes from provider scoping.
   */
  @Override
  public OnboardingScreensProvider get() {
    return newInstance(breakingSmartOverrideManagerProvider.get(), pushManagerProvider.get(), preferencesProvider.get(), cookieHelperProvider.get());
  }

  /**
   * Stores the four providers without resolving them; the argument order matches the constructor.
   */
  public static OnboardingScreensProvider_Factory create(
      Provider<BreakingSmartOverrideManager> breakingSmartOverrideManagerProvider,
      Provider<DPNSPushManager> pushManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<OnboardingCookieHelper> cookieHelperProvider) {
    return new OnboardingScreensProvider_Factory(breakingSmartOverrideManagerProvider, pushManagerProvider, preferencesProvider, cookieHelperProvider);
  }

  /**
   * Builds directly from resolved values in constructor order.
   */
  public static OnboardingScreensProvider newInstance(
      BreakingSmartOverrideManager breakingSmartOverrideManager, DPNSPushManager pushManager,
      SharedPreferences preferences, OnboardingCookieHelper cookieHelper) {
    return new OnboardingScreensProvider(breakingSmartOverrideManager, pushManager, preferences, cookieHelper);
  }
}
