/*
 * Dagger factory for UserProfileSdkLogger. It holds providers for the user-profile repository, the
 * user repository and the consent provider. On each get it resolves them and passes the results to
 * the logger's constructor in that order.
 */
package nl.bririlio.android.nu.analytics.log;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.nu.android.tracking.userprofilesdk.UserProfileRepository;

public final class UserProfileSdkLogger_Factory implements Factory<UserProfileSdkLogger> {
  /**
   * Providers are stored rather than values, so resolution is deferred until get is called.
   */
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider;

  public UserProfileSdkLogger_Factory(
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
  }

  @Override
  public UserProfileSdkLogger get() {
    // All three providers are queried on every call, and each call builds a new logger.
    return newInstance(userProfileRepositoryProvider.get(), userRepositoryProvider.get(), consentDataPrivacyGateProvider.get());
  }

  public static UserProfileSdkLogger_Factory create(
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    // Creates a new factory on every call, unlike a parameterless factory that can share one
    // instance.
    return new UserProfileSdkLogger_Factory(userProfileRepositoryProvider, userRepositoryProvider, consentDataPrivacyGateProvider);
  }

  public static UserProfileSdkLogger newInstance(
      UserProfileRepository userProfileRepository, UserRepository userRepository, ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider) {
    // Lets code call the constructor directly with values already resolved, bypassing the
    // providers.
    return new UserProfileSdkLogger(userProfileRepository, userRepository, consentDataPrivacyGateProvider);
  }
}
