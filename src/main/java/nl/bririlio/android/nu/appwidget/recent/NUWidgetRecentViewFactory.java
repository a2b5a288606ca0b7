/*
 * Supplies the rows of one recent widget's list. The widget id comes from the binding intent.
 * onDataSetChanged, which the framework runs after ImplHC calls notifyAppWidgetViewDataChanged,
 * takes that widget's list from NUWidgetData, and getCount and getViewAt read from it. Each row
 * uses the read or unread layout, shows the title and the HH:mm publish time, and carries a
 * fill-in intent that opens the article.
 */
package nl.bririlio.android.nu.appwidget.recent;

import android.annotation.TargetApi;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.appwidget.NUWidgetData;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.util.NUPrideNex;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class NUWidgetRecentViewFactory implements RemoteViewsService.RemoteViewsFactory {

    public static final String DATA_RECEIVED = "nl.bririlio.android.nu.appwidget.DATA_RECEIVED";

    /**
     * Per instance, so each factory keeps its own rows. The rows a widget reads come from its own
     * factory's last onDataSetChanged.
     */
    private ArrayList<NUArticleModel> contentList = new ArrayList<NUArticleModel>();
    private Context context = null;
    private int localWidgetId = -1;

    public NUWidgetRecentViewFactory(Context ctxt, Intent intent) {
        context = ctxt;
        // A missing extra leaves INVALID_APPWIDGET_ID, for which NUWidgetData returns an empty
        // list unless rows were stored under that id.
        localWidgetId = intent.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
    }

    @Override
    public void onCreate() {
        // no-op
    }

    @Override
    public void onDestroy() {
        // no-op
    }

    @Override
    public int getCount() {
        return contentList.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {

        NUArticleModel currentModel = null;

        // A position past the end leaves the model null and yields an empty unread-layout row
        // instead of throwing.
        if(contentList.size() > position) {
            currentModel = contentList.get(position);
        }

        RemoteViews row = null;

        // Check model data
        if(currentModel != null && currentModel.isRead()) {

            // Row for read items
            row = new RemoteViews(context.getPackageName(), R.layout.widget_recent_item_read);
        } else {

            // Normal row
            row = new RemoteViews(context.getPackageName(), R.layout.widget_recent_item);
        }


        if(currentModel != null) {

            row.setTextViewText(R.id.widget_recent_item_text, currentModel.getTitle());

            // Set chosen format
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

            // Format date
            String dateString = "";
            if(currentModel.getPublishedAt() != null) {
                dateString = sdf.format(currentModel.getPublishedAt());
            }

            // Set date
            row.setTextViewText(R.id.widget_recent_item_timestamp, dateString);

            String url = currentModel.getUrl();
            // Rows without a URL get no fill-in intent, so tapping them launches nothing.
            if(url != null && url.length() > 0) {
                // Set to intent
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                i.putExtra(NUArticleModel.class.getSimpleName(), currentModel);
                i.putExtra("widget_type", "net_binnen");
                i.putExtra("NUArticleDetailActivity.prideNexZoneId", NUPrideNex.defaultZoneIdBySection(context, currentModel.getActiveSection().getSlug()));

                // This intent is merged into the template PendingIntent set in
                // ImplHC.triggerUpdate, which supplies the target activity.
                row.setOnClickFillInIntent(R.id.widget_recent_row, i);
            }
        }

        return(row);
    }

    @Override
    public RemoteViews getLoadingView() {
        RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.widget_recent_loading);

        return(row);
    }

    @Override
    public int getViewTypeCount() {
        // read and unread rows
        return(2);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when rows are inserted above it.
        return(position);
    }

    @Override
    public boolean hasStableIds() {
        return(true);
    }

    @Override
    public void onDataSetChanged() {
        // Get list
        contentList = NUWidgetData.getDataForId(localWidgetId);

        // Logging happens only when the app_debug integer resource is 1.
        if(context.getResources().getInteger(R.integer.app_debug) == 1) {
            Log.v("nu-android", "[recent/ViewFactory] onDataSetChanged setting menuItem for " + contentList.size() + " components for id " + localWidgetId);
        }
    }
}
