/*
 * Sets the menuDownloader field of SectionsWidgetFragment from a provider. injectMembers calls get
 * once per injection, and the static setter writes the package-private field directly from the
 * same package.
 */
package nl.bririlio.android.nu.appwidget.sections;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.menu.MenuDownloader;

public final class SectionsWidgetFragment_MembersInjector implements MembersInjector<SectionsWidgetFragment> {
  private final Provider<MenuDownloader> menuDownloaderProvider;

  public SectionsWidgetFragment_MembersInjector(Provider<MenuDownloader> menuDownloaderProvider) {
    this.menuDownloaderProvider = menuDownloaderProvider;
  }

  public static MembersInjector<SectionsWidgetFragment> create(Provider<MenuDownloader> menuDownloaderProvider) {
    return new SectionsWidgetFragment_MembersInjector(menuDownloaderProvider);
  }

  @Override
  public void injectMembers(SectionsWidgetFragment instance) {
    injectMenuDownloader(instance, menuDownloaderProvider.get());
  }

  public static void injectMenuDownloader(SectionsWidgetFragment instance, MenuDownloader menuDownloader) {
    instance.menuDownloader = menuDownloader;
  }
}
