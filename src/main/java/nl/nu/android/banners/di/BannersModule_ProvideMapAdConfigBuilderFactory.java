/*
 * Dagger factory that obtains a MapAdConfigBuilder from BannersModule.provideMapAdConfigBuilder.
 * That method takes no arguments, so the stored module is the factory's only state.
 */
package nl.nu.android.banners.di;

import be.pellatix.advertising.banner.builder.MapAdConfigBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannersModule_ProvideMapAdConfigBuilderFactory implements Factory<MapAdConfigBuilder> {
  private final BannersModule module;

  public BannersModule_ProvideMapAdConfigBuilderFactory(BannersModule module) {
    this.module = module;
  }

  @Override
  public MapAdConfigBuilder get() {
    return provideMapAdConfigBuilder(module);
  }

  public static BannersModule_ProvideMapAdConfigBuilderFactory create(BannersModule module) {
    return new BannersModule_ProvideMapAdConfigBuilderFactory(module);
  }

  public static MapAdConfigBuilder provideMapAdConfigBuilder(BannersModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideMapAdConfigBuilder());
  }
}
