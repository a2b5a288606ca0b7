/*
 * Fills the two DAO fields of a LinkBlockViewHolderWithDb from Dagger providers. injectMembers
 * calls each provider's get once per holder and writes the results through the static inject
 * methods. These methods assign the package-private fields directly, which is why this class
 * shares the holder's package and the fields are not private.
 */
package nl.bririlio.android.nu.ui.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.persistence.db.dao.ItemDao;
import nl.bririlio.android.nu.persistence.db.dao.SectionDao;

public final class LinkBlockViewHolderWithDb_MembersInjector implements MembersInjector<LinkBlockViewHolderWithDb> {
  private final Provider<ItemDao> itemDaoProvider;

  private final Provider<SectionDao> sectionDaoProvider;

  public LinkBlockViewHolderWithDb_MembersInjector(Provider<ItemDao> itemDaoProvider,
      Provider<SectionDao> sectionDaoProvider) {
    this.itemDaoProvider = itemDaoProvider;
    this.sectionDaoProvider = sectionDaoProvider;
  }

  public static MembersInjector<LinkBlockViewHolderWithDb> create(Provider<ItemDao> itemDaoProvider,
      Provider<SectionDao> sectionDaoProvider) {
    return new LinkBlockViewHolderWithDb_MembersInjector(itemDaoProvider, sectionDaoProvider);
  }

  @Override
  public void injectMembers(LinkBlockViewHolderWithDb instance) {
    // The item DAO is assigned before the section DAO. Both are set before the holder's
    // constructor returns, because the holder injects itself there.
    injectItemDao(instance, itemDaoProvider.get());
    injectSectionDao(instance, sectionDaoProvider.get());
  }

  public static void injectItemDao(LinkBlockViewHolderWithDb instance, ItemDao itemDao) {
    instance.itemDao = itemDao;
  }

  public static void injectSectionDao(LinkBlockViewHolderWithDb instance, SectionDao sectionDao) {
    instance.sectionDao = sectionDao;
  }
}
