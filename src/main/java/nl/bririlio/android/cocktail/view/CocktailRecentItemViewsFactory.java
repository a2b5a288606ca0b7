/*
 * Builds one RemoteViews row per article for a widget collection. When the system calls
 * onDataSetChanged, the factory reloads the list that CocktailRecentRemoteService stored under
 * CocktailRecentProvider.PREFERENCES_NAME. The system then asks for getCount and getViewAt. Each
 * row shows the time and title and, when the article has a URL, gets a click fill-in intent
 * carrying that URL.
 */
package nl.bririlio.android.cocktail.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;

import nl.bririlio.android.cocktail.model.CocktailArticleModel;
import nl.bririlio.android.cocktail.provider.CocktailRecentProvider;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.util.NUPrideNex;

/**
 * Cocktail Recent Item Views Factory
 * Used by the Android OS to generate RemoteViews.
 *
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CocktailRecentItemViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    private final Context context;
    /**
     * Cleared and refilled on each reload; it is empty until the first onDataSetChanged, so
     * getCount returns 0 before then.
     */
    private final ArrayList<CocktailArticleModel> articles;

    public CocktailRecentItemViewsFactory(Context context) {
        this.context = context;
        this.articles = new ArrayList<>();
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        populateData();
    }

    private void populateData() {
        articles.clear();
        articles.addAll(CocktailArticleModel.loadArticles(context, CocktailRecentProvider.PREFERENCES_NAME));
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public RemoteViews getViewAt(int pos) {
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.cocktail_recent_article_item);

        // A position past the list, for example after a reload shrank it, gets the bare layout
        // with no text and no click intent.
        if (pos < articles.size()) {
            final CocktailArticleModel article = articles.get(pos);
            remoteViews.setTextViewText(R.id.cocktail_article_item_time, article.getTime());
            // The setTextSize(float) call treats its value as scaled pixels, so the time shows at
            // 11sp and the title at 14sp.
            remoteViews.setFloat(R.id.cocktail_article_item_time, "setTextSize", 11);

            remoteViews.setTextViewText(R.id.cocktail_article_item_title, article.getTitle());
            remoteViews.setFloat(R.id.cocktail_article_item_title, "setTextSize", 14);

            setOnClickFillIntent(remoteViews, article);
        }

        return remoteViews;
    }

    private void setOnClickFillIntent(RemoteViews remoteViews, CocktailArticleModel article) {
        final String url = article.getUrl();
        // Rows whose article has a null or empty URL get no fill-in intent; a fill-in intent only
        // takes effect once merged into the click template set on the collection view.
        if (url != null && url.length() > 0) {
            final Intent fillInIntent = new Intent(CocktailRecentProvider.DATA_OPENED);
            fillInIntent.setData(Uri.parse(url));
            fillInIntent.putExtra("widget_type", "net_binnen");
            fillInIntent.putExtra("NUArticleDetailActivity.prideNexZoneId", NUPrideNex.defaultZoneIdBySection(context, article.getSectionSlug()));
            remoteViews.setOnClickFillInIntent(R.id.cocktail_widget_recent_row, fillInIntent);
        }
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
