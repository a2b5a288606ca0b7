/*
 * Builds ExternalUrlParser objects for Dagger by pairing a UrlValidator with a
 * UrlToExternalIntentConverter. The constructor and create only store the two providers, and
 * nothing is resolved until get. get reads one value from each provider, validator first, and
 * passes both to newInstance. newInstance can also be called directly with hand-built arguments,
 * which skips the providers.
 */
package nl.nu.android.utility.url;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.utility.intent.UrlToExternalIntentConverter;

public final class ExternalUrlParser_Factory implements Factory<ExternalUrlParser> {
  private final Provider<UrlValidator> validatorProvider;

  private final Provider<UrlToExternalIntentConverter> defaultParserProvider;

  public ExternalUrlParser_Factory(
      Provider<UrlValidator> validatorProvider,
      Provider<UrlToExternalIntentConverter> defaultParserProvider) {
    this.validatorProvider = validatorProvider;
    this.defaultParserProvider = defaultParserProvider;
  }

  @Override
  public ExternalUrlParser get() {
    // Both providers are read again on every call, so whether two parsers share a validator or
    // converter depends on how those providers are scoped.
    return newInstance(validatorProvider.get(), defaultParserProvider.get());
  }

  public static ExternalUrlParser_Factory create(
      Provider<UrlValidator> validatorProvider,
      Provider<UrlToExternalIntentConverter> defaultParserProvider) {
    return new ExternalUrlParser_Factory(validatorProvider, defaultParserProvider);
  }

  public static ExternalUrlParser newInstance(UrlValidator validator,
      UrlToExternalIntentConverter defaultParser) {
    return new ExternalUrlParser(validator, defaultParser);
  }
}
