/*
 * Fills the two injected fields of a SectionRepository, its DAO wrapper and its section service,
 * from dagger Providers. injectMembers fetches the DAO wrapper first and then the service. It
 * writes each one through a public static setter that assigns the package-visible field directly.
 */
package nl.bririlio.android.nu.section;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.block.api2.services.SectionService;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper;

public final class SectionRepository_MembersInjector implements MembersInjector<SectionRepository> {
  private final Provider<SectionDaoWrapper> sectionDaoWrapperProvider;

  private final Provider<SectionService> sectionServiceProvider;

  public SectionRepository_MembersInjector(Provider<SectionDaoWrapper> sectionDaoWrapperProvider,
      Provider<SectionService> sectionServiceProvider) {
    this.sectionDaoWrapperProvider = sectionDaoWrapperProvider;
    this.sectionServiceProvider = sectionServiceProvider;
  }

  public static MembersInjector<SectionRepository> create(
      Provider<SectionDaoWrapper> sectionDaoWrapperProvider,
      Provider<SectionService> sectionServiceProvider) {
    return new SectionRepository_MembersInjector(sectionDaoWrapperProvider, sectionServiceProvider);
  }

  /**
   * If sectionServiceProvider.get() throws, the DAO wrapper has already been assigned, so the
   * repository is left with only one field set.
   */
  @Override
  public void injectMembers(SectionRepository instance) {
    injectSectionDaoWrapper(instance, sectionDaoWrapperProvider.get());
    injectSectionService(instance, sectionServiceProvider.get());
  }

  public static void injectSectionDaoWrapper(SectionRepository instance,
      SectionDaoWrapper sectionDaoWrapper) {
    instance.sectionDaoWrapper = sectionDaoWrapper;
  }

  public static void injectSectionService(SectionRepository instance,
      SectionService sectionService) {
    instance.sectionService = sectionService;
  }
}
