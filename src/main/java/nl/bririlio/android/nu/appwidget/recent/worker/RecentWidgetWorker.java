/*
 * Refreshes the recent-items widget. startWork builds one published stream that downloads on the
 * IO thread, strips audio items and upserts the result as widget data. The parser, storeArticles
 * and storeSections all draw from that same stream, and connect is called only after all of them
 * are set up, so the download runs once for all of them. The parsed blocks are collected, saved
 * and then used to update each widget on the main thread. Both success and failure end by showing
 * the flipper's first child for every widget id.
 */
package nl.bririlio.android.nu.appwidget.recent.worker;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.text.format.Time;
import android.widget.RemoteViews;

import com.fenravo.android.core.extensions.RxExtensionsKt;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.api2.model.item.ItemDownloader;
import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.appwidget.WidgetWorker;
import nl.bririlio.android.nu.appwidget.parser.WidgetItemParser;
import nl.bririlio.android.nu.persistence.db.entities.WidgetDataEntity;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper;
import nl.bririlio.android.nu.persistence.db.repository.WidgetDataRepository;

public class RecentWidgetWorker extends WidgetWorker {

    @Inject
    public RecentWidgetWorker(Context context, ItemDownloader itemDownloader, ArticleRepository articleRepository,
                              ItemRepository itemRepository, SectionDaoWrapper sectionDao, WidgetDataRepository widgetDataRepository) {
        super(context, itemDownloader, articleRepository, itemRepository, sectionDao, widgetDataRepository);
    }

    @Override
    public void startWork(int[] appWidgetIds, String scope) {

        WidgetItemParser parser = new WidgetItemParser();
        // publish makes the stream connectable: nothing downloads until connect is called at the
        // end of startWork.
        ConnectableFlowable<ItemResponse> flowable = getSource(scope).subscribeOn(Schedulers.io())
                .map(itemResponse -> {
                    // Only the saved widget snapshot is filtered. The map passes the original
                    // response on to the parser and the store calls.
                    ItemResponse filteredResponse = filterOutAudioItems(itemResponse);
                    // Save the filtered widget data to the database
                    widgetDataRepository.upsertSync(new WidgetDataEntity(234562356, filteredResponse));
                    return itemResponse;
                })
                .publish();

        Flowable<ContentBlock> widgetItemFlowable = parser.parse(flowable);
        // toList emits one list only when the block stream completes. Because observeOn comes
        // first, both saveItemsToDb and the subscribe callbacks run on the main thread.
        RxExtensionsKt.dropBreadcrumb(widgetItemFlowable, new Exception())
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::saveItemsToDb)
                .subscribe(list -> updateLayout(context, appWidgetIds, list), error -> processError(context, appWidgetIds, error));

        // Both calls happen before connect, so anything they attach to the shared stream sees the
        // single download.
        storeArticles(parser, flowable);
        storeSections(parser, flowable);

        // Starts the download and feeds every consumer set up above.
        flowable.connect();
    }

    protected Flowable<ItemResponse> getSource(String scope) {
        // Returns the downloader's most-recent stream. The method is protected so a subclass can
        // supply a different source.
        return this.itemDownloader.getMostRecent();
    }

    /**
     * On failure, only the refresh state of each widget id is reset; the list and header are left
     * as they were.
     */
    protected void processError(Context context, int[] appWidgetIds, Throwable error) {
        // turn off the refresh animation
        for (int appWidgetId : appWidgetIds) {
            stopRefreshButton(context, appWidgetId);
        }
    }

    protected void updateLayout(Context context, int[] appWidgetIds, List<ContentBlock> storedList) {
        for (int appWidgetId : appWidgetIds) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // Returning here ends the whole loop, so no later widget id is updated either.
            if (appWidgetManager == null) return;

            RemoteViews widgetLayout = new RemoteViews(context.getPackageName(), R.layout.widget_recent);

            // notify dataset was updated, if list is not empty
            if (!storedList.isEmpty()) {
                // This makes the host call the list factory's onDataSetChanged again, which
                // rereads the snapshot saved above.
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_recent_content);

                // home the remote list
                widgetLayout.setScrollPosition(R.id.widget_recent_content, 0);
            }

            // update the header time and push the changed layout
            updateWidgetTime(appWidgetManager, appWidgetId, widgetLayout);

            // Runs last, after the header update has been pushed for this id.
            stopRefreshButton(context, appWidgetId);
        }
    }

    /**
     * Uses a fresh RemoteViews with a partial update, so only the flipper switches back to child 0
     * and the other views of the widget are untouched.
     */
    @Override
    protected void stopRefreshButton(Context context, int appWidgetId) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager == null) return;

        RemoteViews widgetLayout = new RemoteViews(context.getPackageName(), R.layout.widget_recent);

        widgetLayout.setDisplayedChild(R.id.widget_recent_flipper, 0);
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, widgetLayout);

    }

    protected void updateWidgetTime(AppWidgetManager appWidgetManager, int appWidgetId, RemoteViews widgetLayout) {
        // Current time in the device's default time zone. %H:%M gives a 24-hour value such as
        // 09:05.
        Time time = new Time();
        time.setToNow(); // current time
        widgetLayout.setTextViewText(R.id.widget_recent_header_time, time.format("%H:%M"));
        // The partial update also carries the scroll-home action set earlier in updateLayout on
        // the same layout object.
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, widgetLayout);
    }

}
