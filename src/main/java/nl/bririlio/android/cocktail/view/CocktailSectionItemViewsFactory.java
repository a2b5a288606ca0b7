/*
 * Builds one RemoteViews row per article for a widget collection. Each time onDataSetChanged runs,
 * it reads the articles that CocktailSectionRemoteService stored under
 * CocktailSectionProvider.PREFERENCES_NAME. Each row shows the section name in the section's
 * color, the time and the title. It also gets a click fill-in intent when the article has a URL.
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
import nl.bririlio.android.cocktail.provider.CocktailSectionProvider;
import nl.bririlio.android.nu.R;

/**
 * Cocktail Section Item Views Factory
 * Used by the Android OS to generate RemoteViews.
 *
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CocktailSectionItemViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    private final Context context;
    /**
     * Cleared and refilled on each reload; it is empty until the first onDataSetChanged, so
     * getCount returns 0 before it runs.
     */
    private final ArrayList<CocktailArticleModel> articles;

    public CocktailSectionItemViewsFactory(Context context) {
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
        articles.addAll(CocktailArticleModel.loadArticles(context, CocktailSectionProvider.PREFERENCES_NAME));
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
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.cocktail_section_article_item);

        // Positions beyond the current list get the plain layout with no text and no click intent.
        if (pos < articles.size()) {
            final CocktailArticleModel article = articles.get(pos);
            remoteViews.setTextViewText(R.id.cocktail_article_item_section, article.getSectionName());
            remoteViews.setFloat(R.id.cocktail_article_item_section, "setTextSize", 11);
            // setTextColor takes a packed ARGB int, so getSectionColor has to yield a color value,
            // not a resource id.
            remoteViews.setTextColor(R.id.cocktail_article_item_section, article.getSectionColor());

            remoteViews.setTextViewText(R.id.cocktail_article_item_time, article.getTime());
            remoteViews.setFloat(R.id.cocktail_article_item_time, "setTextSize", 11);

            remoteViews.setTextViewText(R.id.cocktail_article_item_title, article.getTitle());
            remoteViews.setFloat(R.id.cocktail_article_item_title, "setTextSize", 14);

            setOnClickFillIntent(remoteViews, article);
        }

        return remoteViews;
    }

    private void setOnClickFillIntent(RemoteViews remoteViews, CocktailArticleModel article) {
        final String url = article.getUrl();
        // Without a non-empty URL no fill-in intent is set. An intent that is set is merged into
        // the click template on the collection and carries the URL as data, plus the widget type
        // and the article's zone id.
        if (url != null && url.length() > 0) {
            final Intent fillInIntent = new Intent(CocktailSectionProvider.DATA_OPENED);
            fillInIntent.setData(Uri.parse(url));
            fillInIntent.putExtra("widget_type", "katernen");
            fillInIntent.putExtra("NUArticleDetailActivity.prideNexZoneId", article.getPrideNexZoneId());
            remoteViews.setOnClickFillInIntent(R.id.cocktail_widget_section_row, fillInIntent);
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

    /**
     * Ids are positions; with hasStableIds true, the host treats the row at a given position as
     * the same item across reloads.
     */
    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
