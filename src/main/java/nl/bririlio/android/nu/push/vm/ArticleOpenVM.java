/*
 * Loads one item by id from ItemsService and exposes loading, error and result state to data
 * binding through notifyChange. init sets the id and starts a fetch. The request runs on the io
 * scheduler, where the response's articles, sections and swipe-lane item are written to their DAOs
 * before the result is delivered on the main thread. onRetryPressed refetches after a one-second
 * delay, and cleanup disposes any pending request.
 */
package nl.bririlio.android.nu.push.vm;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.databinding.BaseObservable;

import com.fenravo.android.core.extensions.RxExtensionsKt;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.core.block.api2.services.ItemsService;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.persistence.db.dao.ArticleDao;
import nl.bririlio.android.nu.persistence.db.dao.ItemDao;
import nl.bririlio.android.nu.persistence.db.dao.SectionDao;
import nl.bririlio.android.nu.persistence.db.entities.ItemEntity;
import nl.bririlio.android.nu.util.ContentItemUtil;

import timber.log.Timber;

public class ArticleOpenVM extends BaseObservable {

    private String articleId;

    @Nullable
    private Disposable disposable;

    @Nullable
    private ItemResponse itemResponse;

    /**
     * True from the moment a request is built until onSuccess or onError runs; blocks unforced
     * reloads.
     */
    private boolean isLoading = false;

    private boolean showErrorMsg = false;

    private final ItemsService itemsService;
    private final ArticleDao articleDao;
    private final ItemDao itemDao;
    private final SectionDao sectionDao;

    @Inject
    public ArticleOpenVM(ItemsService itemsService, ArticleDao articleDao, ItemDao itemDao, SectionDao sectionDao) {
        this.itemsService = itemsService;
        this.articleDao = articleDao;
        this.itemDao = itemDao;
        this.sectionDao = sectionDao;
    }

    public boolean isShowErrorMsg() {
        return showErrorMsg;
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Fetches only when the id differs from the current one, so repeated calls with the same id do
     * nothing; a null argument throws from equals.
     */
    public void init(String articleId) {
        if (!articleId.equals(this.articleId)) {
            this.articleId = articleId;
            loadItem(true, false);
        }
    }

    @Nullable
    public ItemResponse getItemResponse() {
        return itemResponse;
    }

    private void loadItem(boolean forceLoading, boolean delayed) {
        // init forces a reload so a new id replaces an in-flight request, while retry does not, so
        // taps during a running load are ignored.
        if (!isLoading || forceLoading) {
            // Disposing the earlier subscription stops a stale response from overwriting
            // itemResponse after the id changes.
            if (disposable != null) {
                disposable.dispose();
            }
            // getObserver sets isLoading and notifies views on the calling thread, before the
            // request is subscribed.
            Single<ItemResponse> observer = getObserver();
            if (delayed) {
                // A retry waits one second before subscribing, and therefore before the network
                // call.
                observer = observer.delaySubscription(1, TimeUnit.SECONDS);
            }
            // Subscribing on io makes the map step, and so saveToDb, run off the main thread;
            // results come back on the main thread for the bound views.
            disposable = RxExtensionsKt.dropBreadcrumb(observer, new Exception())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ArticleOpenVM.this::onSuccess, ArticleOpenVM.this::onError);
        }
    }

    /**
     * Does not reset isLoading or articleId, so a later init with the same id will not reload.
     */
    public void cleanup() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private Single<ItemResponse> getObserver() {
        if (!TextUtils.isEmpty(articleId)) {
            // Fixed set of four names sent with every getItem call.
            List<String> strings = new ArrayList<>();
            strings.add("video");
            strings.add("article");
            strings.add("canonical_section");
            strings.add("audio");
            // Set when the Single is built rather than on subscribe, so views show loading even
            // while a retry waits out its delay.
            isLoading = true;
            showErrorMsg = false;
            notifyChange();
            // The response is saved before it is returned, so any DAO failure ends in onError
            // instead of onSuccess.
            return RxExtensionsKt.dropBreadcrumb(itemsService.getItem(articleId, strings), new Exception())
                    .doOnError(Timber::e)
                    .doOnSubscribe(d -> showErrorMsg = false)
                    .map(itemResponse -> {
                        saveToDb(itemResponse);
                        return itemResponse;
                    });
        } else {
            // An empty or null id gives an immediate error; isLoading is never set true on this
            // path, and onError shows the error message.
            return Single.error(new InvalidParameterException("itemId is null"));
        }
    }

    public void onRetryPressed(View v) {
        // Not forced and delayed by one second.
        loadItem(false, true);
    }

    private void onSuccess(ItemResponse itemResponse) {
        // showErrorMsg is not touched here because it was cleared when the request started.
        isLoading = false;
        this.itemResponse = itemResponse;
        notifyChange();
    }

    private void onError(Throwable e) {
        isLoading = false;
        showErrorMsg = true;
        notifyChange();
    }

    @WorkerThread
    private void saveToDb(ItemResponse itemResponse) {
        saveArticles(itemResponse);
        saveSections(itemResponse);
        saveItem(itemResponse.item());
    }

    private void saveItem(@NonNull ContentBlock item) {
        // Only swipe-lane item types are stored in the item table; other types are dropped.
        if (ContentItemUtil.isSwipeLaneItem(item.modelType())) {
            itemDao.upsert(new ItemEntity(item));
        }
    }

    private void saveArticles(@NonNull ItemResponse itemResponse) {
        // A null list is skipped, so responses without articles still save their sections and
        // item.
        if (itemResponse.articles() != null) {
            for (FullArticle article : itemResponse.articles()) {
                articleDao.upsert(article);
            }
        }
    }

    private void saveSections(@NonNull ItemResponse itemResponse) {
        if (itemResponse.sections() != null) {
            for (Section section : itemResponse.sections()) {
                sectionDao.upsert(section);
            }
        }
    }

    /**
     * Returns the same string resource whatever the error was.
     */
    public int getErrorMessage() {
        return R.string.communication_error_message;
    }
}
