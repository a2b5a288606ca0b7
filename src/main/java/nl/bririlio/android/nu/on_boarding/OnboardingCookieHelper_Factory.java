/*
 * Dagger factory that creates an OnboardingCookieHelper from a CookieStore and an
 * EnvironmentController, each resolved through its own Provider when get() runs.
 */
package nl.bririlio.android.nu.on_boarding;

import dagger.internal.Factory;

import java.net.CookieStore;

import javax.inject.Provider;

import nl.nu.android.configurations.environments.EnvironmentController;

public final class OnboardingCookieHelper_Factory implements Factory<OnboardingCookieHelper> {
  private final Provider<CookieStore> cookieStoreProvider;

  private final Provider<EnvironmentController> environmentControllerProvider;

  public OnboardingCookieHelper_Factory(Provider<CookieStore> cookieStoreProvider,
      Provider<EnvironmentController> environmentControllerProvider) {
    this.cookieStoreProvider = cookieStoreProvider;
    this.environmentControllerProvider = environmentControllerProvider;
  }

  /**
   * Each call resolves both providers and returns a new helper, in constructor argument order.
   */
  @Override
  public OnboardingCookieHelper get() {
    return newInstance(cookieStoreProvider.get(), environmentControllerProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static OnboardingCookieHelper_Factory create(Provider<CookieStore> cookieStoreProvider,
      Provider<EnvironmentController> environmentControllerProvider) {
    return new OnboardingCookieHelper_Factory(cookieStoreProvider, environmentControllerProvider);
  }

  /**
   * Direct construction from already resolved values.
   */
  public static OnboardingCookieHelper newInstance(CookieStore cookieStore,
      EnvironmentController environmentController) {
    return new OnboardingCookieHelper(cookieStore, environmentController);
  }
}
