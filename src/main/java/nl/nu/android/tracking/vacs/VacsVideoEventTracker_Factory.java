/*
 * Supplies VacsVideoEventTracker instances built from a DateTimeFormatter and a
 * ConsentDataPrivacyGateProvider. create stores a provider for each, and get resolves both and
 * passes them to newInstance, which calls the tracker constructor.
 */
package nl.nu.android.tracking.vacs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.nu.android.utility.time.DateTimeFormatter;

public final class VacsVideoEventTracker_Factory implements Factory<VacsVideoEventTracker> {
  /**
   * Despite the mapper name, this provider yields a DateTimeFormatter, which becomes the
   * constructor's first argument.
   */
  private final Provider<DateTimeFormatter> dateTimeMapperProvider;

  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider;

  private VacsVideoEventTracker_Factory(Provider<DateTimeFormatter> dateTimeMapperProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    this.dateTimeMapperProvider = dateTimeMapperProvider;
    this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
  }

  @Override
  public VacsVideoEventTracker get() {
    // Resolution order follows the constructor: formatter first, then the privacy gate. Each call
    // builds a new tracker.
    return newInstance(dateTimeMapperProvider.get(), consentDataPrivacyGateProvider.get());
  }

  public static VacsVideoEventTracker_Factory create(
      Provider<DateTimeFormatter> dateTimeMapperProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    return new VacsVideoEventTracker_Factory(dateTimeMapperProvider, consentDataPrivacyGateProvider);
  }

  /**
   * Argument order must match the VacsVideoEventTracker constructor, which takes the formatter
   * before the gate.
   */
  public static VacsVideoEventTracker newInstance(DateTimeFormatter dateTimeMapper,
      ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider) {
    return new VacsVideoEventTracker(dateTimeMapper, consentDataPrivacyGateProvider);
  }
}
