/*
 * Drives the sections home screen widget on API 11 and up by binding its collection view to
 * NUWidgetSectionsService through a remote adapter, while articles are fetched through
 * ArticlesHelper with this object as both article and error listener. triggerUpdate builds the
 * full view (adapter, item click template, next and refresh buttons) and starts a fetch through
 * callUpdate. onReceive answers refresh and next broadcasts with partial updates. The widget id
 * handed to ArticlesHelper.getInstance comes back as the helper's data and is cast to Integer in
 * every callback. Results are stored in NUWidgetData per widget id, and both results and errors
 * switch the refresh flipper back from its progress child.
 */
package nl.bririlio.android.nu.appwidget.sections;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import nl.bririlio.android.nu.ClassesHelper;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.activity.NUWidgetSectionsConfiguration;
import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.helper.ArticlesHelper;
import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.appwidget.NUWidgetData;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.receiver.NUWidgetProvider;

/**
 * Handles the WidgetProvider 'onReceive' and 'onUpdate' interception and if
 * update is required in the 'onUpdate' execute it.
 *
 * This code is a more evolved version of the ImplPreHC which makes use of a proper
 * {@link android.widget.RemoteViewsService RemoteViewsService}.
 */
@TargetApi(11)
public class ImplHC implements NUWidgetProvider.WidgetImplementation, NUContentServiceBase.ErrorListener, ArticlesHelper.ArticlesListener {

    /**
     * Articles requested per section fetch; the frontpage case in callUpdate lowers the limit to
     * 1.
     */
    public static final int MAX_ITEMS = 5;

    public ImplHC() {}

