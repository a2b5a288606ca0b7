/*
 * Dagger members injector for RatasConnector: injectMembers fetches a ConsentDataProvider from the
 * held Provider and writes it into the instance's consentDataProvider field.
 */
package nl.bririlio.android.nu.analytics.skit;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.tracking.consent.provider.ConsentDataProvider;

public final class RatasConnector_MembersInjector implements MembersInjector<RatasConnector> {
  private final Provider<ConsentDataProvider> consentDataProvider;

  public RatasConnector_MembersInjector(Provider<ConsentDataProvider> consentDataProvider) {
    this.consentDataProvider = consentDataProvider;
  }

  public static MembersInjector<RatasConnector> create(
      Provider<ConsentDataProvider> consentDataProvider) {
    return new RatasConnector_MembersInjector(consentDataProvider);
  }

  @Override
  public void injectMembers(RatasConnector instance) {
    // get() is called again on every injection, so scoping is left to the Provider.
    injectConsentDataProvider(instance, consentDataProvider.get());
  }

  /**
   * Static so a component can set an already obtained value without building an injector.
   */
  public static void injectConsentDataProvider(
      RatasConnector instance, ConsentDataProvider consentDataProvider) {
    instance.consentDataProvider = consentDataProvider;
  }
}
