/*
 * Creates FetchScreenUseCase from one provider of FetchScreenDependencies. create builds the
 * factory around the provider, and get fetches the bundle and passes it to newInstance, which
 * calls the constructor.
 */
package nl.nu.android.bff.domain.use_cases.fetch_screen;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchScreenUseCase_Factory implements Factory<FetchScreenUseCase> {
  private final Provider<FetchScreenDependencies> dependenciesProvider;

  public FetchScreenUseCase_Factory(Provider<FetchScreenDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public FetchScreenUseCase get() {
    // A new use case is constructed on every call, wrapping whatever bundle the provider returns
    // at that moment.
    return newInstance(dependenciesProvider.get());
  }

  public static FetchScreenUseCase_Factory create(
      Provider<FetchScreenDependencies> dependenciesProvider) {
    return new FetchScreenUseCase_Factory(dependenciesProvider);
  }

  public static FetchScreenUseCase newInstance(FetchScreenDependencies dependencies) {
    return new FetchScreenUseCase(dependencies);
  }
}
