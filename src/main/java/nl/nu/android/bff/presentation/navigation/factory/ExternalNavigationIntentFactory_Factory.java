/*
 * Builds ExternalNavigationIntentFactory objects from a single ExternalUrlParser provider. The
 * constructor only stores the provider. get() reads it and delegates to newInstance, and create
 * wraps a given provider in a new factory.
 */
package nl.nu.android.bff.presentation.navigation.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.utility.url.ExternalUrlParser;

public final class ExternalNavigationIntentFactory_Factory implements Factory<ExternalNavigationIntentFactory> {
  private final Provider<ExternalUrlParser> externalUrlParserProvider;

  public ExternalNavigationIntentFactory_Factory(
      Provider<ExternalUrlParser> externalUrlParserProvider) {
    this.externalUrlParserProvider = externalUrlParserProvider;
  }

  @Override
  public ExternalNavigationIntentFactory get() {
    // The parser is fetched on each call, so each intent factory gets whatever instance the
    // provider returns at that moment.
    return newInstance(externalUrlParserProvider.get());
  }

  public static ExternalNavigationIntentFactory_Factory create(
      Provider<ExternalUrlParser> externalUrlParserProvider) {
    return new ExternalNavigationIntentFactory_Factory(externalUrlParserProvider);
  }

  public static ExternalNavigationIntentFactory newInstance(ExternalUrlParser externalUrlParser) {
    return new ExternalNavigationIntentFactory(externalUrlParser);
  }
}
