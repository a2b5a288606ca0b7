/*
 * Builds DebugOptionsActions from eight dependencies. An instance of the factory keeps one
 * Provider per dependency. On each get it resolves all eight and passes them to newInstance, which
 * calls the DebugOptionsActions constructor with the values in the same order. create is a static
 * shortcut to the factory's constructor, and newInstance can also be called directly with values
 * the caller already holds.
 */
package nl.bririlio.android.nu.debug.actions;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.net.CookieStore;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.configurations.environments.EnvironmentPreferences;
import nl.nu.android.configurations.firebase.RemoteConfigData;
import nl.nu.android.consent.privacygate.PrivacyGateService;
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebugOptionsActions_Factory implements Factory<DebugOptionsActions> {
  // One provider per constructor argument of DebugOptionsActions, held in argument order and
  // resolved again on every get rather than cached here.
  private final Provider<RemoteConfigData> remoteConfigProvider;

  private final Provider<PrivacyGateService> privacyGateServiceProvider;

  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider;

  private final Provider<CookieStore> cookieStoreProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EnvironmentController> environmentControllerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<EnvironmentPreferences> environmentPreferencesProvider;

  public DebugOptionsActions_Factory(Provider<RemoteConfigData> remoteConfigProvider,
      Provider<PrivacyGateService> privacyGateServiceProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider,
      Provider<CookieStore> cookieStoreProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider) {
    // The constructor only stores the providers. Nothing is resolved at this point, so building
    // the factory does not touch any dependency.
    this.remoteConfigProvider = remoteConfigProvider;
    this.privacyGateServiceProvider = privacyGateServiceProvider;
    this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
    this.cookieStoreProvider = cookieStoreProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.environmentControllerProvider = environmentControllerProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentPreferencesProvider = environmentPreferencesProvider;
  }

  // Calls get on all eight providers before anything is constructed. If any provider throws, no
  // DebugOptionsActions is built. Because nothing is stored between calls, each get returns a new
  // instance.
  @Override
  public DebugOptionsActions get() {
    return newInstance(remoteConfigProvider.get(), privacyGateServiceProvider.get(), consentDataPrivacyGateProvider.get(), cookieStoreProvider.get(), userRepositoryProvider.get(), environmentControllerProvider.get(), preferencesProvider.get(), environmentPreferencesProvider.get());
  }

  // Same effect as the constructor, offered as a static entry point alongside newInstance.
  public static DebugOptionsActions_Factory create(
      Provider<RemoteConfigData> remoteConfigProvider,
      Provider<PrivacyGateService> privacyGateServiceProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider,
      Provider<CookieStore> cookieStoreProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider) {
    return new DebugOptionsActions_Factory(remoteConfigProvider, privacyGateServiceProvider, consentDataPrivacyGateProvider, cookieStoreProvider, userRepositoryProvider, environmentControllerProvider, preferencesProvider, environmentPreferencesProvider);
  }

  // Builds the actions from values the caller already has, without any providers. No null checks
  // are added, so a null argument reaches the DebugOptionsActions constructor unchanged.
  public static DebugOptionsActions newInstance(RemoteConfigData remoteConfig,
      PrivacyGateService privacyGateService,
      ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider, CookieStore cookieStore,
      UserRepository userRepository, EnvironmentController environmentController,
      SharedPreferences preferences, EnvironmentPreferences environmentPreferences) {
    return new DebugOptionsActions(remoteConfig, privacyGateService, consentDataPrivacyGateProvider, cookieStore, userRepository, environmentController, preferences, environmentPreferences);
  }
}
