/*
 * Supplies the rows of a home-screen widget's collection view, one per item stored for that
 * widget. Each row gets a title, a thumbnail, an "n/total" label colored by the widget's
 * configured section, and a click intent that opens the item. The widget id comes from the
 * launching intent and keys both the stored item data and the section setting. The framework calls
 * onDataSetChanged to load a snapshot into itemResponse. getCount and getViewAt then read only
 * that snapshot, so rows show nothing newer until the next reload.
 */
package nl.bririlio.android.nu.appwidget.sections;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.fenravo.android.core.performance.TraceManager;

import java.util.Locale;

import javax.inject.Inject;

import nl.bririlio.android.core.block.api2.model.ItemType;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.dagger.BaseInjectHelper;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.ArticleOpenActivity;
import nl.bririlio.android.nu.appwidget.ItemOpenModel;
import nl.bririlio.android.nu.appwidget.RemoteViewImageLoader;
import nl.bririlio.android.nu.appwidget.SectionsWidgetConfiguration;
import nl.bririlio.android.nu.article.ArticleActivity;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.models.OpenContentModel;
import nl.bririlio.android.nu.persistence.db.repository.WidgetDataRepository;
import nl.bririlio.android.nu.util.NUColorUtil;
import nl.bririlio.android.nu.util.NUTheme;

import timber.log.Timber;

public class SectionsWidgetViewFactory implements RemoteViewsService.RemoteViewsFactory {

    @Inject
    WidgetDataRepository widgetDataRepository;

    private ItemResponse itemResponse;

    private final Context context;

    /**
     * Set from the intent's EXTRA_APPWIDGET_ID, or AppWidgetManager.INVALID_APPWIDGET_ID when the
     * extra is missing; every repository and settings lookup in this class uses it as the key.
     */
    private int localWidgetId = -1;

    /**
     * Static, so it is computed once per process from the first factory's display and then shared
     * by all later factories and widgets.
     */
    private static String mediaFormat;

    public SectionsWidgetViewFactory(final Context context, final Intent intent) {
        this.context = context;
        this.localWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

        NuInjectHelper.getInjectComponent().inject(this);
        // The return value is ignored; the call only fills the static mediaFormat that
        // loadThumbnailImage reads.
        getClosestMediaFormat(context);
    }

    private static String getClosestMediaFormat(Context context) {
        if (mediaFormat == null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            // Picks a format from the default display width in pixels: a width of 400 gives
            // "wd854", a width of 160 or less gives "wd320", and any width from 161 to 320 gives
            // "wd640".
            mediaFormat = width > 320 ? "wd854" : width <= 160 ? "wd320" : "wd640";
        }
        return mediaFormat;
    }

    @Override
    public void onCreate() {
        Timber.i("onCreate: %d", localWidgetId);
    }

    @Override
    public void onDestroy() {
        Timber.i("onDestroy: %d", localWidgetId);
    }

    @Override
    public int getCount() {
        // A null snapshot counts as zero rows, which covers the time before the first
        // onDataSetChanged and the case where nothing is stored.
        if (itemResponse != null && itemResponse.items() != null) {
            return itemResponse.items().size();
        }

        return 0;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // AdapterView.INVALID_POSITION, or a position past the current snapshot, falls back to the
        // loading layout instead of indexing out of range.
        if (position == AdapterView.INVALID_POSITION || position >= getCount()) {
            return getLoadingView();
        }

        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_sections_item);
        // Each stored item must be a ContentBlock; any other item type makes this cast throw.
        final ContentBlock item = (ContentBlock) itemResponse.items().get(position);

        rv.setTextViewText(R.id.widget_sections_item_text, item.title());
        loadThumbnailImage(item, rv);

        // Positions are zero-based, so position 0 of 8 items shows "1/8"; Locale.ROOT formats the
        // digits the same way on every device locale.
        String positionText = String.format(Locale.ROOT, "%1$d/%2$d", position + 1, getCount());
        rv.setTextViewText(R.id.widget_sections_header_position, positionText);

        // Without a configured section, the position label keeps the layout's own color.
        String sectionSlug = SectionsWidgetConfiguration.loadSection(context, localWidgetId);
        if (sectionSlug != null) {
            // Looks the slug up in the item response stored for this widget, read again from the
            // repository instead of from the itemResponse snapshot.
            Section section = NUSectionsWidget.findSection(NuInjectHelper.getInjectComponent().providesWidgetDataRepository().getItemResponse(localWidgetId), sectionSlug);

            // Edge case if section is null and slug is frontpage
            if (section == null && sectionSlug.equals(context.getString(R.string.slug_frontpage))) {
                // This built frontpage section gives getSectionColor something to color, so the
                // label does not fall back to the default theme color below.
                section = Section.builder()
                        .id(context.getString(R.string.slug_frontpage))
                        .name(context.getString(R.string.frontpage_title))
                        .build();
            }

            // When no section can be resolved, the default theme's main color is used.
            @ColorInt final int textColor = section != null ? NUColorUtil.getSectionColor(context, section, null) : ContextCompat.getColor(context, NUTheme.getDefaultTheme().getMainColorId(context));

            rv.setTextColor(R.id.widget_sections_header_position, textColor);
        }

        // When the row's image is tapped, this fill-in intent is merged into the collection's
        // pending-intent template. It carries the widget id, the item and the widget type to
        // ArticleOpenActivity.
        final Intent fillInIntent = ArticleOpenActivity.getIntent(context, new ItemOpenModel(localWidgetId, item, ArticleActivity.class, TraceManager.Source.WIDGET, OpenContentModel.WidgetType.SECTION));
        rv.setOnClickFillInIntent(R.id.widget_sections_image, fillInIntent);

        return rv;
    }

    private void loadThumbnailImage(ContentBlock item, RemoteViews rv) {
        // Video items show the play overlay and use the grey placeholder; all other items hide the
        // overlay and use the extra-large placeholder.
        final boolean video = ItemType.VIDEO == item.modelType();

        rv.setViewVisibility(R.id.video_icon_overlay, video ? View.VISIBLE : View.GONE);

        // getDimension returns pixel values already scaled for the device density.
        final float width = context.getResources().getDimension(R.dimen.article_item_image_width);
        final float height = context.getResources().getDimension(R.dimen.article_item_image_height);
        final int imagePlaceholderId = video ? R.drawable.placeholder_grey : R.drawable.placeholder_extra_large;

        // The images-enabled setting is passed negated, and mediaFormat is the static value chosen
        // from the display width.
        RemoteViewImageLoader.loadMediaToolImage(context,
                rv,
                R.id.widget_sections_image,
                width,
                height,
                item.mediaId(),
                mediaFormat,
                imagePlaceholderId,
                video,
                0,
                !BaseInjectHelper.getBaseComponent().providesSettingsManager().areImagesEnabled(),
                false);
    }

    @Override
    public RemoteViews getLoadingView() {
        return new RemoteViews(context.getPackageName(), R.layout.widget_sections_loading);
    }

    @Override
    public int getViewTypeCount() {
        // All rows share the widget_sections_item layout.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so a position keeps the same id even when the item at it
        // changes.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onDataSetChanged() {
        // The framework calls this on a background thread, for example after the worker's
        // notifyAppWidgetViewDataChanged, so this synchronous repository read is allowed here; it
        // replaces the whole snapshot.
        itemResponse = widgetDataRepository.getItemResponse(localWidgetId);
    }
}
