/*
 * Dagger factory that builds SectionDaoWrapper objects from a SectionDao provider. get() asks the
 * provider for a SectionDao on every call and passes it to newInstance, which calls the
 * constructor. create() only wraps the provider.
 */
package nl.bririlio.android.nu.persistence.db.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.nu.persistence.db.dao.SectionDao;

public final class SectionDaoWrapper_Factory implements Factory<SectionDaoWrapper> {
  private final Provider<SectionDao> sectionDaoProvider;

  public SectionDaoWrapper_Factory(Provider<SectionDao> sectionDaoProvider) {
    this.sectionDaoProvider = sectionDaoProvider;
  }

  @Override
  public SectionDaoWrapper get() {
    return newInstance(sectionDaoProvider.get());
  }

  public static SectionDaoWrapper_Factory create(Provider<SectionDao> sectionDaoProvider) {
    return new SectionDaoWrapper_Factory(sectionDaoProvider);
  }

  public static SectionDaoWrapper newInstance(SectionDao sectionDao) {
    return new SectionDaoWrapper(sectionDao);
  }
}
