/*
 * Dagger factory for SectionRepository that holds providers for SectionDaoWrapper and
 * SectionService. Nothing is fetched at construction. Each get() asks both providers for their
 * current values and passes them, in that order, to newInstance, which calls the SectionRepository
 * constructor, so every get() gives a new repository. create() is the static entry point that
 * wraps the two providers in a new factory.
 */
package nl.bririlio.android.nu.section;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.core.block.api2.services.SectionService;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper;

public final class SectionRepository_Factory implements Factory<SectionRepository> {
  private final Provider<SectionDaoWrapper> sectionDaoWrapperProvider;

  private final Provider<SectionService> sectionServiceProvider;

  public SectionRepository_Factory(Provider<SectionDaoWrapper> sectionDaoWrapperProvider,
      Provider<SectionService> sectionServiceProvider) {
    this.sectionDaoWrapperProvider = sectionDaoWrapperProvider;
    this.sectionServiceProvider = sectionServiceProvider;
  }

  @Override
  public SectionRepository get() {
    return newInstance(sectionDaoWrapperProvider.get(), sectionServiceProvider.get());
  }

  public static SectionRepository_Factory create(
      Provider<SectionDaoWrapper> sectionDaoWrapperProvider,
      Provider<SectionService> sectionServiceProvider) {
    return new SectionRepository_Factory(sectionDaoWrapperProvider, sectionServiceProvider);
  }

  public static SectionRepository newInstance(SectionDaoWrapper sectionDaoWrapper,
      SectionService sectionService) {
    return new SectionRepository(sectionDaoWrapper, sectionService);
  }
}
