/*
 * Assembles ModalSheetNavigator objects from two values the caller supplies at runtime, the view
 * model and an activity result launcher. It adds six dependencies drawn from Providers: the
 * activity, the login and logout handlers, and the legacy, BFF and external navigation intent
 * factories. It cannot implement Dagger's no-argument Factory because get() needs those runtime
 * arguments, so ModalSheetNavigator_ModalSheetNavigatorFactory_Impl wraps it behind the
 * ModalSheetNavigatorFactory interface. Every get() reads all six providers again.
 */
package nl.nu.android.bff.presentation.modal_sheet;

import android.app.Activity;

import dagger.internal.Provider;

import nl.nu.android.bff.presentation.login.LoginHandler;
import nl.nu.android.bff.presentation.login.LogoutHandler;
import nl.nu.android.bff.presentation.navigation.factory.BFFNavigationIntentFactory;
import nl.nu.android.bff.presentation.navigation.factory.ExternalNavigationIntentFactory;
import nl.nu.android.bff.presentation.navigation.factory.LegacyNavigationIntentFactory;
import nl.nu.android.utility.navigation.ActivityResultLauncher;

public final class ModalSheetNavigator_Factory {
  /**
   * The activity comes from a Provider, so each navigator gets whatever Activity that binding
   * resolves to at the moment get() runs.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<LoginHandler> loginHandlerProvider;

  private final Provider<LogoutHandler> logoutHandlerProvider;

  private final Provider<LegacyNavigationIntentFactory> legacyNavigationIntentFactoryProvider;

  private final Provider<BFFNavigationIntentFactory> bffNavigationIntentFactoryProvider;

  private final Provider<ExternalNavigationIntentFactory> externalNavigationIntentFactoryProvider;

  public ModalSheetNavigator_Factory(Provider<Activity> activityProvider,
      Provider<LoginHandler> loginHandlerProvider, Provider<LogoutHandler> logoutHandlerProvider,
      Provider<LegacyNavigationIntentFactory> legacyNavigationIntentFactoryProvider,
      Provider<BFFNavigationIntentFactory> bffNavigationIntentFactoryProvider,
      Provider<ExternalNavigationIntentFactory> externalNavigationIntentFactoryProvider) {
    this.activityProvider = activityProvider;
    this.loginHandlerProvider = loginHandlerProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.legacyNavigationIntentFactoryProvider = legacyNavigationIntentFactoryProvider;
    this.bffNavigationIntentFactoryProvider = bffNavigationIntentFactoryProvider;
    this.externalNavigationIntentFactoryProvider = externalNavigationIntentFactoryProvider;
  }

  /**
   * Merges the two caller arguments with fresh provider values. For example, two calls with
   * different view models yield two navigators, each built from its own reads of the six
   * providers.
   */
  public ModalSheetNavigator get(ModalSheetViewModel viewModel,
      ActivityResultLauncher resultLauncher) {
    return newInstance(viewModel, resultLauncher, activityProvider.get(), loginHandlerProvider.get(), logoutHandlerProvider.get(), legacyNavigationIntentFactoryProvider.get(), bffNavigationIntentFactoryProvider.get(), externalNavigationIntentFactoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static ModalSheetNavigator_Factory create(Provider<Activity> activityProvider,
      Provider<LoginHandler> loginHandlerProvider, Provider<LogoutHandler> logoutHandlerProvider,
      Provider<LegacyNavigationIntentFactory> legacyNavigationIntentFactoryProvider,
      Provider<BFFNavigationIntentFactory> bffNavigationIntentFactoryProvider,
      Provider<ExternalNavigationIntentFactory> externalNavigationIntentFactoryProvider) {
    return new ModalSheetNavigator_Factory(activityProvider, loginHandlerProvider, logoutHandlerProvider, legacyNavigationIntentFactoryProvider, bffNavigationIntentFactoryProvider, externalNavigationIntentFactoryProvider);
  }

  /**
   * Static path for callers that already hold all eight dependencies. The parameters follow the
   * navigator constructor's order: view model, launcher, activity, login handler, logout handler,
   * then the legacy, BFF and external intent factories.
   */
  public static ModalSheetNavigator newInstance(ModalSheetViewModel viewModel,
      ActivityResultLauncher resultLauncher, Activity activity, LoginHandler loginHandler,
      LogoutHandler logoutHandler,
      LegacyNavigationIntentFactory legacyNavigationIntentFactory,
      BFFNavigationIntentFactory bffNavigationIntentFactory,
      ExternalNavigationIntentFactory externalNavigationIntentFactory) {
    return new ModalSheetNavigator(viewModel, resultLauncher, activity, loginHandler, logoutHandler, legacyNavigationIntentFactory, bffNavigationIntentFactory, externalNavigationIntentFactory);
  }
}
