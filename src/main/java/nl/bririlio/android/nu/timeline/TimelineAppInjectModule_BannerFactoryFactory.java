/*
 * Wraps the module's banner factory method as a Dagger Factory, so a component can hand out a
 * BannerFactoryInterface through a provider.
 */
package nl.bririlio.android.nu.timeline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.livetimeline.managers.interfaces.BannerFactoryInterface;

public final class TimelineAppInjectModule_BannerFactoryFactory implements Factory<BannerFactoryInterface> {
  private final TimelineAppInjectModule module;

  public TimelineAppInjectModule_BannerFactoryFactory(TimelineAppInjectModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails later, inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BannerFactoryInterface get() {
    // Calls the module on every get(), with no caching; a null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.bannerFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BannerFactoryInterface> create(TimelineAppInjectModule module) {
    return new TimelineAppInjectModule_BannerFactoryFactory(module);
  }
}
