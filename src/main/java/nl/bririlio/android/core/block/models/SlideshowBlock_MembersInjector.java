/*
 * Dagger members injector for SlideshowBlock. injectMembers fetches a SlideShowService from the
 * provider and routes it through the static injectSlideShowService, which writes the
 * slideShowService field on the instance.
 */
package nl.bririlio.android.core.block.models;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.block.api2.services.SlideShowService;

public final class SlideshowBlock_MembersInjector implements MembersInjector<SlideshowBlock> {
  private final Provider<SlideShowService> slideShowServiceProvider;

  public SlideshowBlock_MembersInjector(Provider<SlideShowService> slideShowServiceProvider) {
    this.slideShowServiceProvider = slideShowServiceProvider;
  }

  public static MembersInjector<SlideshowBlock> create(
      Provider<SlideShowService> slideShowServiceProvider) {
    return new SlideshowBlock_MembersInjector(slideShowServiceProvider);
  }

  @Override
  public void injectMembers(SlideshowBlock instance) {
    // The static setter lets callers inject a given service without going through a provider.
    injectSlideShowService(instance, slideShowServiceProvider.get());
  }

  public static void injectSlideShowService(SlideshowBlock instance,
      SlideShowService slideShowService) {
    instance.slideShowService = slideShowService;
  }
}
