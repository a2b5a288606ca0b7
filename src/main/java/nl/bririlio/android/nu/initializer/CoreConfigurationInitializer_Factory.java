/*
 * Builds a CoreConfigurationInitializer from a configuration model that a Provider supplies.
 * create() only wraps the provider in a factory. get() resolves the model and passes it to
 * newInstance(), so both ways of building share one construction point.
 */
package nl.bririlio.android.nu.initializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;

public final class CoreConfigurationInitializer_Factory implements Factory<CoreConfigurationInitializer> {
  private final Provider<NUApplicationConfigurationModel> nuApplicationConfigurationModelProvider;

  public CoreConfigurationInitializer_Factory(
      Provider<NUApplicationConfigurationModel> nuApplicationConfigurationModelProvider) {
    this.nuApplicationConfigurationModelProvider = nuApplicationConfigurationModelProvider;
  }

  @Override
  public CoreConfigurationInitializer get() {
    // The provider is asked anew on every call, so whether the model is shared depends on how that
    // provider is bound, not on this factory.
    return newInstance(nuApplicationConfigurationModelProvider.get());
  }

  public static CoreConfigurationInitializer_Factory create(
      Provider<NUApplicationConfigurationModel> nuApplicationConfigurationModelProvider) {
    return new CoreConfigurationInitializer_Factory(nuApplicationConfigurationModelProvider);
  }

  public static CoreConfigurationInitializer newInstance(
      NUApplicationConfigurationModel nuApplicationConfigurationModel) {
    return new CoreConfigurationInitializer(nuApplicationConfigurationModel);
  }
}
