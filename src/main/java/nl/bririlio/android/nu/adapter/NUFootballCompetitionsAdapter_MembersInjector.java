/*
 * Dagger members injector that fills the imageLoaderUtil field of a NUFootballCompetitionsAdapter.
 * create wraps a provider, and injectMembers takes an instance from that provider and passes it to
 * the static injectImageLoaderUtil, which assigns the field directly.
 */
package nl.bririlio.android.nu.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.util.ImageLoaderUtil;

public final class NUFootballCompetitionsAdapter_MembersInjector
    implements MembersInjector<NUFootballCompetitionsAdapter> {
  private final Provider<ImageLoaderUtil> imageLoaderUtilProvider;

  public NUFootballCompetitionsAdapter_MembersInjector(
      Provider<ImageLoaderUtil> imageLoaderUtilProvider) {
    this.imageLoaderUtilProvider = imageLoaderUtilProvider;
  }

  public static MembersInjector<NUFootballCompetitionsAdapter> create(
      Provider<ImageLoaderUtil> imageLoaderUtilProvider) {
    return new NUFootballCompetitionsAdapter_MembersInjector(imageLoaderUtilProvider);
  }

  @java.lang.Override
  public void injectMembers(NUFootballCompetitionsAdapter instance) {
    // get() is called on every injection, so whether adapters share one ImageLoaderUtil depends on
    // the provider's scope.
    injectImageLoaderUtil(instance, imageLoaderUtilProvider.get());
  }

  public static void injectImageLoaderUtil(NUFootballCompetitionsAdapter instance,
      ImageLoaderUtil imageLoaderUtil) {
    instance.imageLoaderUtil = imageLoaderUtil;
  }
}
