/*
 * Creates RefreshOrLoadScreenUseCase from a FetchScreenDependencies provider. create stores the
 * provider, get reads it, and newInstance passes the bundle to the constructor.
 */
package nl.nu.android.bff.domain.use_cases.fetch_screen;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshOrLoadScreenUseCase_Factory implements Factory<RefreshOrLoadScreenUseCase> {
  private final Provider<FetchScreenDependencies> dependenciesProvider;

  public RefreshOrLoadScreenUseCase_Factory(
      Provider<FetchScreenDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public RefreshOrLoadScreenUseCase get() {
    // The bundle is obtained when get is called, not when the factory is built, so each call
    // returns a new use case over the provider's current value.
    return newInstance(dependenciesProvider.get());
  }

  public static RefreshOrLoadScreenUseCase_Factory create(
      Provider<FetchScreenDependencies> dependenciesProvider) {
    return new RefreshOrLoadScreenUseCase_Factory(dependenciesProvider);
  }

  public static RefreshOrLoadScreenUseCase newInstance(FetchScreenDependencies dependencies) {
    return new RefreshOrLoadScreenUseCase(dependencies);
  }
}
