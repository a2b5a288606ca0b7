/*
 * Builds a DefaultActivityNavigator from seven providers: the host Activity, the result launcher,
 * the legacy, BFF and external intent factories, and the login and logout handlers. The
 * constructor and create only store the providers. get() reads every provider and passes the
 * values to newInstance, which calls the navigator's constructor. newInstance can also be called
 * directly by a caller that already holds all seven dependencies.
 */
package nl.nu.android.bff.presentation.navigation;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.presentation.login.LoginHandler;
import nl.nu.android.bff.presentation.login.LogoutHandler;
import nl.nu.android.bff.presentation.navigation.factory.BFFNavigationIntentFactory;
import nl.nu.android.bff.presentation.navigation.factory.ExternalNavigationIntentFactory;
import nl.nu.android.bff.presentation.navigation.factory.LegacyNavigationIntentFactory;
import nl.nu.android.utility.navigation.ActivityResultLauncher;

public final class DefaultActivityNavigator_Factory implements Factory<DefaultActivityNavigator> {
  /**
   * Kept as a provider rather than a value, so no Activity is looked up until get() runs.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<ActivityResultLauncher> launcherProvider;

  private final Provider<LegacyNavigationIntentFactory> legacyNavigationIntentFactoryProvider;

  private final Provider<LoginHandler> loginHandlerProvider;

  private final Provider<LogoutHandler> logoutHandlerProvider;

  private final Provider<BFFNavigationIntentFactory> bffNavigationIntentFactoryProvider;

  private final Provider<ExternalNavigationIntentFactory> externalNavigationIntentFactoryProvider;

  /**
   * Stores the providers without calling any of them, so building this factory resolves no
   * dependency.
   */
  public DefaultActivityNavigator_Factory(Provider<Activity> activityProvider,
      Provider<ActivityResultLauncher> launcherProvider,
      Provider<LegacyNavigationIntentFactory> legacyNavigationIntentFactoryProvider,
      Provider<LoginHandler> loginHandlerProvider, Provider<LogoutHandler> logoutHandlerProvider,
      Provider<BFFNavigationIntentFactory> bffNavigationIntentFactoryProvider,
      Provider<ExternalNavigationIntentFactory> externalNavigationIntentFactoryProvider) {
    this.activityProvider = activityProvider;
    this.launcherProvider = launcherProvider;
    this.legacyNavigationIntentFactoryProvider = legacyNavigationIntentFactoryProvider;
    this.loginHandlerProvider = loginHandlerProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.bffNavigationIntentFactoryProvider = bffNavigationIntentFactoryProvider;
    this.externalNavigationIntentFactoryProvider = externalNavigationIntentFactoryProvider;
  }

  @Override
  public DefaultActivityNavigator get() {
    // Each call constructs a new navigator. The providers are read in the navigator's
    // constructor-argument order. Whether two navigators share the same Activity, launcher or
    // handlers depends on how each provider is scoped, not on this factory.
    return newInstance(activityProvider.get(), launcherProvider.get(), legacyNavigationIntentFactoryProvider.get(), loginHandlerProvider.get(), logoutHandlerProvider.get(), bffNavigationIntentFactoryProvider.get(), externalNavigationIntentFactoryProvider.get());
  }

  /**
   * Returns a fresh factory on every call rather than a shared one, because it wraps
   * caller-supplied providers. The no-argument factories elsewhere in this package keep a single
   * holder instance instead.
   */
  public static DefaultActivityNavigator_Factory create(
      Provider<Activity> activityProvider, Provider<ActivityResultLauncher> launcherProvider,
      Provider<LegacyNavigationIntentFactory> legacyNavigationIntentFactoryProvider,
      Provider<LoginHandler> loginHandlerProvider, Provider<LogoutHandler> logoutHandlerProvider,
      Provider<BFFNavigationIntentFactory> bffNavigationIntentFactoryProvider,
      Provider<ExternalNavigationIntentFactory> externalNavigationIntentFactoryProvider) {
    return new DefaultActivityNavigator_Factory(activityProvider, launcherProvider, legacyNavigationIntentFactoryProvider, loginHandlerProvider, logoutHandlerProvider, bffNavigationIntentFactoryProvider, externalNavigationIntentFactoryProvider);
  }

  /**
   * get() also funnels through here, so both ways of building a navigator pass arguments in the
   * same order.
   */
  public static DefaultActivityNavigator newInstance(Activity activity,
      ActivityResultLauncher launcher, LegacyNavigationIntentFactory legacyNavigationIntentFactory,
      LoginHandler loginHandler, LogoutHandler logoutHandler,
      BFFNavigationIntentFactory bffNavigationIntentFactory,
      ExternalNavigationIntentFactory externalNavigationIntentFactory) {
    return new DefaultActivityNavigator(activity, launcher, legacyNavigationIntentFactory, loginHandler, logoutHandler, bffNavigationIntentFactory, externalNavigationIntentFactory);
  }
}
