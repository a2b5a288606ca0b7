/*
 * Creates AdvertisementInitializer through its constructor, taking the InitConfigHandler from the
 * stored provider on each get. newInstance performs the same construction for callers that already
 * hold a handler.
 */
package nl.nu.android.banners.initializer;

import be.pellatix.advertising.banner.config.InitConfigHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdvertisementInitializer_Factory implements Factory<AdvertisementInitializer> {
  private final Provider<InitConfigHandler> initConfigHandlerProvider;

  private AdvertisementInitializer_Factory(
      Provider<InitConfigHandler> initConfigHandlerProvider) {
    this.initConfigHandlerProvider = initConfigHandlerProvider;
  }

  @Override
  public AdvertisementInitializer get() {
    // Each call builds a new initializer, and no instance is kept.
    return newInstance(initConfigHandlerProvider.get());
  }

  public static AdvertisementInitializer_Factory create(
      Provider<InitConfigHandler> initConfigHandlerProvider) {
    return new AdvertisementInitializer_Factory(initConfigHandlerProvider);
  }

  public static AdvertisementInitializer newInstance(InitConfigHandler initConfigHandler) {
    return new AdvertisementInitializer(initConfigHandler);
  }
}
