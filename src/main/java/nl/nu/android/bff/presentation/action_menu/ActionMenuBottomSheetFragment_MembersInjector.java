/*
 * Fills the ImageLoader field of an ActionMenuBottomSheetFragment from a Dagger provider.
 * injectMembers asks the provider for a value on each call and hands it to the static setter.
 */
package nl.nu.android.bff.presentation.action_menu;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nl.nu.android.utility.images.ImageLoader;

public final class ActionMenuBottomSheetFragment_MembersInjector implements MembersInjector<ActionMenuBottomSheetFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public ActionMenuBottomSheetFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ActionMenuBottomSheetFragment> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new ActionMenuBottomSheetFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ActionMenuBottomSheetFragment instance) {
    // The provider is asked again on every injectMembers call, so the fragment gets whatever the
    // provider returns at that moment.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so imageLoader must stay non-private for this to compile. Callers
   * that already hold an ImageLoader can use this without a provider.
   */
  public static void injectImageLoader(ActionMenuBottomSheetFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
