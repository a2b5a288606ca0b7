/*
 * Builds the advertising Initializer through the banners module: get takes an InitConfigHandler
 * from its provider and passes it to providesAdvertisementInitializer, which calls the module
 * method and rejects a null return. The module instance is held for the factory's whole life, so
 * every Initializer comes from the same module object.
 */
package nl.nu.android.banners.di;

import be.pellatix.advertising.banner.config.InitConfigHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.initializer.Initializer;

public final class BannersModule_ProvidesAdvertisementInitializerFactory implements Factory<Initializer> {
  private final BannersModule module;

  private final Provider<InitConfigHandler> initConfigHandlerProvider;

  private BannersModule_ProvidesAdvertisementInitializerFactory(BannersModule module,
      Provider<InitConfigHandler> initConfigHandlerProvider) {
    this.module = module;
    this.initConfigHandlerProvider = initConfigHandlerProvider;
  }

  @Override
  public Initializer get() {
    // The handler is fetched anew on every get; nothing is cached here.
    return providesAdvertisementInitializer(module, initConfigHandlerProvider.get());
  }

  public static BannersModule_ProvidesAdvertisementInitializerFactory create(
      BannersModule module, Provider<InitConfigHandler> initConfigHandlerProvider) {
    return new BannersModule_ProvidesAdvertisementInitializerFactory(module, initConfigHandlerProvider);
  }

  public static Initializer providesAdvertisementInitializer(BannersModule instance,
      InitConfigHandler initConfigHandler) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAdvertisementInitializer(initConfigHandler));
  }
}
