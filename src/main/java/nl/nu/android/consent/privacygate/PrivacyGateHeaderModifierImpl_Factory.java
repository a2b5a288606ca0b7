/*
 * Supplies PrivacyGateHeaderModifierImpl instances backed by a ConsentDataPrivacyGateProvider. The
 * provider of that dependency is kept from construction. get() resolves it once per call and
 * passes the result to newInstance, which calls the constructor directly.
 */
package nl.nu.android.consent.privacygate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;

public final class PrivacyGateHeaderModifierImpl_Factory implements Factory<PrivacyGateHeaderModifierImpl> {
  /**
   * Holding a Provider means the ConsentDataPrivacyGateProvider is not obtained until get() runs.
   */
  private final Provider<ConsentDataPrivacyGateProvider> privacyGateProvider;

  public PrivacyGateHeaderModifierImpl_Factory(
      Provider<ConsentDataPrivacyGateProvider> privacyGateProvider) {
    this.privacyGateProvider = privacyGateProvider;
  }

  @Override
  public PrivacyGateHeaderModifierImpl get() {
    return newInstance(privacyGateProvider.get());
  }

  public static PrivacyGateHeaderModifierImpl_Factory create(
      Provider<ConsentDataPrivacyGateProvider> privacyGateProvider) {
    return new PrivacyGateHeaderModifierImpl_Factory(privacyGateProvider);
  }

  public static PrivacyGateHeaderModifierImpl newInstance(
      ConsentDataPrivacyGateProvider privacyGateProvider) {
    return new PrivacyGateHeaderModifierImpl(privacyGateProvider);
  }
}
