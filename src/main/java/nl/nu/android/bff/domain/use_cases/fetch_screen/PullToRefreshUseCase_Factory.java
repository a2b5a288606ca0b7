/*
 * Creates PullToRefreshUseCase from the same FetchScreenDependencies bundle type that the
 * fetch-screen use case takes. get reads the provider, and newInstance runs the constructor.
 */
package nl.nu.android.bff.domain.use_cases.fetch_screen;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PullToRefreshUseCase_Factory implements Factory<PullToRefreshUseCase> {
  private final Provider<FetchScreenDependencies> dependenciesProvider;

  public PullToRefreshUseCase_Factory(Provider<FetchScreenDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public PullToRefreshUseCase get() {
    // Each call constructs a new use case. Whether it shares its bundle with the other screen use
    // cases depends on the provider passed to create.
    return newInstance(dependenciesProvider.get());
  }

  public static PullToRefreshUseCase_Factory create(
      Provider<FetchScreenDependencies> dependenciesProvider) {
    return new PullToRefreshUseCase_Factory(dependenciesProvider);
  }

  public static PullToRefreshUseCase newInstance(FetchScreenDependencies dependencies) {
    return new PullToRefreshUseCase(dependencies);
  }
}
