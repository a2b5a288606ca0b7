/*
 * Builds FootballIntentProviderImpl objects for Dagger, passing each one the EnvironmentController
 * taken from an injected Provider. Unlike the parameterless factories, create() makes a new
 * factory on each call, since every factory keeps its own provider.
 */
package nl.bririlio.android.nu.push.intent_providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.configurations.environments.EnvironmentController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FootballIntentProviderImpl_Factory implements Factory<FootballIntentProviderImpl> {
  private final Provider<EnvironmentController> environmentControllerProvider;

  public FootballIntentProviderImpl_Factory(
      Provider<EnvironmentController> environmentControllerProvider) {
    this.environmentControllerProvider = environmentControllerProvider;
  }

  @Override
  public FootballIntentProviderImpl get() {
    // The provider is asked on each get(), so whatever it returns at that moment is passed on;
    // nothing is cached here.
    return newInstance(environmentControllerProvider.get());
  }

  public static FootballIntentProviderImpl_Factory create(
      Provider<EnvironmentController> environmentControllerProvider) {
    return new FootballIntentProviderImpl_Factory(environmentControllerProvider);
  }

  public static FootballIntentProviderImpl newInstance(EnvironmentController environmentController) {
    return new FootballIntentProviderImpl(environmentController);
  }
}
