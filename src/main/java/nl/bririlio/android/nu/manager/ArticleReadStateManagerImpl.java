/*
 * Records when each article was last opened, in a table behind the DAO, and answers whether an
 * article counts as read. Building an instance queues deletion of entries older than one month on
 * the IO scheduler, so the constructor returns before that cleanup has run. itemOpened writes the
 * timestamp that isRead later compares with a publish date.
 */
package nl.bririlio.android.nu.manager;

import com.fenravo.android.core.extensions.RxExtensionsKt;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;

import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.nu.persistence.db.entities.LastReadEntity;
import nl.bririlio.android.nu.persistence.db.dao.LastReadDao;

import timber.log.Timber;

public class ArticleReadStateManagerImpl implements ArticleReadStateManager {

    private final LastReadDao dao;

    public ArticleReadStateManagerImpl(LastReadDao dao) {
        // The cutoff is the current time minus one calendar month, taken once when the instance is
        // built.
        Calendar oneMonthAgo = getCurrentTime();
        oneMonthAgo.add(Calendar.MONTH, -1);

        cleanup(dao, oneMonthAgo);

        this.dao = dao;
    }

    private Calendar getCurrentTime() {
        return Calendar.getInstance();
    }

    private void cleanup(final LastReadDao dao, final Calendar instance) {
        Completable completable = Completable.create((CompletableEmitter emitter) -> {
                    dao.cleanUp(instance.getTime());
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io());
        runCleanup(completable);
    }

    /**
     * Wraps the work together with an Exception created here, then subscribes with an empty
     * completion handler and logs any error, so a failed cleanup never reaches the caller. It is
     * protected so a subclass can run the Completable differently.
     */
    protected void runCleanup(Completable completable) {
        RxExtensionsKt.dropBreadcrumb(completable, new Exception())
                .subscribe(
                        () -> {
                        },
                        e -> Timber.e(e));
    }

    @Override
    public Single<Boolean> isRead(String articleId, String articleType, Date publishDate) {
        // An article is read when no publish date is given or its last open is not before that
        // date. For example, opened at 10:00 and published at 09:00 gives true, but a publish date
        // of 11:00 gives false. When the DAO yields no entry, the result is false.
        return dao.getLastRead(articleId, articleType)
                .map(lastRead -> publishDate == null || !lastRead.getLastRead().before(publishDate))
                .toSingle(false);
    }

    @Override
    public Completable itemOpened(String itemId, String itemType) {
        // Nothing runs until subscription, and then it runs on the IO scheduler; each run stamps
        // the current time.
        return Completable.fromAction(() -> {
                    LastReadEntity lastRead = new LastReadEntity();
                    lastRead.setId(itemId);
                    lastRead.setType(itemType);
                    lastRead.setLastRead(new Date());
                    dao.insertLastReads(lastRead);
                })
                .subscribeOn(Schedulers.io());
    }

}
