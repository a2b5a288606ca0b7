/*
 * Item repository over ItemDao with a cache of item-and-section lookups, an asynchronous and a
 * blocking upsert, and cleanup. getItemAndSection caches the DAO Single under its id.
 * preloadItemAndSection subscribes to that Single on the io scheduler, so a following call for the
 * same id gets the stored result without a second query.
 */
package nl.bririlio.android.nu.persistence.db.repository;

import com.fenravo.android.core.extensions.RxExtensionsKt;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import nl.bririlio.android.nu.persistence.db.dao.ItemDao;
import nl.bririlio.android.nu.persistence.db.entities.ItemAndSection;
import nl.bririlio.android.nu.persistence.db.entities.ItemEntity;

import timber.log.Timber;

@Singleton
public class ItemRepository {

    private ItemDao itemDao;
    private Map<String, Single<ItemAndSection>> itemAndSectionMap;

    @Inject
    public ItemRepository(ItemDao itemDao) {
        this.itemDao = itemDao;
        this.itemAndSectionMap = new ConcurrentHashMap<>();
    }

    public Single<ItemEntity> getItem(String id) {
        return itemDao.getItem(id);
    }

    public Single<ItemAndSection> getItemAndSection(String id) {
        Single<ItemAndSection> itemAndSectionSingle = itemAndSectionMap.get(id);
        if (itemAndSectionSingle == null) {
            Single<ItemAndSection> cached = itemDao.getItemAndSection(id).cache();
            // Clearing on every miss means that asking for id b after id a drops a's cached
            // Single, and a new request for a queries the DAO again.
            itemAndSectionMap.clear();
            itemAndSectionMap.put(id, cached);
            return cached;
        }
        return itemAndSectionSingle;
    }

    public void preloadItemAndSection(String id) {
        RxExtensionsKt.dropBreadcrumb(getItemAndSection(id), new Exception())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        section -> { /* Ignore */ },
                        e -> Timber.e(e)
                );
    }

    public void cleanUp() {
        itemDao.cleanup();
    }

    public void upsert(final ItemEntity itemEntity) {
        RxExtensionsKt.dropBreadcrumb(Completable.fromRunnable(() -> itemDao.upsert(itemEntity)), new Exception())
                .subscribeOn(Schedulers.newThread())
                .subscribe(
                        () -> { /* Ignore */ },
                        e -> Timber.e(e)
                );
    }

    /**
     * Runs the DAO write on the calling thread, so the write has finished when this returns,
     * unlike upsert, which subscribes on a new thread.
     */
    public void upsertSync(final ItemEntity itemEntity) {
        itemDao.upsert(itemEntity);
    }

}
