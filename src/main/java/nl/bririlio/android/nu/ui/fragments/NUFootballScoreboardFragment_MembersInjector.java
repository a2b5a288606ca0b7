/*
 * Fills NUFootballScoreboardFragment's four injected fields. It holds one provider per field;
 * injectMembers takes one value from each provider and passes it to a matching static setter that
 * writes the field directly. The setters are public, so other code can fill a single field on its
 * own.
 */
package nl.bririlio.android.nu.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.nu.android.configurations.firebase.RemoteConfigData;
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.nu.android.tracking.userprofilesdk.UserProfileRepository;
import nl.nu.android.utility.url.UrlHandler;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NUFootballScoreboardFragment_MembersInjector implements MembersInjector<NUFootballScoreboardFragment> {
  // One provider per injected field, each taken in the constructor and read only in injectMembers.
  private final Provider<RemoteConfigData> remoteConfigProvider;

  private final Provider<UrlHandler> urlHandlerProvider;

  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public NUFootballScoreboardFragment_MembersInjector(Provider<RemoteConfigData> remoteConfigProvider,
      Provider<UrlHandler> urlHandlerProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.urlHandlerProvider = urlHandlerProvider;
    this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  // Builds an injector with the same four providers, in the constructor's order.
  public static MembersInjector<NUFootballScoreboardFragment> create(
      Provider<RemoteConfigData> remoteConfigProvider, Provider<UrlHandler> urlHandlerProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new NUFootballScoreboardFragment_MembersInjector(remoteConfigProvider, urlHandlerProvider, consentDataPrivacyGateProvider, userProfileRepositoryProvider);
  }

  @Override
  public void injectMembers(NUFootballScoreboardFragment instance) {
    // Runs in declaration order, and each injection calls get() again, so the binding's scope
    // decides whether instances are shared between fragments.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectUrlHandler(instance, urlHandlerProvider.get());
    injectConsentDataPrivacyGateProvider(instance, consentDataPrivacyGateProvider.get());
    injectUserProfileRepository(instance, userProfileRepositoryProvider.get());
  }

  @InjectedFieldSignature("nl.bririlio.android.nu.ui.fragments.NUFootballScoreboardFragment.remoteConfig")
  public static void injectRemoteConfig(NUFootballScoreboardFragment instance,
      RemoteConfigData remoteConfig) {
    // Writes the field directly, so remoteConfig must stay non-private in the fragment.
    instance.remoteConfig = remoteConfig;
  }

  @InjectedFieldSignature("nl.bririlio.android.nu.ui.fragments.NUFootballScoreboardFragment.urlHandler")
  public static void injectUrlHandler(NUFootballScoreboardFragment instance, UrlHandler urlHandler) {
    // The fragment's deeplink callback uses this handler once an ad has been built.
    instance.urlHandler = urlHandler;
  }

  @InjectedFieldSignature("nl.bririlio.android.nu.ui.fragments.NUFootballScoreboardFragment.consentDataPrivacyGateProvider")
  public static void injectConsentDataPrivacyGateProvider(NUFootballScoreboardFragment instance,
      ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider) {
    // This value is passed to AppNexusAdProvider in the fragment's onCreate.
    instance.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
  }

  @InjectedFieldSignature("nl.bririlio.android.nu.ui.fragments.NUFootballScoreboardFragment.userProfileRepository")
  public static void injectUserProfileRepository(NUFootballScoreboardFragment instance,
      UserProfileRepository userProfileRepository) {
    // Set like the others, though the fragment code does not read it.
    instance.userProfileRepository = userProfileRepository;
  }
}
