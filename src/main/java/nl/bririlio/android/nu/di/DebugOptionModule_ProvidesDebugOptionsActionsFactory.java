/*
 * Creates the DebugOptionsActions object from eight collaborators covering remote config,
 * privacy-gate consent, cookies, the user repository, environment switching and shared
 * preferences. The factory keeps one provider per collaborator. On each get(), it resolves all
 * eight in a fixed order and forwards them to the module's providesDebugOptionsActions. The static
 * create and providesDebugOptionsActions methods repeat the constructor and the module call with
 * the same argument order, and the module's result is null-checked before it is returned.
 */
package nl.bririlio.android.nu.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.net.CookieStore;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.configurations.environments.EnvironmentPreferences;
import nl.nu.android.configurations.firebase.RemoteConfigData;
import nl.nu.android.consent.privacygate.PrivacyGateService;
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.bririlio.android.nu.debug.actions.DebugOptionsActions;

public final class DebugOptionModule_ProvidesDebugOptionsActionsFactory implements Factory<DebugOptionsActions> {
  private final DebugOptionModule module;

  private final Provider<RemoteConfigData> remoteConfigProvider;

  private final Provider<PrivacyGateService> privacyGateServiceProvider;

  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider;

  /**
   * This is java.net.CookieStore, the JDK cookie interface, as the import shows.
   */
  private final Provider<CookieStore> cookieStoreProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EnvironmentController> environmentControllerProvider;

  /**
   * Two preference sources are injected: raw SharedPreferences and EnvironmentPreferences. They
   * are kept as separate providers and separate parameters.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<EnvironmentPreferences> environmentPreferencesProvider;

  public DebugOptionModule_ProvidesDebugOptionsActionsFactory(DebugOptionModule module,
      Provider<RemoteConfigData> remoteConfigProvider,
      Provider<PrivacyGateService> privacyGateServiceProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider,
      Provider<CookieStore> cookieStoreProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.privacyGateServiceProvider = privacyGateServiceProvider;
    this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
    this.cookieStoreProvider = cookieStoreProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.environmentControllerProvider = environmentControllerProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentPreferencesProvider = environmentPreferencesProvider;
  }

  @Override
  public DebugOptionsActions get() {
    // All eight providers are resolved on every get(), whether or not the resulting actions use
    // each value. An exception from any provider aborts the whole call.
    return providesDebugOptionsActions(module, remoteConfigProvider.get(), privacyGateServiceProvider.get(), consentDataPrivacyGateProvider.get(), cookieStoreProvider.get(), userRepositoryProvider.get(), environmentControllerProvider.get(), preferencesProvider.get(), environmentPreferencesProvider.get());
  }

  public static DebugOptionModule_ProvidesDebugOptionsActionsFactory create(
      DebugOptionModule module, Provider<RemoteConfigData> remoteConfigProvider,
      Provider<PrivacyGateService> privacyGateServiceProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider,
      Provider<CookieStore> cookieStoreProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider) {
    // Arguments are positional and must keep the constructor's order. All eight parameter types
    // are distinct, so a reorder would not compile.
    return new DebugOptionModule_ProvidesDebugOptionsActionsFactory(module, remoteConfigProvider, privacyGateServiceProvider, consentDataPrivacyGateProvider, cookieStoreProvider, userRepositoryProvider, environmentControllerProvider, preferencesProvider, environmentPreferencesProvider);
  }

  public static DebugOptionsActions providesDebugOptionsActions(DebugOptionModule instance,
      RemoteConfigData remoteConfig, PrivacyGateService privacyGateService,
      ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider, CookieStore cookieStore,
      UserRepository userRepository, EnvironmentController environmentController,
      SharedPreferences preferences, EnvironmentPreferences environmentPreferences) {
    // The module receives resolved values, not providers, so it cannot defer creating any of them.
    // A null return raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDebugOptionsActions(remoteConfig, privacyGateService, consentDataPrivacyGateProvider, cookieStore, userRepository, environmentController, preferences, environmentPreferences));
  }
}
