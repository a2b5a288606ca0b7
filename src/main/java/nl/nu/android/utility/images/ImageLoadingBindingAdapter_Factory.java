/*
 * Creates ImageLoadingBindingAdapter objects whose dependencies arrive by field injection rather
 * than through the constructor. get() first builds the adapter with its no-argument constructor.
 * It then assigns imageLoader and mediaToolHelper through the members injector's static helpers,
 * and only then returns the adapter.
 */
package nl.nu.android.utility.images;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageLoadingBindingAdapter_Factory implements Factory<ImageLoadingBindingAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MediaToolHelper> mediaToolHelperProvider;

  public ImageLoadingBindingAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaToolHelper> mediaToolHelperProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.mediaToolHelperProvider = mediaToolHelperProvider;
  }

  @Override
  public ImageLoadingBindingAdapter get() {
    // At this point the adapter is bare: this code sets neither field until the two inject calls
    // below have run.
    ImageLoadingBindingAdapter instance = newInstance();
    ImageLoadingBindingAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ImageLoadingBindingAdapter_MembersInjector.injectMediaToolHelper(instance, mediaToolHelperProvider.get());
    return instance;
  }

  public static ImageLoadingBindingAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaToolHelper> mediaToolHelperProvider) {
    return new ImageLoadingBindingAdapter_Factory(imageLoaderProvider, mediaToolHelperProvider);
  }

  /**
   * Returns an adapter with no fields injected, so a caller using this directly must assign
   * imageLoader and mediaToolHelper itself.
   */
  public static ImageLoadingBindingAdapter newInstance() {
    return new ImageLoadingBindingAdapter();
  }
}
