/*
 * Sets a group of views to half opacity when an article has been read and to full opacity
 * otherwise, using an asynchronous lookup on ArticleReadStateManager. Each setState call first
 * disposes the previous subscription, so a late result for an earlier article cannot change the
 * alpha for the current one.
 */
package nl.bririlio.android.core.block.manager;

import android.view.View;

import com.fenravo.android.core.extensions.RxExtensionsKt;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.Date;

public class ReadStateHelper {
    private final ArticleReadStateManager manager;
    private final View[] views;
    private static final float STATE_READ = 0.5f;
    private static final float STATE_UNREAD = 1.0f;
    private Disposable disposable;

    public ReadStateHelper(ArticleReadStateManager manager, View... views) {
        this.views = views;
        this.manager = manager;
    }

    public void setState(String articleId, String articleType, Date publishDate) {
        if (disposable != null) {
            disposable.dispose();
        }
        Single<Boolean> single = manager.isRead(articleId,articleType,publishDate);
        if (single != null) {
            // Only a true emission gives 0.5; a null or false value, or an error, gives unread
            // (1.0).
            disposable = RxExtensionsKt.dropBreadcrumb(single, new Exception())
                    .subscribe(isRead -> setAlpha((isRead != null && isRead) ? STATE_READ : STATE_UNREAD),
                            throwable -> setAlpha(STATE_UNREAD));
        } else {
            // With no lookup, the article counts as unread, so the views are fully opaque.
            disposable = null;
            setAlpha(STATE_UNREAD);
        }
    }

    private void setAlpha(float alpha) {
        if (views != null) {
            for (View view : views) {
                view.setAlpha(alpha);
            }
        }
    }
}
