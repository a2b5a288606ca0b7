/*
 * Supplies PlayerConfigFactoryImpl instances to Dagger from an ImaAdvertisingFactory provider and
 * a consent privacy gate provider. create() and the constructor only keep the providers. get()
 * resolves both when called and passes them to newInstance, which builds a new
 * PlayerConfigFactoryImpl each time.
 */
package nl.bririlio.android.nu.video.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;

public final class PlayerConfigFactoryImpl_Factory implements Factory<PlayerConfigFactoryImpl> {
  private final Provider<ImaAdvertisingFactory> imaAdvertisingFactoryProvider;

  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider;

  public PlayerConfigFactoryImpl_Factory(
      Provider<ImaAdvertisingFactory> imaAdvertisingFactoryProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    this.imaAdvertisingFactoryProvider = imaAdvertisingFactoryProvider;
    this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
  }

  @Override
  public PlayerConfigFactoryImpl get() {
    // Both providers are read at call time, in the order the PlayerConfigFactoryImpl constructor
    // expects.
    return newInstance(imaAdvertisingFactoryProvider.get(), consentDataPrivacyGateProvider.get());
  }

  public static PlayerConfigFactoryImpl_Factory create(
      Provider<ImaAdvertisingFactory> imaAdvertisingFactoryProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    return new PlayerConfigFactoryImpl_Factory(imaAdvertisingFactoryProvider, consentDataPrivacyGateProvider);
  }

  /**
   * Accepts resolved objects rather than providers, and get() delegates here, so construction
   * happens in one place.
   */
  public static PlayerConfigFactoryImpl newInstance(
      ImaAdvertisingFactory imaAdvertisingFactory,
      ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider) {
    return new PlayerConfigFactoryImpl(imaAdvertisingFactory, consentDataPrivacyGateProvider);
  }
}
