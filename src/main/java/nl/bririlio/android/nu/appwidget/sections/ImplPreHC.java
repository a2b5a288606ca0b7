/*
 * Drives the same sections widget without a collection view, showing one article at a time.
 * triggerUpdate wires the next and refresh buttons, pushes that view, then starts a fetch.
 * onReceive refetches on refresh and, on next, advances a per-widget position kept in a static
 * SparseArray and redraws. Fetched articles are stored in NUWidgetData and populateView draws the
 * article at the current position, loading its image synchronously and replacing the whole widget
 * view. Because the position map is static it is shared by every instance of this class in the
 * process.
 */
package nl.bririlio.android.nu.appwidget.sections;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.RemoteViews;

import com.nostra13.universalimageloader.core.ImageLoader;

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
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.receiver.NUWidgetProvider;
import nl.bririlio.android.nu.util.NUColorUtil;

/**
 * Handles the Sections WidgetProvider 'onReceive' and 'onUpdate'
 * interception and if update is required in the 'onUpdate' execute it.
 *
 * This specific code implements the widget layout for pre-HONEYCOMB
 * devices and shows only 1 article at a time, cycling manually with
 * the next button.
 */
public class ImplPreHC implements NUWidgetProvider.WidgetImplementation,
        NUContentServiceBase.ErrorListener, ArticlesHelper.ArticlesListener {

    // The number of articles to get
    private static final int MAX_ITEMS = 5;
    // A list of 'current' article positions per widget instance (android:appWidgetId)
    private static final SparseArray<Integer> positionMaps = new SparseArray<Integer>();

   public ImplPreHC() {}

    @Override
    public void onInit(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId: appWidgetIds) {
            triggerUpdate(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public boolean onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        final Bundle extras = intent.getExtras();
        // Refresh only refetches; the view is redrawn once onReceivedArticles stores the new list.
        if ("nl.bririlio.android.nu.appwidget.sections.REFRESH_ACTION".equals(action)) {
            final int preConfiguredId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
            if (preConfiguredId != 0) {
                callUpdate(context, preConfiguredId);
            } else {
                final int[] appWidgetIds = extras.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
                if (appWidgetIds != null && appWidgetIds.length > 0) {
                    for (final int appId: appWidgetIds) {
                        callUpdate(context, appId);
                    }
                }
            }

        } else if ("nl.bririlio.android.nu.NEXT_ACTION".equals(action)) {
            // Next advances this widget's position and redraws from the stored list.
            final int appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
            if (appWidgetId != 0) {
                // A widget with no stored position starts at 0.
                Integer currentPosition = positionMaps.get(appWidgetId);
                if (currentPosition == null) {
                    currentPosition = 0;
                }
                // Wraps over the stored list size, or over MAX_ITEMS while nothing is stored.
                final ArrayList<NUArticleModel> stored = NUWidgetData.getDataForId(appWidgetId);
                final int count = stored != null && stored.size() > 0 ? stored.size() : MAX_ITEMS;
                // With five stored articles and position 4, (4 + 1) % 5 = 0 wraps back to the
                // first one. With nothing stored the count is 5 and populateView then draws
                // nothing.
                currentPosition = ((currentPosition + 1) % count);
                positionMaps.put(appWidgetId, currentPosition);
                populateView(context, appWidgetId);
            }
        }
        return false;
    }

    /**
     * Does nothing while no article list is stored for this id.
     */
    private void populateView(Context context, int appWidgetId) {
        Integer position = positionMaps.get(appWidgetId);
        if (position == null) {
            position = 0;
        }
        // A missing position is stored as 0 before any other check.
        positionMaps.put(appWidgetId, position);  // re-save
        final ArrayList<NUArticleModel> articles = NUWidgetData.getDataForId(appWidgetId);
        if (articles == null || articles.isEmpty()) {
            return;
        }
        // A refreshed shorter list can leave the position past its end: position 4 with three
        // articles restarts at 0.
        if (position >= articles.size()) {
            position = 0;
            positionMaps.put(appWidgetId, position);
        }
        final NUArticleModel article = articles.get(position);

        // loadImageSync blocks the calling thread until the image loader returns.
        final Bitmap imageBitmap = ImageLoader.getInstance().loadImageSync(article.getImageUrl("wd640"));

        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_sections);

        // Update
        remoteViews.setImageViewBitmap(R.id.widget_sections_image, imageBitmap);
        remoteViews.setTextViewText(R.id.widget_sections_item_text, article.getTitle());

        // Read articles get the transparent white text, unread ones plain white.
        if (article.isRead()) {
            remoteViews.setInt(R.id.widget_sections_item_text, "setTextColor", context.getResources().getColor(R.color.white_transparent));
        } else {
            remoteViews.setInt(R.id.widget_sections_item_text, "setTextColor", context.getResources().getColor(R.color.white));
        }

        final NUSectionModel section = article.getActiveSection();

        // Without a section the highlight keeps the layout's own background.
        if (section != null) {
            final int categoryColor = NUColorUtil.getSectionColorId(section);
            remoteViews.setInt(R.id.widget_sections_item_highlight, "setBackgroundColor", categoryColor);
        }
        // Position 0 of five with slug "sport" gives "Sport 1/5". The total is the stored list
        // size. A non-null slug must be non-empty, or charAt(0) throws.
        final String positionStringFormat = "%3$s %1$d/%2$d";
        final String capitalizedSlug = section != null
                ? Character.toUpperCase(section.getSlug().charAt(0)) + section.getSlug().substring(1)
                : "";
        final String positionString = String.format(positionStringFormat, position + 1, articles.size(), capitalizedSlug);
        remoteViews.setTextViewText(R.id.widget_sections_item_position, positionString);

        // The click opens the widget activity with the article URL as data and the article itself
        // as an extra.
        final Intent onClickIntent = new Intent(context, ClassesHelper.getWidgetActivityClass());
        onClickIntent.setAction(Intent.ACTION_VIEW);
        onClickIntent.setData(Uri.parse(article.getUrl()));
        onClickIntent.putExtra(NUArticleModel.class.getSimpleName(), article);
        onClickIntent.putExtra("widget_type", "katernen");

        // Request code 2 is shared, but the article URL in the data makes intents for different
        // articles distinct; FLAG_UPDATE_CURRENT refreshes the extras of an equal one.
        final PendingIntent onClickPendingIntent = PendingIntent.getActivity(context, 2, onClickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.widget_sections_image, onClickPendingIntent);

        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager != null) {
            // A full update with this new RemoteViews replaces the widget's whole view.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    protected void callUpdate(Context context, int appWidgetId) {
        // Same rules as in the newer implementation: ids of zero or below and unconfigured widgets
        // request nothing.
        if (appWidgetId > 0) {
            final String slug = NUWidgetSectionsConfiguration.loadSection(context, appWidgetId);

            if (slug != null) {
                String section = slug;
                int limit = MAX_ITEMS;

                // The frontpage option requests one article from each section
                if ("frontpage".equalsIgnoreCase(section)) {
                    // Frontpage asks one article from each of these six sections.
                    section = "algemeen,economie,sport,tech,entertainment,overig";
                    limit = 1;
                }

                // A cache-tolerant MAX_STALE fetch runs only while nothing is stored, then a
                // second fetch without a cache policy argument always follows; both may call
                // onReceivedArticles.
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
    public void triggerUpdate(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // The per-widget URI keeps each widget's next intent distinct, since intent equality
        // ignores extras.
        final Uri appWidgetIdUri = Uri.withAppendedPath(Uri.parse("nu_appwidget_update://widget/id/"),
                String.valueOf(appWidgetId));

        final RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_sections);

        final Intent intentNext = new Intent(context, NUSectionsWidget.class);
        intentNext.setAction("nl.bririlio.android.nu.NEXT_ACTION");
        intentNext.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intentNext.setData(appWidgetIdUri);
        // Request code 0 here; the URI keeps widgets apart.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intentNext,
                PendingIntent.FLAG_UPDATE_CURRENT);
        rv.setOnClickPendingIntent(R.id.widget_sections_item_next, pendingIntent);

        final Intent intentRefresh = NUSectionsWidget.getRefreshIntent(context, appWidgetId);
        final PendingIntent pendingIntentRefresh = PendingIntent.getBroadcast(context, 1,
                intentRefresh, PendingIntent.FLAG_UPDATE_CURRENT);
        // The refresh broadcast is bound to the refresh item itself.
        rv.setOnClickPendingIntent(R.id.widget_sections_item_refresh, pendingIntentRefresh);

        // The button view is pushed before the fetch is started.
        appWidgetManager.updateAppWidget(appWidgetId, rv);
        callUpdate(context, appWidgetId);
    }

    @Override
    public void onReceivedArticles(LinkedHashMap<String, ArrayList<NUContentModel>> contentItems, Object data) {
        final Context context = NUApplication.getAppContext();
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager != null) {
            final ArrayList<NUArticleModel> articles = new ArrayList<NUArticleModel>();
            for (final ArrayList<NUContentModel> modelsList: contentItems.values()) {
                for (final NUContentModel model: modelsList) {
                    articles.add((NUArticleModel) model.getContent());
                }
            }
            // An empty result returns early, keeping the previous list and view.
            if (articles.size() == 0) {
                return;
            }
            final Integer appWidgetId = (Integer) data;
            NUWidgetData.putDataForId(appWidgetId, articles);

            // Keeps the current position across refreshes; populateView restarts at 0 when a
            // shorter new list falls below it.
            populateView(context, appWidgetId);
        }
    }

    @Override
    public void onContentServiceError(APIHelper helper, Throwable error, String contentType) {

    }

    @Override
    public void onContentServiceIgnored(APIHelper helper, int statusCode) {

    }
}
