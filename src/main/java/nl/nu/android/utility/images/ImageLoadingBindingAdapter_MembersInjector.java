/*
 * Fills the imageLoader and mediaToolHelper fields of an existing ImageLoadingBindingAdapter. An
 * injector instance holds providers and sets both fields in injectMembers(), loader first. The
 * static inject methods let ImageLoadingBindingAdapter_Factory assign values it has already
 * resolved. The fields are written directly, so they must stay visible to this package.
 */
package nl.nu.android.utility.images;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ImageLoadingBindingAdapter_MembersInjector implements MembersInjector<ImageLoadingBindingAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MediaToolHelper> mediaToolHelperProvider;

  public ImageLoadingBindingAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaToolHelper> mediaToolHelperProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.mediaToolHelperProvider = mediaToolHelperProvider;
  }

  public static MembersInjector<ImageLoadingBindingAdapter> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaToolHelper> mediaToolHelperProvider) {
    return new ImageLoadingBindingAdapter_MembersInjector(imageLoaderProvider, mediaToolHelperProvider);
  }

  @Override
  public void injectMembers(ImageLoadingBindingAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectMediaToolHelper(instance, mediaToolHelperProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the field null.
   */
  public static void injectImageLoader(ImageLoadingBindingAdapter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectMediaToolHelper(ImageLoadingBindingAdapter instance,
      MediaToolHelper mediaToolHelper) {
    instance.mediaToolHelper = mediaToolHelper;
  }
}