    @Override
    public void onInit(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Only requests data; the views themselves are built in triggerUpdate.
        callUpdate(context, appWidgetId);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id gets a full rebuild of its views plus its own fetch.
        for (int appWidgetId: appWidgetIds) {
            triggerUpdate(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public boolean onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        final Bundle extras = intent.getExtras();
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager != null) {
            // Used with partiallyUpdateAppWidget, so only the actions set on it are applied and
            // the rest of the widget is kept; in the multi-id loop the same object is sent to each
            // id.
            final RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_sections);
            // Zero stands for "no single widget id", which sends refresh to the id array branch
            // below.
            int preConfiguredId = 0;

            if (extras != null) {
                preConfiguredId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
                // Check if we need to reconfigure the widget
                if (preConfiguredId != 0) {
                    String sectionSlug = NUWidgetSectionsConfiguration.loadSection(context, preConfiguredId);

                    // A null slug means no section is stored for this widget, so the empty view
                    // gets the reconfigure text.
                    if (sectionSlug == null) {
                        widgetReconfiguration(context, rv);
                        appWidgetManager.partiallyUpdateAppWidget(preConfiguredId, rv);
                    }
                }
            }

            if ("nl.bririlio.android.nu.appwidget.sections.REFRESH_ACTION".equals(action)) {
                if (preConfiguredId != 0) {
                    callUpdate(context, preConfiguredId);

                    // Only API 12 and up; on API 11 the partial update below goes out without the
                    // flipper change. Child 1 of the refresh flipper is the progress indicator.
                    if (Build.VERSION.SDK_INT > 11) {
                        rv.setDisplayedChild(R.id.widget_sections_collection, 0);
                        // Start progress
                        rv.setDisplayedChild(R.id.widget_sections_refresh_flipper, 1);
                    }
                    appWidgetManager.partiallyUpdateAppWidget(preConfiguredId, rv);
                } else {
                    // No single id in the broadcast, so the ids come from the EXTRA_APPWIDGET_IDS
                    // array.
                    int[] appWidgetIds;
                    if (extras != null) {
                        appWidgetIds = extras.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
                    } else {
                        // Without extras the empty array skips the loop below.
                        appWidgetIds = new int[0];
                    }

                    if (appWidgetIds != null && appWidgetIds.length > 0) {
                        final int N = appWidgetIds.length;
                        for (int i = 0; i < N; i++) {
                            final int appId = appWidgetIds[i];
                            // Zero ids are skipped, just as a zero single id is.
                            if (appId != 0) {
                                callUpdate(context, appId);
                                if (Build.VERSION.SDK_INT > 11) {
                                    rv.setDisplayedChild(R.id.widget_sections_collection, 0);
                                    // Start progress
                                    rv.setDisplayedChild(R.id.widget_sections_refresh_flipper, 1);
                                }
                                // A NullPointerException here is printed and swallowed so the
                                // remaining ids are still refreshed.
                                try {
                                    appWidgetManager.partiallyUpdateAppWidget(appId, rv);
                                } catch (NullPointerException npe) {
                                    npe.printStackTrace();
                                }
                            }
                        }
                    }
                }

            } else if ("nl.bririlio.android.nu.NEXT_ACTION".equals(action)) {
                // The next intent built in triggerUpdate carries EXTRA_APPWIDGET_ID, which is what
                // preConfiguredId holds here. A fresh RemoteViews carries only the showNext step.
                if (extras != null) {
                    final RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.widget_sections);

                    updateViews.showNext(R.id.widget_sections_collection);
                    appWidgetManager.partiallyUpdateAppWidget(preConfiguredId, updateViews);
                }
            }
        }
        return false;
    }

    /**
     * The empty view set in triggerUpdate shows this text while the collection has no items.
     */
    private static void widgetReconfiguration(Context context, RemoteViews rv) {
        rv.setTextViewText(R.id.widget_sections_empty, context.getString(R.string.appwidget_reconfigure));
    }

    @Override
    public void triggerUpdate(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Prepare Intent to service for remote adapter
        final Intent i = new Intent(context, NUWidgetSectionsService.class);
        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

        final Uri uri = Uri.withAppendedPath(Uri.parse("nu_appwidget_update://widget/id/"),
                String.valueOf(appWidgetId));

        i.setData(uri);

        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_sections);
        // API 14 and up use the single-id overload; older levels pass the widget id explicitly.
        if (Build.VERSION.SDK_INT >= 14) {
            rv.setRemoteAdapter(R.id.widget_sections_collection, i);
        } else {
            // Use of deprecated API for versions where it is appropriate
            rv.setRemoteAdapter(appWidgetId, R.id.widget_sections_collection, i);
        }

        // Set the empty view to be displayed if the collection is empty
        rv.setEmptyView(R.id.widget_sections_collection, R.id.widget_sections_empty);

        // Set the widget click template Intent
        final Intent onClickIntent = new Intent(context, ClassesHelper.getWidgetActivityClass());

        // Make it possible to distinguish the individual on-click
        // action of a given item
        final PendingIntent onClickPendingIntent = PendingIntent.getActivity(context, 0, onClickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // One template for all items; the intent has no per-widget data and request code 0 with
        // FLAG_UPDATE_CURRENT, so the fill-in intents of the list items supply what differs per
        // item.
        rv.setPendingIntentTemplate(R.id.widget_sections_collection, onClickPendingIntent);

        final Intent intentNext = new Intent(context, NUSectionsWidget.class);
        intentNext.setAction("nl.bririlio.android.nu.NEXT_ACTION");
        intentNext.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intentNext.setData(uri);
        // Request code 2 and the per-widget URI keep this PendingIntent apart from the refresh one
        // and from other widgets' next buttons.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 2, intentNext,
                PendingIntent.FLAG_UPDATE_CURRENT);
        rv.setOnClickPendingIntent(R.id.widget_sections_item_next, pendingIntent);

        final Intent intentRefresh = NUSectionsWidget.getRefreshIntent(context, appWidgetId);
        // Request code 1 separates it from the next button's PendingIntent.
        final PendingIntent pendingIntentRefresh = PendingIntent.getBroadcast(context, 1,
                intentRefresh, PendingIntent.FLAG_UPDATE_CURRENT);
        rv.setOnClickPendingIntent(R.id.widget_sections_refresh_flipper, pendingIntentRefresh);

        // A zero id skips the configuration lookup.
        if (appWidgetId != 0) {
            String sectionSlug = NUWidgetSectionsConfiguration.loadSection(context, appWidgetId);

            if (sectionSlug == null) {
                widgetReconfiguration(context, rv);
            }
        }
        // The fetch starts before the full view is pushed; updateAppWidget below replaces the
        // whole widget view, unlike the partial updates elsewhere.
        callUpdate(context, appWidgetId);

        appWidgetManager.updateAppWidget(appWidgetId, rv);
    }

    private void callUpdate(Context context, int appWidgetId) {
        // Ids of zero or below, and widgets with no stored section, request nothing.
        if (appWidgetId > 0) {
            final String slug = NUWidgetSectionsConfiguration.loadSection(context, appWidgetId);

            if (slug != null) {
                String section = slug;
                int limit = MAX_ITEMS;

                // The frontpage option requests one article from each section
                if ("frontpage".equalsIgnoreCase(section)) {
                    // Frontpage asks for one article from each of these seven sections, so up to
                    // seven articles.
                    section = "algemeen,economie,sport,tech,entertainment,lifestyle,overig";
                    limit = 1;
                }

                // While nothing is stored for this widget, a first fetch passes
                // NUCacheControlPolicy.MAX_STALE. The second fetch below runs every time, without
                // a cache policy argument. Both report through onReceivedArticles, so a widget can
                // be updated twice.
                if (NUWidgetData.getDataForId(appWidgetId) == null || NUWidgetData.getDataForId(appWidgetId).size() == 0) {
                    ArticlesHelper.getInstance(this, this, null, appWidgetId)
                            .getArticles(NUCacheControlPolicy.MAX_STALE, section, limit, 0);
                }
                ArticlesHelper.getInstance(this, this, null, appWidgetId)
                        .getArticles(null, section, limit, 0);
            }
        }
    }

    @Override
    public void onContentServiceError(APIHelper helper, Throwable error, String contentType) {
        // The helper data is the widget id boxed as Integer and is unboxed here to stop the
        // progress indicator.
        stopRefreshButton((Integer) helper.getData());
    }

    @Override
    public void onContentServiceIgnored(APIHelper helper, int statusCode) {
        stopRefreshButton((Integer) helper.getData());
    }

    private void stopRefreshButton(int appWidgetId) {
        // Callbacks get no Context, so the application context is used.
        final Context context = NUApplication.getAppContext();
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager != null) {
            final RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_sections);
            // Child 0 ends progress; on API 11 the partial update carries no change.
            if (Build.VERSION.SDK_INT > 11) {
                // Stop progress
                rv.setDisplayedChild(R.id.widget_sections_refresh_flipper, 0);
            }
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, rv);
        }
    }

    @Override
    public void onReceivedArticles(LinkedHashMap<String, ArrayList<NUContentModel>> contentItems, Object data) {
        final Context context = NUApplication.getAppContext();
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager != null) {
            // Collect all the articles from the entire section
            final ArrayList<NUArticleModel> articles = new ArrayList<NUArticleModel>();
            // The articles of all groups are flattened in the map's insertion order, each content
            // cast to NUArticleModel.
            for (final ArrayList<NUContentModel> modelsList: contentItems.values()) {
                for (final NUContentModel model: modelsList) {
                    articles.add((NUArticleModel) model.getContent());
                }
            }
            final Integer appWidgetId = (Integer) data;
            // An empty result leaves the stored list and the collection untouched, but progress is
            // still stopped below.
            if (articles.size() > 0) {
                NUWidgetData.putDataForId(appWidgetId, articles);
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_sections_collection);
            }

            final RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_sections);
            if (Build.VERSION.SDK_INT > 11) {
                // Stop progress
                rv.setDisplayedChild(R.id.widget_sections_refresh_flipper, 0);
            }
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, rv);
        }

    }
}
