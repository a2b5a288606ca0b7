/*
 * Produces NoboTracker objects whose only dependency is a ConsentDataPrivacyGateProvider, reached
 * through a Dagger Provider and resolved inside get().
 */
package nl.nu.android.tracking.engine.sdks.nobo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;

public final class NoboTracker_Factory implements Factory<NoboTracker> {
  /**
   * Despite the field name, this is a Dagger Provider around the consent gate provider and must be
   * unwrapped with get().
   */
  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider;

  public NoboTracker_Factory(
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
  }

  @Override
  public NoboTracker get() {
    return newInstance(consentDataPrivacyGateProvider.get());
  }

  public static NoboTracker_Factory create(
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    return new NoboTracker_Factory(consentDataPrivacyGateProvider);
  }

  /**
   * Direct construction path for callers that already hold the consent gate provider, bypassing
   * any Provider.
   */
  public static NoboTracker newInstance(ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider) {
    return new NoboTracker(consentDataPrivacyGateProvider);
  }
}
