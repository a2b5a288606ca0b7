package nl.bririlio.android.cocktail.service;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import nl.bririlio.android.cocktail.model.CocktailArticleModel;
import nl.bririlio.android.cocktail.provider.CocktailRecentProvider;
import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.helper.ArticlesHelper;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.models.NUContentModel;

/**
 * Downloads the latest articles to show in the Cocktail Recent Widget.
 *
 */
public class CocktailRecentRemoteService extends Service implements ArticlesHelper.ArticlesListener, NUContentServiceBase.ErrorListener {

    /**
     * Stays INVALID_APPWIDGET_ID until a start intent carries an id. Holds the id of the latest
     * start; broadcasts go to every id in pendingWidgetIds when the fetch completes.
     */
    private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    private final ArrayList<Integer> pendingWidgetIds = new ArrayList<Integer>();

    /**
     * This is a started-only service, so returning null refuses any bind.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start with a null intent, or one without the widget id extra, does no fetch. No
        // broadcast or stopSelf follows from that start.
        if (intent != null && intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_ID)) {
            appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
            if (!pendingWidgetIds.contains(appWidgetId)) {
                pendingWidgetIds.add(appWidgetId);
            }
            fetch();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void fetch() {
        ArticlesHelper articlesHelper = ArticlesHelper.getInstance(this, this, new NULastModified(), null);
        articlesHelper.getRecentArticles(null, 5, 0);
    }

    @Override
    public void onReceivedArticles(LinkedHashMap<String, ArrayList<NUContentModel>> articles, Object object) {
        final ArrayList<CocktailArticleModel> list = CocktailArticleModel.convert(this, articles.get(""));
        // This key must match the one CocktailRecentItemViewsFactory loads from, or the widget
        // shows an older list.
        CocktailArticleModel.storeArticles(this, CocktailRecentProvider.PREFERENCES_NAME, list);

        // The list is stored before the broadcast, so the widget finds the new data when it
        // reacts.
        populateWidget();
    }

    private void populateWidget() {
        // notify the widgets that the fetch has finished
        for (Integer id : pendingWidgetIds) {
            final Intent widgetUpdateIntent = new Intent();
            widgetUpdateIntent.setAction(CocktailRecentProvider.DATA_FETCHED);
            widgetUpdateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id.intValue());
            sendBroadcast(widgetUpdateIntent);
        }
        pendingWidgetIds.clear();

        // The service stops only here, after the fetch ended and the broadcasts went out.
        stopSelf();
    }

    @Override
    public void onContentServiceError(APIHelper apiHelper, Throwable throwable, String message) {
        populateWidget();
    }

    @Override
    public void onContentServiceIgnored(APIHelper apiHelper, int reason) {
    }
}
