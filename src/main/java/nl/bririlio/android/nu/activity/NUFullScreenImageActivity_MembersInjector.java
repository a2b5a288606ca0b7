/*
 * Fills a full-screen image activity's injected fields from four providers. The settings manager
 * and theme helper go in first through ThemeActivity's injector, then the image loader and the
 * "io" dispatcher. The constructor and create only store the providers. Each injectMembers call
 * takes a fresh get() from every provider, so whether instances are shared depends on the
 * providers. The static setters assign a single field without needing an injector instance.
 */
package nl.bririlio.android.nu.activity;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.utility.images.ImageLoader;
import nl.bririlio.android.nu.ThemeActivity_MembersInjector;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.theme.ThemeHelper;

public final class NUFullScreenImageActivity_MembersInjector implements MembersInjector<NUFullScreenImageActivity> {
  private final Provider<NUSettingsManager> nuSettingsManagerProvider;

  private final Provider<ThemeHelper> themeHelperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CoroutineDispatcher> dispatcherIoProvider;

  public NUFullScreenImageActivity_MembersInjector(
      Provider<NUSettingsManager> nuSettingsManagerProvider,
      Provider<ThemeHelper> themeHelperProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<CoroutineDispatcher> dispatcherIoProvider) {
    this.nuSettingsManagerProvider = nuSettingsManagerProvider;
    this.themeHelperProvider = themeHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.dispatcherIoProvider = dispatcherIoProvider;
  }

  public static MembersInjector<NUFullScreenImageActivity> create(
      Provider<NUSettingsManager> nuSettingsManagerProvider,
      Provider<ThemeHelper> themeHelperProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<CoroutineDispatcher> dispatcherIoProvider) {
    return new NUFullScreenImageActivity_MembersInjector(nuSettingsManagerProvider, themeHelperProvider, imageLoaderProvider, dispatcherIoProvider);
  }

  @Override
  public void injectMembers(NUFullScreenImageActivity instance) {
    // Base-class fields are set before this class's own fields, following the class hierarchy.
    ThemeActivity_MembersInjector.injectNuSettingsManager(instance, nuSettingsManagerProvider.get());
    ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectDispatcherIo(instance, dispatcherIoProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class must stay in the activity's package.
   */
  public static void injectImageLoader(NUFullScreenImageActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The qualifier marks which dispatcher binding this setter expects.
   */
  @Named("io")
  public static void injectDispatcherIo(NUFullScreenImageActivity instance,
      CoroutineDispatcher dispatcherIo) {
    instance.dispatcherIo = dispatcherIo;
  }
}
