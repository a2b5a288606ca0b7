/*
 * Writes a freshly obtained ImageLoader into the imageLoader field of an existing
 * AppThemeSettingsActivity; create and the constructor only capture the provider.
 */
package nl.nu.android.ui.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import nl.nu.android.utility.images.ImageLoader;

/**
 * Sets the injected fields on an activity that already exists; it does not create the activity.
 */
public final class AppThemeSettingsActivity_MembersInjector implements MembersInjector<AppThemeSettingsActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public AppThemeSettingsActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<AppThemeSettingsActivity> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new AppThemeSettingsActivity_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(AppThemeSettingsActivity instance) {
    // Calls the provider on each injection, so whether instances are shared depends on the
    // provider's binding.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("nl.nu.android.ui.activity.AppThemeSettingsActivity.imageLoader")
  public static void injectImageLoader(AppThemeSettingsActivity instance, ImageLoader imageLoader) {
    // Static so that callers already holding an ImageLoader can set the field without a provider;
    // the field must be visible to this package.
    instance.imageLoader = imageLoader;
  }
}
