/*
 * Builds LiveDataConnectionMapper from a TargetMapper supplied by a provider; get() asks the
 * provider on every call and wraps the result in a new mapper. TargetMapper in turn needs a
 * navigation-intent mapper, a URL parser and a feature-state manager, per its own factory.
 */
package nl.nu.android.bff.data.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveDataConnectionMapper_Factory implements Factory<LiveDataConnectionMapper> {
  private final Provider<TargetMapper> targetMapperProvider;

  public LiveDataConnectionMapper_Factory(Provider<TargetMapper> targetMapperProvider) {
    this.targetMapperProvider = targetMapperProvider;
  }

  @Override
  public LiveDataConnectionMapper get() {
    return newInstance(targetMapperProvider.get());
  }

  public static LiveDataConnectionMapper_Factory create(
      Provider<TargetMapper> targetMapperProvider) {
    return new LiveDataConnectionMapper_Factory(targetMapperProvider);
  }

  public static LiveDataConnectionMapper newInstance(TargetMapper targetMapper) {
    return new LiveDataConnectionMapper(targetMapper);
  }
}
