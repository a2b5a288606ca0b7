/*
 * Supplies the rows of a home-screen collection widget that lists articles. onDataSetChanged pulls
 * the article list stored for this widget's id from NUWidgetData, and getCount reports its size.
 * getViewAt turns one article into a row with its title, a read-state text colour, a synchronously
 * loaded image, a section label with its position, and a click fill-in intent. An image format
 * name is chosen once from the display width and held in a static field. All instances share that
 * field and use it to build each image URL.
 */
package nl.bririlio.android.nu.appwidget.sections;

import android.annotation.TargetApi;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.NUWidgetSectionsConfiguration;
import nl.bririlio.android.nu.appwidget.NUWidgetData;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.util.NUColorUtil;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class NUWidgetSectionsViewFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * Application context used for the package name, colour resources and the display lookup in
     * getClosestMediaFormat.
     */
    private Context context;

    /**
     * Stays null until the first getClosestMediaFormat call and is not recomputed afterwards, even
     * if the display width later differs.
     */
    private static String mediaFormat; // Calculated once and cached for all instances.
    /**
     * Starts empty, so getCount returns 0 until onDataSetChanged has run; it is replaced as a
     * whole rather than edited.
     */
    private ArrayList<NUArticleModel> contentList = new ArrayList<>();

    /**
     * Overwritten in the constructor, where a missing widget id extra falls back to 0, so -1 is
     * not seen after construction.
     */
    private int localWidgetId = -1;

    public NUWidgetSectionsViewFactory(Context applicationContext, Intent intent) {
        context = applicationContext;
        localWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        // Called only to fill the static cache; the returned name is read again by getViewAt.
        if (mediaFormat == null) {
            getClosestMediaFormat(context);
        }
    }

    /**
     * Maps the default display's width in pixels to a format name. Up to 160 gives wd320, 161 to
     * 320 gives wd640, and anything wider gives wd854; for example, a 720-pixel display yields
     * wd854. Only the first call queries the window manager, because later calls return the cached
     * value.
     */
    private static String getClosestMediaFormat(Context context) {
        int screenWidth = 320;
        if (mediaFormat == null) {

            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            int w;
            // Display.getWidth is used below API 11 and getSize from then on; both give the width
            // in pixels.
            if (Build.VERSION.SDK_INT < 11) { // Below HONEYCOMB == API 11
                w = display.getWidth();
            } else {
                Point size = new Point();
                display.getSize(size);
                w = size.x;
            }

            if (w <= screenWidth) {
                if (w <= 160) {
                    mediaFormat = "wd320";
                } else {
                    mediaFormat = "wd640";
                }
            } else {
                mediaFormat = "wd854";
            }
        }
        return mediaFormat;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int getCount() {
        return contentList.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // A row is built even for an out-of-range position, and is then returned with only the
        // layout's default contents.
        RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.widget_sections_item);

        if (contentList.size() > position) {
            NUArticleModel currentModel = contentList.get(position);
            row.setTextViewText(R.id.widget_sections_item_text, currentModel.getTitle());
            if (currentModel.isRead()) {
                row.setInt(R.id.widget_sections_item_text, "setTextColor", context.getResources().getColor(R.color.white_transparent));
            } else {
                row.setInt(R.id.widget_sections_item_text, "setTextColor", context.getResources().getColor(R.color.white));
            }
            // loadImageSync blocks this call until the image loader returns for the URL built with
            // the cached format name.
            Bitmap imageBitmap = ImageLoader.getInstance().loadImageSync(currentModel.getImageUrl(getClosestMediaFormat(context)));
            row.setImageViewBitmap(R.id.widget_sections_image, imageBitmap);

            // Color 0 (transparent) and an empty section remain when the widget has no saved
            // section.
            int color = 0;
            String section = "";
            // The format arguments are position, count and section, in that order. Row index 2 of
            // 10 in section Tech renders as "Tech 3/10"; with no saved section the label starts
            // with a space before "3/10".
            String postion = "%3$s %1$d/%2$d";
            String widgetSection = NUWidgetSectionsConfiguration.loadSection(context, localWidgetId);
            if (widgetSection != null) {
                NUSectionModel articleSection = currentModel.getMainSection();
                // For the frontpage setting, each row is labelled and coloured by the article's
                // own main section. Otherwise, or when the article has no section slug, the saved
                // setting supplies both label and colour, so such an article on a frontpage widget
                // shows "Frontpage".
                if (widgetSection.equals("frontpage") && articleSection != null && articleSection.getSlug() != null) {
                    // If home is selected, we take the slug of section as string, uppercase it and show it in textview.
                    color = NUColorUtil.getSectionColorId(articleSection);
                    // Only the first character of the slug is uppercased: "tech" becomes "Tech".
                    section = new String("" + Character.toUpperCase(articleSection.getSlug().charAt(0)) + articleSection.getSlug().substring(1));
                } else {
                    color = NUColorUtil.getSectionColorId(widgetSection);
                    section = new String("" + Character.toUpperCase(widgetSection.charAt(0)) + widgetSection.substring(1));
                }
            }

            row.setInt(R.id.widget_sections_item_highlight, "setBackgroundColor", color);
            // position + 1 makes the label one-based.
            postion = String.format(postion, position + 1, getCount(), section);
            row.setTextViewText(R.id.widget_sections_item_position, postion);

            String url = currentModel.getUrl();
            // Rows without a URL get no fill-in intent; the click target is only the image view.
            if (url != null && url.length() > 0) {
                Intent fillInIntent = new Intent();
                fillInIntent.setAction(Intent.ACTION_VIEW);
                fillInIntent.setData(Uri.parse(url));
                // The whole article model travels as an extra keyed by its simple class name, next
                // to a fixed widget_type value.
                fillInIntent.putExtra(NUArticleModel.class.getSimpleName(), currentModel);
                fillInIntent.putExtra("widget_type", "katernen");
                row.setOnClickFillInIntent(R.id.widget_sections_image, fillInIntent);
            }
        }

        return row;
    }

    @Override
    public RemoteViews getLoadingView() {
        return new RemoteViews(context.getPackageName(), R.layout.widget_sections_loading);
    }

    @Override
    public int getViewTypeCount() {
        // Only one row layout is used; the loading view is not counted here.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, and hasStableIds reports these ids as stable.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onDataSetChanged() {
        // Runs before rows are requested again and swaps in the current list for this widget id,
        // which getCount and getViewAt then read.
        contentList = NUWidgetData.getDataForId(localWidgetId);
    }

}
