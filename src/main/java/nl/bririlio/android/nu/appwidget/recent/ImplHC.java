/*
 * Drives the recent-articles widget on Honeycomb and later. triggerUpdate builds the layout, binds
 * the list to NUWidgetRecentService and starts an article fetch through ArticlesHelper, whose
 * listener callbacks come back here. Fetched articles are flattened, stored in NUWidgetData under
 * the widget id and announced to the list, whose factory then rereads that store. A refresh
 * broadcast shows flipper child 1 and refetches; the success, error and ignored callbacks show
 * child 0 again.
 */
package nl.bririlio.android.nu.appwidget.recent;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Time;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import nl.bririlio.android.nu.ClassesHelper;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.helper.ArticlesHelper;
import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.appwidget.NUWidgetData;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.receiver.NUWidgetProvider;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class ImplHC implements NUWidgetProvider.WidgetImplementation, ArticlesHelper.ArticlesListener, NUContentServiceBase.ErrorListener {

    /**
     * Upper limit on articles per fetch, passed as the count argument of getRecentArticles.
     */
    private static int MAX_RECENT_ITEMS = 50;

    @Override
    public void onInit(Context context, final AppWidgetManager appWidgetManager, int appWidgetId) {
        // The first fetch allows a stale cached answer through MAX_STALE, while callUpdate passes
        // no cache policy; the widget id given here comes back as the callback data.
        ArticlesHelper.getInstance(this, this, null, appWidgetId).getRecentArticles(NUCacheControlPolicy.MAX_STALE, MAX_RECENT_ITEMS, 0);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {

            // Set to loading state
            triggerUpdate(context, appWidgetManager, appWidgetId);

        }
    }

    @Override
    public boolean onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        boolean hasWork = false;

        Bundle bundle = intent.getExtras();

        // Only the refresh broadcast is handled; hasWork stays false on every path.
        if ("nl.bririlio.android.nu.appwidget.recent.REFRESH_ACTION".equals(action)) {

            // A missing widget id extra gives INVALID_APPWIDGET_ID, and then the refresh is
            // skipped.
            int id = bundle.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

            if(id != AppWidgetManager.INVALID_APPWIDGET_ID) {
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_recent);

                // Child 1 of the flipper is shown while the fetch runs; onReceivedArticles and
                // stopRefreshButton switch back to child 0.
                if (Build.VERSION.SDK_INT > 11) {
                    views.setDisplayedChild(R.id.widget_recent_flipper, 1);
                }

                // A partial update changes only the flipper and keeps the adapter and click
                // intents set by triggerUpdate.
                appWidgetManager.partiallyUpdateAppWidget(id, views);
                callUpdate(id);

            }
        }

        return hasWork;
    }

    @Override
    public void triggerUpdate(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {

        // Setup the intent to launch the service so we display
        // remote list
        Uri data = Uri.withAppendedPath(
                Uri.parse("nu_appwidget_update://widget/id/"), String.valueOf(appWidgetId));
        // The per-widget URI makes each widget's service intent differ under Intent.filterEquals,
        // which ignores extras, so each widget gets its own NUWidgetRecentViewFactory.
        Intent svcIntent = new Intent(context, NUWidgetRecentService.class);
        svcIntent.setData(data);
        svcIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

        RemoteViews views = new RemoteViews(
                context.getPackageName(), R.layout.widget_recent);

        // Set the adapter for the provided view via the service
        if (Build.VERSION.SDK_INT >= 14) {
            // API 14 and later use the two-argument form; the older form also takes the widget id.
            views.setRemoteAdapter(R.id.widget_recent_content, svcIntent);
        } else {
            views.setRemoteAdapter(appWidgetId, R.id.widget_recent_content, svcIntent);
        }

        // Empty view maps to the match parent child
        views.setEmptyView(R.id.widget_recent_content, R.id.widget_recent_empty);

        // Template for list items
        Intent clickIntentTemplate = new Intent(context,
                ClassesHelper.getWidgetActivityClass());
        // List rows carry no PendingIntent of their own; the fill-in intents from
        // NUWidgetRecentViewFactory are merged into this template when a row is tapped.
        PendingIntent clickPendingIntentTemplate = PendingIntent
                .getActivity(context, 0, clickIntentTemplate,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        views.setPendingIntentTemplate(R.id.widget_recent_content,
                clickPendingIntentTemplate);

        Intent refreshIntent = NURecentWidget.getRefreshIntent(context, appWidgetId);
        PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(context, 1, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.widget_recent_flipper, refreshPendingIntent);

        // The header shows the time of this rebuild as hours and minutes, e.g. 09:05.
        Time time = new Time();
        time.setToNow();
        views.setTextViewText(R.id.widget_recent_header, context.getString(R.string.appwidget_recent_header, time.format("%H:%M")));

        // The fetch starts before the full layout is sent; the fetched rows reach the list only
        // through the adapter bound below.
        callUpdate(appWidgetId);

        // Trigger widget update
        appWidgetManager.updateAppWidget(appWidgetId,
                views);
    }

    private void callUpdate(int id) {
        // Ids of zero or less, including INVALID_APPWIDGET_ID, start no fetch.
        if(id > 0) {
            ArticlesHelper.getInstance(this, this, null, id).getRecentArticles(null, MAX_RECENT_ITEMS, 0);
        }
    }

    /**
     * Called when Articles are received.
     * @param contentItems  Map of articles
     * @param data  Custom data set to APIHelper
     */
    @Override
    public void onReceivedArticles(final LinkedHashMap<String, ArrayList<NUContentModel>> contentItems, Object data) {
        // The custom data is the widget id given to ArticlesHelper.getInstance, so it must be an
        // Integer.
        Integer widgetId = (Integer) data;
        Context context = NUApplication.getAppContext();

        ArrayList<NUArticleModel> articleList = new ArrayList<NUArticleModel>();
        // Sections are flattened in the map's insertion order, e.g. sections of 3 and 2 items give
        // 5 rows with the first section's 3 on top; each content must be an NUArticleModel or the
        // cast throws.
        for(ArrayList<NUContentModel> sectionItems : contentItems.values()) {
            for(NUContentModel item : sectionItems) {
                articleList.add((NUArticleModel) item.getContent());
            }
        }

        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        if(awm != null) {

            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_recent);
            // An empty result leaves the stored rows and the list as they were, while the flipper
            // and header below are still reset.
            if(articleList.size() > 0) {
                NUWidgetData.putDataForId(widgetId, articleList);
                awm.notifyAppWidgetViewDataChanged(widgetId, R.id.widget_recent_content);
                views.setScrollPosition(R.id.widget_recent_content, 0);
            }

            if (Build.VERSION.SDK_INT > 11) {
                views.setDisplayedChild(R.id.widget_recent_flipper, 0);
            }

            Time time = new Time();
            time.setToNow();
            views.setTextViewText(R.id.widget_recent_header, context.getString(R.string.appwidget_recent_header, time.format("%H:%M")));

            //Send update via the awm
            awm.partiallyUpdateAppWidget(widgetId, views);
        }
    }

    @Override
    public void onContentServiceError(APIHelper helper, Throwable e, String message) {
        // Errors and ignored requests only return the flipper to child 0; stored rows stay as they
        // were.
        stopRefreshButton((Integer) helper.getData());
    }

    @Override
    public void onContentServiceIgnored(APIHelper helper, int ignoreType) {
        stopRefreshButton((Integer) helper.getData());
    }

    private void stopRefreshButton(int widgetId) {
        // Show refresh
        Context context = NUApplication.getAppContext();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_recent);

        if (Build.VERSION.SDK_INT > 11) {
            views.setDisplayedChild(R.id.widget_recent_flipper, 0);
        }

        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        if(awm != null) {
            awm.partiallyUpdateAppWidget(widgetId, views);
        }
    }
}
