/*
 * Wraps the widget data DAO so callers get plain values or simple writes. A read blocks on the io
 * scheduler and turns any failure into null. Cleanup returns at once while the delete runs in the
 * background. Upsert blocks the caller until the write has finished on a new thread. Both writes
 * are first passed through dropBreadcrumb together with an Exception created at the call site.
 */
package nl.bririlio.android.nu.persistence.db.repository;

import com.fenravo.android.core.dagger.LegacySingleton;
import com.fenravo.android.core.extensions.RxExtensionsKt;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.nu.persistence.db.dao.WidgetDataDao;
import nl.bririlio.android.nu.persistence.db.entities.WidgetDataEntity;

@LegacySingleton
public class WidgetDataRepository {

    private WidgetDataDao widgetDao;

    @Inject
    public WidgetDataRepository(WidgetDataDao widgetDao) {
        this.widgetDao = widgetDao;
    }

    /**
     * Blocks the calling thread until the DAO result arrives. Every exception is caught and
     * becomes null, including the NullPointerException that would come from blockingGet yielding
     * null before getItemResponse.
     */
    public ItemResponse getItemResponse(int widgetId) {
        try {
            return widgetDao.getItems(widgetId).subscribeOn(Schedulers.io()).blockingGet().getItemResponse();
        } catch(Exception e) {
            return null;
        }
    }

    /**
     * Returns immediately, and the delete runs later on an io thread, so the caller cannot tell
     * when or whether it finished.
     */
    public void cleanup(int widgetId) {
        RxExtensionsKt.dropBreadcrumb(Completable.fromRunnable(() -> widgetDao.cleanUp(widgetId)), new Exception())
                .subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Despite the Completable wrapper, blockingAwait makes the caller wait until the upsert has
     * run on a fresh thread and rethrows its error, so this must not be called where blocking is
     * not allowed.
     */
    public void upsertSync(WidgetDataEntity widgetDataEntity) {
        RxExtensionsKt.dropBreadcrumb(Completable.fromRunnable(() -> widgetDao.upsert(widgetDataEntity)), new Exception())
                .subscribeOn(Schedulers.newThread())
                .blockingAwait();
    }

}
