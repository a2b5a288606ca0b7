/*
 * Dagger members injector that fills the imageLoaderUtil field of a NUFootballDayMatchesAdapter.
 * injectMembers asks the stored provider for an instance and hands it to the static
 * injectImageLoaderUtil.
 */
package nl.bririlio.android.nu.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.util.ImageLoaderUtil;

public final class NUFootballDayMatchesAdapter_MembersInjector
    implements MembersInjector<NUFootballDayMatchesAdapter> {
  private final Provider<ImageLoaderUtil> imageLoaderUtilProvider;

  public NUFootballDayMatchesAdapter_MembersInjector(
      Provider<ImageLoaderUtil> imageLoaderUtilProvider) {
    this.imageLoaderUtilProvider = imageLoaderUtilProvider;
  }

  public static MembersInjector<NUFootballDayMatchesAdapter> create(
      Provider<ImageLoaderUtil> imageLoaderUtilProvider) {
    return new NUFootballDayMatchesAdapter_MembersInjector(imageLoaderUtilProvider);
  }

  @java.lang.Override
  public void injectMembers(NUFootballDayMatchesAdapter instance) {
    injectImageLoaderUtil(instance, imageLoaderUtilProvider.get());
  }

  /**
   * Assigns the field directly, so the adapter's imageLoaderUtil must stay non-private and visible
   * from this package; being static, it can also be called without an injector instance.
   */
  public static void injectImageLoaderUtil(NUFootballDayMatchesAdapter instance,
      ImageLoaderUtil imageLoaderUtil) {
    instance.imageLoaderUtil = imageLoaderUtil;
  }
}
