/*
 * Builds a DefaultFragmentNavigator from seven providers. One supplies the hosting Fragment, one
 * the result launcher, three the legacy, BFF and external intent factories, and two the login and
 * logout handlers. The constructor and create only keep the providers. get() pulls a value from
 * each one and hands them to newInstance, which invokes the navigator's constructor. It has the
 * same shape as the activity factory, with a Fragment in place of the Activity.
 */
package nl.nu.android.bff.presentation.navigation;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.presentation.login.LoginHandler;
import nl.nu.android.bff.presentation.login.LogoutHandler;
import nl.nu.android.bff.presentation.navigation.factory.BFFNavigationIntentFactory;
import nl.nu.android.bff.presentation.navigation.factory.ExternalNavigationIntentFactory;
import nl.nu.android.bff.presentation.navigation.factory.LegacyNavigationIntentFactory;
import nl.nu.android.utility.navigation.ActivityResultLauncher;

public final class DefaultFragmentNavigator_Factory implements Factory<DefaultFragmentNavigator> {
  /**
   * The Fragment is resolved only when get() is called, not when this factory is built.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ActivityResultLauncher> launcherProvider;

  private final Provider<LegacyNavigationIntentFactory> legacyNavigationIntentFactoryProvider;

  private final Provider<LoginHandler> loginHandlerProvider;

  private final Provider<LogoutHandler> logoutHandlerProvider;

  private final Provider<BFFNavigationIntentFactory> bffNavigationIntentFactoryProvider;

  private final Provider<ExternalNavigationIntentFactory> externalNavigationIntentFactoryProvider;

  /**
   * Only assigns fields, and no provider is invoked here.
   */
  public DefaultFragmentNavigator_Factory(Provider<Fragment> fragmentProvider,
      Provider<ActivityResultLauncher> launcherProvider,
      Provider<LegacyNavigationIntentFactory> legacyNavigationIntentFactoryProvider,
      Provider<LoginHandler> loginHandlerProvider, Provider<LogoutHandler> logoutHandlerProvider,
      Provider<BFFNavigationIntentFactory> bffNavigationIntentFactoryProvider,
      Provider<ExternalNavigationIntentFactory> externalNavigationIntentFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.launcherProvider = launcherProvider;
    this.legacyNavigationIntentFactoryProvider = legacyNavigationIntentFactoryProvider;
    this.loginHandlerProvider = loginHandlerProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.bffNavigationIntentFactoryProvider = bffNavigationIntentFactoryProvider;
    this.externalNavigationIntentFactoryProvider = externalNavigationIntentFactoryProvider;
  }

  @Override
  public DefaultFragmentNavigator get() {
    // Every call produces a separate navigator, with dependencies fetched in constructor order.
    // Sharing of the Fragment or handlers between navigators follows each provider's scope.
    return newInstance(fragmentProvider.get(), launcherProvider.get(), legacyNavigationIntentFactoryProvider.get(), loginHandlerProvider.get(), logoutHandlerProvider.get(), bffNavigationIntentFactoryProvider.get(), externalNavigationIntentFactoryProvider.get());
  }

  /**
   * A new factory is allocated on each call, since the providers differ from caller to caller.
   */
  public static DefaultFragmentNavigator_Factory create(
      Provider<Fragment> fragmentProvider, Provider<ActivityResultLauncher> launcherProvider,
      Provider<LegacyNavigationIntentFactory> legacyNavigationIntentFactoryProvider,
      Provider<LoginHandler> loginHandlerProvider, Provider<LogoutHandler> logoutHandlerProvider,
      Provider<BFFNavigationIntentFactory> bffNavigationIntentFactoryProvider,
      Provider<ExternalNavigationIntentFactory> externalNavigationIntentFactoryProvider) {
    return new DefaultFragmentNavigator_Factory(fragmentProvider, launcherProvider, legacyNavigationIntentFactoryProvider, loginHandlerProvider, logoutHandlerProvider, bffNavigationIntentFactoryProvider, externalNavigationIntentFactoryProvider);
  }

  /**
   * This is the direct construction path that get() also uses, so argument order stays consistent
   * between the two.
   */
  public static DefaultFragmentNavigator newInstance(Fragment fragment,
      ActivityResultLauncher launcher, LegacyNavigationIntentFactory legacyNavigationIntentFactory,
      LoginHandler loginHandler, LogoutHandler logoutHandler,
      BFFNavigationIntentFactory bffNavigationIntentFactory,
      ExternalNavigationIntentFactory externalNavigationIntentFactory) {
    return new DefaultFragmentNavigator(fragment, launcher, legacyNavigationIntentFactory, loginHandler, logoutHandler, bffNavigationIntentFactory, externalNavigationIntentFactory);
  }
}
