/*
 * Refreshes sections widgets. For each widget id it downloads items for the chosen section and
 * stores a copy without audio items under that widget id. It also parses and saves articles and
 * sections, then tells the widget its collection changed and restores the refresh controls. One
 * download per widget is shared through a published ConnectableFlowable, so the parser, the
 * article and section stores and the widget-data write all see the same emissions. The layout
 * update runs on success and on error alike.
 */
package nl.bririlio.android.nu.appwidget.sections.worker;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.fenravo.android.core.extensions.RxExtensionsKt;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import nl.bririlio.android.core.block.api2.model.item.ItemDownloader;
import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.appwidget.WidgetWorker;
import nl.bririlio.android.nu.appwidget.parser.WidgetItemParser;
import nl.bririlio.android.nu.appwidget.sections.NUSectionsWidget;
import nl.bririlio.android.nu.persistence.db.entities.WidgetDataEntity;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper;
import nl.bririlio.android.nu.persistence.db.repository.WidgetDataRepository;

import timber.log.Timber;

public class SectionsWidgetWorker extends WidgetWorker {

    private static final int ITEM_LIMIT = 8;

    @Inject
    public SectionsWidgetWorker(Context context, ItemDownloader itemDownloader, ArticleRepository articleRepository, ItemRepository itemRepository, SectionDaoWrapper sectionDaoWrapper, WidgetDataRepository repository) {
        super(context, itemDownloader, articleRepository, itemRepository, sectionDaoWrapper, repository);
    }

    @Override
    public void startWork(int[] appWidgetIds, String section) {
        for (final int appWidgetId : appWidgetIds) {
            // A separate source and parser are built for each widget, so N widget ids mean N
            // downloads.
            Flowable<ItemResponse> source = defineSource(section);

            final WidgetItemParser itemParser = new WidgetItemParser();

            final ConnectableFlowable<ItemResponse> itemResponseFlowable = source.subscribeOn(Schedulers.io())
                    .map(response -> {
                        final ItemResponse filteredResponse = filterOutAudioItems(response);
                        widgetDataRepository.upsertSync(new WidgetDataEntity(appWidgetId, filteredResponse));
                        return response;
                    })
                    .publish();

            // Parsed items are collected into one list and passed to saveItemsToDb on the main
            // thread. Both the success and the error callback call updateLayout, so the refresh
            // controls are restored either way.
            RxExtensionsKt.dropBreadcrumb(itemParser.parse(itemResponseFlowable), new Exception())
                    .toList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(this::saveItemsToDb)
                    .subscribe(
                            articles -> updateLayout(context, appWidgetId),
                            throwable -> updateLayout(context, appWidgetId)
                    );

            storeArticles(itemParser, itemResponseFlowable);
            storeSections(itemParser, itemResponseFlowable);

            // Connecting last makes sure the three subscribers above are attached before the
            // download starts; connecting earlier would let emissions pass before they subscribe.
            itemResponseFlowable.connect();
        }
    }

    private Flowable<ItemResponse> defineSource(String section) {
        // section must not be null. The frontpage asks with a count of 1 across six fixed section
        // slugs, while any other section asks for ITEM_LIMIT (8) items of that section alone.
        return section.equals(context.getString(R.string.slug_frontpage))
                ? getSource(1, "algemeen", "economie", "sport", "tech", "entertainment", "achterklap")
                : getSource(ITEM_LIMIT, section);
    }

    /**
     * Protected so a subclass can supply a different source.
     */
    protected Flowable<ItemResponse> getSource(int i, String... strings) {
        return itemDownloader.getItemsBySection(i, strings);
    }

    private void updateLayout(Context context, int appWidgetId) {
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        if (appWidgetManager == null) {
            return;
        }

        // notifyAppWidgetViewDataChanged makes the framework call the factory's onDataSetChanged,
        // which reads the widget data written in the map step of startWork.
        NUSectionsWidget.setupHeader(context, appWidgetId);
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_sections_collection);

        stopRefreshButton(context, appWidgetId);
    }

    @Override
    protected void stopRefreshButton(Context context, int appWidgetId) {
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        if (appWidgetManager == null) {
            return;
        }

        final RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_sections);
        // Shows child 0 of the flipper again and re-enables the buttons. partiallyUpdateAppWidget
        // applies only these changes on top of the current layout instead of replacing it.
        rv.setDisplayedChild(R.id.widget_sections_refresh_flipper, 0);
        enableButtons(rv);

        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, rv);
    }

    private void enableButtons(RemoteViews rv) {
        rv.setBoolean(R.id.widget_sections_refresh_flipper, "setEnabled", true);
        rv.setBoolean(R.id.widget_sections_item_previous, "setEnabled", true);
        rv.setBoolean(R.id.widget_sections_item_next, "setEnabled", true);
    }

    @Override
    protected void storeSections(WidgetItemParser itemParser, ConnectableFlowable<ItemResponse> itemResponseFlowable) {
        // Subscribes to the same connectable stream as the parser, and upserts run on the io
        // scheduler. Null sections are skipped, and a failing upsert is logged without ending the
        // stream.
        RxExtensionsKt.dropBreadcrumb(itemParser.collectSections(itemResponseFlowable), new Exception())
                .observeOn(Schedulers.io())
                .subscribe(
                        section -> {
                            if (section != null) {
                                try {
                                    sectionDaoWrapper.upsert(section);
                                }
                                catch (Exception e) {
                                    Timber.e(e);
                                }
                            }
                        },
                        Timber::e
                );
    }
}
