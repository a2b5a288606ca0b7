/*
 * Creates ConsentPermissionsHeaderModifierImpl from a single ConsentDataPrivacyGateProvider
 * dependency. create keeps the provider, and get resolves it and hands the result to newInstance,
 * which calls the constructor.
 */
package nl.nu.android.consent.privacygate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;

public final class ConsentPermissionsHeaderModifierImpl_Factory implements Factory<ConsentPermissionsHeaderModifierImpl> {
  private final Provider<ConsentDataPrivacyGateProvider> privacyGateProvider;

  private ConsentPermissionsHeaderModifierImpl_Factory(
      Provider<ConsentDataPrivacyGateProvider> privacyGateProvider) {
    this.privacyGateProvider = privacyGateProvider;
  }

  @Override
  public ConsentPermissionsHeaderModifierImpl get() {
    // The privacy gate is fetched from its provider on every get, so each modifier receives
    // whatever that provider returns at call time.
    return newInstance(privacyGateProvider.get());
  }

  public static ConsentPermissionsHeaderModifierImpl_Factory create(
      Provider<ConsentDataPrivacyGateProvider> privacyGateProvider) {
    return new ConsentPermissionsHeaderModifierImpl_Factory(privacyGateProvider);
  }

  /**
   * Lets callers build the modifier from a gate they already hold.
   */
  public static ConsentPermissionsHeaderModifierImpl newInstance(
      ConsentDataPrivacyGateProvider privacyGate) {
    return new ConsentPermissionsHeaderModifierImpl(privacyGate);
  }
}
