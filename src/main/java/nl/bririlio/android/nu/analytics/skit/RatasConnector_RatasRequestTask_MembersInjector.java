/*
 * Fills the consent privacy-gate field of a RatasConnector.RatasRequestTask from a provider,
 * either through injectMembers on an instance or through the static setter, which accepts any
 * object.
 */
package nl.bririlio.android.nu.analytics.skit;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;

public final class RatasConnector_RatasRequestTask_MembersInjector
    implements MembersInjector<RatasConnector.RatasRequestTask> {

  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider;

  public RatasConnector_RatasRequestTask_MembersInjector(
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
  }

  public static MembersInjector<RatasConnector.RatasRequestTask> create(
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    return new RatasConnector_RatasRequestTask_MembersInjector(consentDataPrivacyGateProvider);
  }

  @Override
  public void injectMembers(RatasConnector.RatasRequestTask instance) {
    // Calls get() once per injection, so each task receives whatever the provider returns at that
    // moment.
    injectConsentDataPrivacyGateProvider(instance, consentDataPrivacyGateProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than a RatasRequestTask throws
   * ClassCastException.
   */
  public static void injectConsentDataPrivacyGateProvider(Object instance,
      ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider) {
    ((RatasConnector.RatasRequestTask) instance).consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
  }
}
