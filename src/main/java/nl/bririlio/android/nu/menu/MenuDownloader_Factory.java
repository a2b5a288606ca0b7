/*
 * Supplies MenuDownloader objects for injection from two providers. create stores the MenuService
 * and SectionDaoWrapper providers, and each get call pulls one value from each and passes them,
 * service first, to the MenuDownloader constructor.
 */
package nl.bririlio.android.nu.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.nu.api2.services.MenuService;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper;

public final class MenuDownloader_Factory implements Factory<MenuDownloader> {
  private final Provider<MenuService> menuServiceProvider;

  private final Provider<SectionDaoWrapper> sectionDaoWrapperProvider;

  public MenuDownloader_Factory(
      Provider<MenuService> menuServiceProvider,
      Provider<SectionDaoWrapper> sectionDaoWrapperProvider) {
    this.menuServiceProvider = menuServiceProvider;
    this.sectionDaoWrapperProvider = sectionDaoWrapperProvider;
  }

  @Override
  public MenuDownloader get() {
    // Nothing is cached, so each call does fresh provider lookups and returns a new downloader.
    return new MenuDownloader(menuServiceProvider.get(), sectionDaoWrapperProvider.get());
  }

  public static MenuDownloader_Factory create(
      Provider<MenuService> menuServiceProvider,
      Provider<SectionDaoWrapper> sectionDaoWrapperProvider) {
    return new MenuDownloader_Factory(menuServiceProvider, sectionDaoWrapperProvider);
  }
}
