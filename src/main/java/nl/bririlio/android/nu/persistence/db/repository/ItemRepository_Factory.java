/*
 * Makes a new ItemRepository on every get call from the provider's current ItemDao, and keeps no
 * instance of its own.
 */
package nl.bririlio.android.nu.persistence.db.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.nu.persistence.db.dao.ItemDao;

public final class ItemRepository_Factory implements Factory<ItemRepository> {

    private final Provider<ItemDao> itemDaoProvider;

    public ItemRepository_Factory(Provider<ItemDao> itemDaoProvider) {
        this.itemDaoProvider = itemDaoProvider;
    }

    @Override
    public ItemRepository get() {
        // The DAO is fetched per call, so whether calls share one DAO depends on the provider's
        // scope.
        return new ItemRepository(itemDaoProvider.get());
    }

    public static ItemRepository_Factory create(Provider<ItemDao> itemDaoProvider) {
        return new ItemRepository_Factory(itemDaoProvider);
    }

}
