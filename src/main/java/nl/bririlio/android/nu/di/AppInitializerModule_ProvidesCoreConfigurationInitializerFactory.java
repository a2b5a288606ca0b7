/*
 * Supplies an Initializer that the module builds from the NUApplicationConfigurationModel. get()
 * reads the model from its provider each time and hands it to the static
 * providesCoreConfigurationInitializer. That method calls the module and throws
 * NullPointerException if it returns null.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.initializer.Initializer;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;

/**
 * Produces the same Initializer type as the Firebase initializer factory. The return type alone
 * therefore does not say which initializer a caller gets; that depends on how the component binds
 * each one.
 */
public final class AppInitializerModule_ProvidesCoreConfigurationInitializerFactory implements Factory<Initializer> {
  private final AppInitializerModule module;

  private final Provider<NUApplicationConfigurationModel> nuApplicationConfigurationModelProvider;

  public AppInitializerModule_ProvidesCoreConfigurationInitializerFactory(
      AppInitializerModule module,
      Provider<NUApplicationConfigurationModel> nuApplicationConfigurationModelProvider) {
    this.module = module;
    this.nuApplicationConfigurationModelProvider = nuApplicationConfigurationModelProvider;
  }

  @Override
  public Initializer get() {
    return providesCoreConfigurationInitializer(module, nuApplicationConfigurationModelProvider.get());
  }

  public static AppInitializerModule_ProvidesCoreConfigurationInitializerFactory create(
      AppInitializerModule module,
      Provider<NUApplicationConfigurationModel> nuApplicationConfigurationModelProvider) {
    return new AppInitializerModule_ProvidesCoreConfigurationInitializerFactory(module, nuApplicationConfigurationModelProvider);
  }

  public static Initializer providesCoreConfigurationInitializer(AppInitializerModule instance,
      NUApplicationConfigurationModel nuApplicationConfigurationModel) {
    return Preconditions.checkNotNullFromProvides(instance.providesCoreConfigurationInitializer(nuApplicationConfigurationModel));
  }
}
