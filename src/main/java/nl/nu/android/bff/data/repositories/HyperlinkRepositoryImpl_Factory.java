/*
 * Builds HyperlinkRepositoryImpl for Dagger, whose single dependency is a TargetMapper obtained
 * from a provider each time get runs.
 */
package nl.nu.android.bff.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.data.mappers.TargetMapper;

public final class HyperlinkRepositoryImpl_Factory implements Factory<HyperlinkRepositoryImpl> {
  private final Provider<TargetMapper> targetMapperProvider;

  public HyperlinkRepositoryImpl_Factory(Provider<TargetMapper> targetMapperProvider) {
    this.targetMapperProvider = targetMapperProvider;
  }

  @Override
  public HyperlinkRepositoryImpl get() {
    return newInstance(targetMapperProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the dependency-free factories here that share one
   * instance.
   */
  public static HyperlinkRepositoryImpl_Factory create(
      Provider<TargetMapper> targetMapperProvider) {
    return new HyperlinkRepositoryImpl_Factory(targetMapperProvider);
  }

  public static HyperlinkRepositoryImpl newInstance(TargetMapper targetMapper) {
    return new HyperlinkRepositoryImpl(targetMapper);
  }
}
