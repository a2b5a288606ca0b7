/*
 * Supplies SmartClipUrlFactory instances to Dagger from a user agent repository provider and a
 * consent privacy gate provider. The constructor and create() store the providers without
 * resolving them. Each get() reads both providers and calls newInstance, which constructs a new
 * SmartClipUrlFactory.
 */
package nl.bririlio.android.nu.video.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.bririlio.android.nu.video.UserAgentRepository;

public final class SmartClipUrlFactory_Factory implements Factory<SmartClipUrlFactory> {
  private final Provider<UserAgentRepository> userAgentRepositoryProvider;

  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider;

  public SmartClipUrlFactory_Factory(
      Provider<UserAgentRepository> userAgentRepositoryProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    this.userAgentRepositoryProvider = userAgentRepositoryProvider;
    this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
  }

  @Override
  public SmartClipUrlFactory get() {
    // Dependencies are fetched only here, when an instance is requested, in the constructor's
    // argument order.
    return newInstance(userAgentRepositoryProvider.get(), consentDataPrivacyGateProvider.get());
  }

  public static SmartClipUrlFactory_Factory create(
      Provider<UserAgentRepository> userAgentRepositoryProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    return new SmartClipUrlFactory_Factory(userAgentRepositoryProvider, consentDataPrivacyGateProvider);
  }

  /**
   * Works with already resolved dependencies; get() uses it too, so the constructor is called from
   * this single spot.
   */
  public static SmartClipUrlFactory newInstance(UserAgentRepository userAgentRepository,
      ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider) {
    return new SmartClipUrlFactory(userAgentRepository, consentDataPrivacyGateProvider);
  }
}
