/*
 * Builds TargetRepository for Dagger with the PerformanceApiClient as its only dependency,
 * resolved through a provider when get is called.
 */
package nl.nu.android.bff.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.performance.api.client.PerformanceApiClient;

public final class TargetRepository_Factory implements Factory<TargetRepository> {
  private final Provider<PerformanceApiClient> pacProvider;

  public TargetRepository_Factory(Provider<PerformanceApiClient> pacProvider) {
    this.pacProvider = pacProvider;
  }

  @Override
  public TargetRepository get() {
    // A new TargetRepository on each call; the client may still be shared if its provider returns
    // one instance.
    return newInstance(pacProvider.get());
  }

  public static TargetRepository_Factory create(Provider<PerformanceApiClient> pacProvider) {
    return new TargetRepository_Factory(pacProvider);
  }

  public static TargetRepository newInstance(PerformanceApiClient pac) {
    return new TargetRepository(pac);
  }
}
