/*
 * Builds LegacyNavigationIntentMapper from a DateTimeMapper provider, creating a new mapper on
 * each get(). TargetMapper's factory takes this mapper as a dependency, so it sits at the bottom
 * of the mapper chain together with DateTimeMapper.
 */
package nl.nu.android.bff.data.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegacyNavigationIntentMapper_Factory implements Factory<LegacyNavigationIntentMapper> {
  private final Provider<DateTimeMapper> dateTimeMapperProvider;

  public LegacyNavigationIntentMapper_Factory(Provider<DateTimeMapper> dateTimeMapperProvider) {
    this.dateTimeMapperProvider = dateTimeMapperProvider;
  }

  @Override
  public LegacyNavigationIntentMapper get() {
    return newInstance(dateTimeMapperProvider.get());
  }

  public static LegacyNavigationIntentMapper_Factory create(
      Provider<DateTimeMapper> dateTimeMapperProvider) {
    return new LegacyNavigationIntentMapper_Factory(dateTimeMapperProvider);
  }

  /**
   * Builds the mapper directly when a DateTimeMapper is already at hand.
   */
  public static LegacyNavigationIntentMapper newInstance(DateTimeMapper dateTimeMapper) {
    return new LegacyNavigationIntentMapper(dateTimeMapper);
  }
}
