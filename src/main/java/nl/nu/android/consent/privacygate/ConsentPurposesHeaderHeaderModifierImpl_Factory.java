/*
 * Creates ConsentPurposesHeaderHeaderModifierImpl from one ConsentDataPrivacyGateProvider
 * dependency. create wraps the provider, and get resolves it and passes the gate on to
 * newInstance, which calls the constructor. The structure matches the permissions header factory.
 */
package nl.nu.android.consent.privacygate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;

public final class ConsentPurposesHeaderHeaderModifierImpl_Factory implements Factory<ConsentPurposesHeaderHeaderModifierImpl> {
  private final Provider<ConsentDataPrivacyGateProvider> privacyGateProvider;

  private ConsentPurposesHeaderHeaderModifierImpl_Factory(
      Provider<ConsentDataPrivacyGateProvider> privacyGateProvider) {
    this.privacyGateProvider = privacyGateProvider;
  }

  @Override
  public ConsentPurposesHeaderHeaderModifierImpl get() {
    // No instance is kept, so every call yields a new modifier built around the gate that the
    // provider returns at that moment.
    return newInstance(privacyGateProvider.get());
  }

  public static ConsentPurposesHeaderHeaderModifierImpl_Factory create(
      Provider<ConsentDataPrivacyGateProvider> privacyGateProvider) {
    return new ConsentPurposesHeaderHeaderModifierImpl_Factory(privacyGateProvider);
  }

  public static ConsentPurposesHeaderHeaderModifierImpl newInstance(
      ConsentDataPrivacyGateProvider privacyGate) {
    return new ConsentPurposesHeaderHeaderModifierImpl(privacyGate);
  }
}
