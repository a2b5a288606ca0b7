/*
 * Builds TargetMapper, which the BlockMapper, ScreenMapper, ActionResponseMapper and
 * LiveDataConnectionMapper factories all request, from a legacy navigation-intent mapper, an
 * external URL parser and a remote feature-state manager. Each get() asks the three providers in
 * constructor order and returns a new TargetMapper, so no instance is kept here. A new constructor
 * parameter has to be added to the fields, constructor, create and newInstance alike, since get()
 * passes each provider's value on by position.
 */
package nl.nu.android.bff.data.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.configurations.RemoteFeatureStateManager;
import nl.nu.android.utility.url.ExternalUrlParser;

public final class TargetMapper_Factory implements Factory<TargetMapper> {
  private final Provider<LegacyNavigationIntentMapper> legacyNavigationIntentMapperProvider;

  private final Provider<ExternalUrlParser> externalUrlParserProvider;

  private final Provider<RemoteFeatureStateManager> remoteFeatureStateManagerProvider;

  public TargetMapper_Factory(
      Provider<LegacyNavigationIntentMapper> legacyNavigationIntentMapperProvider,
      Provider<ExternalUrlParser> externalUrlParserProvider,
      Provider<RemoteFeatureStateManager> remoteFeatureStateManagerProvider) {
    this.legacyNavigationIntentMapperProvider = legacyNavigationIntentMapperProvider;
    this.externalUrlParserProvider = externalUrlParserProvider;
    this.remoteFeatureStateManagerProvider = remoteFeatureStateManagerProvider;
  }

  @Override
  public TargetMapper get() {
    return newInstance(legacyNavigationIntentMapperProvider.get(), externalUrlParserProvider.get(), remoteFeatureStateManagerProvider.get());
  }

  public static TargetMapper_Factory create(
      Provider<LegacyNavigationIntentMapper> legacyNavigationIntentMapperProvider,
      Provider<ExternalUrlParser> externalUrlParserProvider,
      Provider<RemoteFeatureStateManager> remoteFeatureStateManagerProvider) {
    return new TargetMapper_Factory(legacyNavigationIntentMapperProvider, externalUrlParserProvider, remoteFeatureStateManagerProvider);
  }

  /**
   * Used directly when the three dependencies are already built, skipping the providers.
   */
  public static TargetMapper newInstance(LegacyNavigationIntentMapper legacyNavigationIntentMapper,
      ExternalUrlParser externalUrlParser, RemoteFeatureStateManager remoteFeatureStateManager) {
    return new TargetMapper(legacyNavigationIntentMapper, externalUrlParser, remoteFeatureStateManager);
  }
}
