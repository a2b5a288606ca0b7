/*
 * Supplies PrivacyGateProviderImpl from a single PrivacyGateService provider, following the same
 * create, get and newInstance path as the other factories here.
 */
package nl.nu.android.consent.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.consent.privacygate.PrivacyGateService;

public final class PrivacyGateProviderImpl_Factory implements Factory<PrivacyGateProviderImpl> {
  private final Provider<PrivacyGateService> privacyGateServiceProvider;

  public PrivacyGateProviderImpl_Factory(
      Provider<PrivacyGateService> privacyGateServiceProvider) {
    this.privacyGateServiceProvider = privacyGateServiceProvider;
  }

  @Override
  public PrivacyGateProviderImpl get() {
    // The service is fetched again on every call and a new PrivacyGateProviderImpl is built each
    // time; this factory does not cache either one.
    return newInstance(privacyGateServiceProvider.get());
  }

  public static PrivacyGateProviderImpl_Factory create(
      Provider<PrivacyGateService> privacyGateServiceProvider) {
    return new PrivacyGateProviderImpl_Factory(privacyGateServiceProvider);
  }

  public static PrivacyGateProviderImpl newInstance(PrivacyGateService privacyGateService) {
    return new PrivacyGateProviderImpl(privacyGateService);
  }
}
