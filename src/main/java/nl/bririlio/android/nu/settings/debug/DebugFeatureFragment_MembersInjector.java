/*
 * Dagger members injector that fills eleven fields of an existing DebugFeatureFragment instance
 * rather than passing them through a constructor. It stores one Provider per field. injectMembers
 * calls each provider's get() once, in declaration order, and hands the value to a matching static
 * inject method that assigns the field. Those public static methods can also be called on their
 * own to set a single field without going through a provider.
 */
package nl.bririlio.android.nu.settings.debug;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import java.net.CookieStore;

import javax.inject.Provider;

import nl.nu.android.account.pip.PipTokenEncryptedPreferences;
import nl.nu.android.configurations.RemoteFeatureStateManager;
import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.configurations.environments.EnvironmentPreferences;
import nl.nu.android.configurations.firebase.RemoteConfigData;
import nl.nu.android.consent.privacygate.PrivacyGateService;
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;
import nl.bririlio.android.nu.manager.FeatureStateManager;

public final class DebugFeatureFragment_MembersInjector implements MembersInjector<DebugFeatureFragment> {
  /**
   * Providers are stored rather than resolved, so dependency lookups happen when injectMembers
   * runs, not when the injector is built.
   */
  private final Provider<FeatureStateManager> featureStateManagerProvider;

  private final Provider<RemoteConfigData> remoteConfigProvider;

  private final Provider<EnvironmentController> environmentControllerProvider;

  private final Provider<RemoteFeatureStateManager> remoteFeatureStateManagerProvider;

  private final Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider;

  private final Provider<PipTokenEncryptedPreferences> pipTokenEncryptedPreferencesProvider;

  private final Provider<EnvironmentPreferences> environmentPreferencesProvider;

  private final Provider<CookieStore> cookieStoreProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<PrivacyGateService> privacyGateServiceProvider;

  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider;

  /**
   * Every parameter has a distinct Provider type, so a call with misordered arguments fails to
   * compile instead of injecting the wrong object.
   */
  public DebugFeatureFragment_MembersInjector(
      Provider<FeatureStateManager> featureStateManagerProvider,
      Provider<RemoteConfigData> remoteConfigProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<RemoteFeatureStateManager> remoteFeatureStateManagerProvider,
      Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider,
      Provider<PipTokenEncryptedPreferences> pipTokenEncryptedPreferencesProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider,
      Provider<CookieStore> cookieStoreProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PrivacyGateService> privacyGateServiceProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    this.featureStateManagerProvider = featureStateManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.environmentControllerProvider = environmentControllerProvider;
    this.remoteFeatureStateManagerProvider = remoteFeatureStateManagerProvider;
    this.legacyPipTokensFetcherProvider = legacyPipTokensFetcherProvider;
    this.pipTokenEncryptedPreferencesProvider = pipTokenEncryptedPreferencesProvider;
    this.environmentPreferencesProvider = environmentPreferencesProvider;
    this.cookieStoreProvider = cookieStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.privacyGateServiceProvider = privacyGateServiceProvider;
    this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector, so callers depend only
   * on the interface; it does nothing beyond calling the constructor.
   */
  public static MembersInjector<DebugFeatureFragment> create(
      Provider<FeatureStateManager> featureStateManagerProvider,
      Provider<RemoteConfigData> remoteConfigProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<RemoteFeatureStateManager> remoteFeatureStateManagerProvider,
      Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider,
      Provider<PipTokenEncryptedPreferences> pipTokenEncryptedPreferencesProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider,
      Provider<CookieStore> cookieStoreProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<PrivacyGateService> privacyGateServiceProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    return new DebugFeatureFragment_MembersInjector(featureStateManagerProvider, remoteConfigProvider, environmentControllerProvider, remoteFeatureStateManagerProvider, legacyPipTokensFetcherProvider, pipTokenEncryptedPreferencesProvider, environmentPreferencesProvider, cookieStoreProvider, preferencesProvider, privacyGateServiceProvider, consentDataPrivacyGateProvider);
  }

  /**
   * Sets every field on the given instance. Calling it again on the same fragment overwrites the
   * fields with fresh provider values.
   */
  @Override
  public void injectMembers(DebugFeatureFragment instance) {
    // Each get() runs once per injection. Whether it returns the same object each time depends on
    // how the provider is bound, not on this code.
    injectFeatureStateManager(instance, featureStateManagerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectEnvironmentController(instance, environmentControllerProvider.get());
    injectRemoteFeatureStateManager(instance, remoteFeatureStateManagerProvider.get());
    injectLegacyPipTokensFetcher(instance, legacyPipTokensFetcherProvider.get());
    injectPipTokenEncryptedPreferences(instance, pipTokenEncryptedPreferencesProvider.get());
    injectEnvironmentPreferences(instance, environmentPreferencesProvider.get());
    injectCookieStore(instance, cookieStoreProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectPrivacyGateService(instance, privacyGateServiceProvider.get());
    // Last in the sequence: if an earlier provider's get() throws, this field and any other later
    // ones stay unset.
    injectConsentDataPrivacyGateProvider(instance, consentDataPrivacyGateProvider.get());
  }

  /**
   * Assigns the field directly, so DebugFeatureFragment.featureStateManager must be visible within
   * this package; making it private would break compilation here.
   */
  public static void injectFeatureStateManager(DebugFeatureFragment instance,
      FeatureStateManager featureStateManager) {
    instance.featureStateManager = featureStateManager;
  }

  /**
   * Like the other inject methods, this makes no null check, so a null value is stored as it is.
   */
  public static void injectRemoteConfig(DebugFeatureFragment instance,
      RemoteConfigData remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectEnvironmentController(DebugFeatureFragment instance,
      EnvironmentController environmentController) {
    instance.environmentController = environmentController;
  }

  public static void injectRemoteFeatureStateManager(DebugFeatureFragment instance,
      RemoteFeatureStateManager remoteFeatureStateManager) {
    instance.remoteFeatureStateManager = remoteFeatureStateManager;
  }

  public static void injectLegacyPipTokensFetcher(DebugFeatureFragment instance,
      LegacyPipTokensFetcher legacyPipTokensFetcher) {
    instance.legacyPipTokensFetcher = legacyPipTokensFetcher;
  }

  public static void injectPipTokenEncryptedPreferences(DebugFeatureFragment instance,
      PipTokenEncryptedPreferences pipTokenEncryptedPreferences) {
    instance.pipTokenEncryptedPreferences = pipTokenEncryptedPreferences;
  }

  public static void injectEnvironmentPreferences(DebugFeatureFragment instance,
      EnvironmentPreferences environmentPreferences) {
    instance.environmentPreferences = environmentPreferences;
  }

  /**
   * CookieStore here is java.net.CookieStore, as imported, not an Android type.
   */
  public static void injectCookieStore(DebugFeatureFragment instance, CookieStore cookieStore) {
    instance.cookieStore = cookieStore;
  }

  /**
   * Stores whatever SharedPreferences instance the caller or provider supplies; this method does
   * not choose a preferences file.
   */
  public static void injectPreferences(DebugFeatureFragment instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectPrivacyGateService(DebugFeatureFragment instance,
      PrivacyGateService privacyGateService) {
    instance.privacyGateService = privacyGateService;
  }

  public static void injectConsentDataPrivacyGateProvider(DebugFeatureFragment instance,
      ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider) {
    instance.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
  }
}
