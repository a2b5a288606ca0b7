/*
 * Supplies the rows of the recent-items widget list from a stored snapshot of widget data.
 * onDataSetChanged reads that snapshot from the repository into itemResponse with a blocking call.
 * getCount and getViewAt then read only that field, so rows can only be built after a load has
 * happened. Each row gets the block's title, a title colour from the read-state manager, a time
 * and section line, a thumbnail, and a fill-in intent that opens the item. The constructor runs
 * injection, so both injected fields are set before the host calls any callback.
 */
package nl.bririlio.android.nu.appwidget.recent;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.fenravo.android.core.performance.TraceManager;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import nl.bririlio.android.core.block.api2.model.ItemType;
import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.block.content.ContentArticleBlock;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.dagger.BaseInjectHelper;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.ArticleOpenActivity;
import nl.bririlio.android.nu.appwidget.ItemOpenModel;
import nl.bririlio.android.nu.appwidget.RemoteViewImageLoader;
import nl.bririlio.android.nu.article.ArticleActivity;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.models.OpenContentModel;
import nl.bririlio.android.nu.persistence.db.repository.WidgetDataRepository;

import timber.log.Timber;

/**
 * RemoteViewsFactory which feed the ListView with data: getViewAt()
 */
public class RecentWidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * Application context passed in by the service, set once in the constructor. It supplies the
     * package name, resources and strings for every row.
     */
    private Context context;

    /**
     * Snapshot from the last onDataSetChanged call, holding items, articles and sections. It stays
     * null until the first load.
     */
    private ItemResponse itemResponse;

    @Inject
    ArticleReadStateManager readStateManager;

    @Inject
    WidgetDataRepository widgetDataRepository;

    public RecentWidgetRemoteViewsFactory(Context context, Intent intent) {
        this.context = context;

        // Fills readStateManager and widgetDataRepository through the injector. This must happen
        // here because onDataSetChanged uses the repository as soon as the host calls it.
        NuInjectHelper.getInjectComponent().inject(this);
    }

    @Override
    public void onCreate() {
        // pulling data is done in onDataSetChanged
    }

    @Override
    public void onDestroy() {
        // no use
    }

    @Override
    public void onDataSetChanged() {
        // Uses the same key that RecentWidgetWorker writes the filtered snapshot under, so the
        // list shows what the worker last saved. The field is replaced in a single assignment once
        // the read returns.
        itemResponse = widgetDataRepository.getItemResponse(234562356); // blocking
    }

    @Override
    public int getCount() {
        // A null snapshot gives zero rows, so the list is simply empty before the first load.
        return (itemResponse == null) ? 0 : itemResponse.items().size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // Position runs from 0 to getCount() - 1, so this relies on itemResponse having been
        // loaded.
        final ContentBlock oneBlock = itemResponse.items().get(position);
        // A new RemoteViews is built for every row and none is reused. Any view a branch below
        // skips keeps its default from widget_recent_item.
        final RemoteViews rowView = new RemoteViews(context.getPackageName(), R.layout.widget_recent_item);

        // set title
        rowView.setTextViewText(R.id.row_article_item_title, oneBlock.title());

        // set read color
        setReadState(oneBlock, rowView);

        // set posted time since
        setPostedSinceText(rowView, oneBlock);

        // set thumbnail image
        loadThumbnailImage(oneBlock, rowView);

        // add intent
        Intent intent = ArticleOpenActivity.getIntent(this.context, new ItemOpenModel(
                234562356, oneBlock, ArticleActivity.class, TraceManager.Source.WIDGET, OpenContentModel.WidgetType.RECENT));
        // The intent is attached to the row root, so a tap anywhere on the row sends it. It
        // carries the same widget key as the data load, plus the RECENT widget type.
        rowView.setOnClickFillInIntent(R.id.widget_recent_row, intent);

        return rowView;
    }

    /**
     * Only VIDEO blocks show the play overlay and use the grey placeholder; every other type hides
     * the overlay and uses the small image placeholder. The image setting is read on every row, so
     * a change to it shows up at the next refresh.
     */
    private void loadThumbnailImage(ContentBlock oneBlock, RemoteViews rowView) {
        boolean isArticleVideo = ItemType.VIDEO == oneBlock.modelType();
        rowView.setViewVisibility(R.id.row_video_icon_overlay, isArticleVideo ? View.VISIBLE : View.GONE);

        // getDimension returns float pixels for the target size, while getDimensionPixelSize
        // rounds the corner radius to whole pixels.
        float thumbnailWidth = context.getResources().getDimension(R.dimen.article_item_image_width);
        float thumbnailHeight = context.getResources().getDimension(R.dimen.article_item_image_height);
        int placeholder = isArticleVideo ? R.drawable.placeholder_grey : R.drawable.placeholder_image_small;
        int thumbnailRadius = context.getResources().getDimensionPixelSize(R.dimen.article_item_image_radius);
        boolean isImageLoadingRestricted = !BaseInjectHelper.getBaseComponent().providesSettingsManager().areImagesEnabled();

        RemoteViewImageLoader.loadMediaToolImage(context, rowView, R.id.row_article_item_thumbnail, thumbnailWidth, thumbnailHeight,
                oneBlock.mediaId(), null, placeholder, isArticleVideo, thumbnailRadius, isImageLoadingRestricted, true);
    }

    /* Sets time and section text, e.g. 10:30, Voetbal
     */
    private void setPostedSinceText(RemoteViews rowView, ContentBlock oneBlock) {
        // If no section matches, the date view is not set at all. For example, an item published
        // at 14:05 in section Voetbal passes "14:05" and "Voetbal" into posted_since_text.
        Section articleSection = findSection(oneBlock);
        if (articleSection != null) {
            // HH gives a 24-hour clock, so 2:05 pm prints as 14:05. Locale.ROOT keeps the digits
            // independent of the device language.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.ROOT);
            // A missing publish time gives an empty time string while the section name is still
            // shown.
            String min = oneBlock.publishedAt() != null ? sdf.format(oneBlock.publishedAt()) : "";
            String postedSinceText = context.getString(R.string.posted_since_text, min, articleSection.name());
            rowView.setTextViewText(R.id.row_article_item_date, postedSinceText);
        }
    }

    /**
     * Linear scan over the snapshot's sections that returns the first section whose id equals the
     * block's canonical section, or null when none matches.
     */
    private Section findSection(ContentBlock oneBlock) {
        for (Section section : itemResponse.sections()) {
            if (section.id().equals(oneBlock.canonicalSection())) {
                return section;
            }
        }
        return null;
    }

    /**
     * Only a ContentArticleBlock whose article is in the snapshot gets a colour set; every other
     * row keeps the layout colour. The read check blocks until the manager answers. Any error it
     * throws is logged, and the row is then shown as unread.
     */
    private void setReadState(ContentBlock block, RemoteViews rowView) {
        boolean readState = false;
        if (block instanceof ContentArticleBlock) {
            FullArticle fullArticle = getArticleById(((ContentArticleBlock) block).articleId());
            if (fullArticle != null) {
                try {
                    Boolean articleRead = readStateManager.isRead(fullArticle.modelId(), ItemType.ARTICLE.toString(),
                            fullArticle.getLastImportantUpdate()).blockingGet();
                    // A null result counts as unread, which avoids unboxing null.
                    readState = (articleRead != null && articleRead);
                } catch (Throwable t) {
                    Timber.d(t);
                }
                setTextColor(rowView, readState);
            }
        }
    }

    /**
     * Returns the first article whose modelId equals the id. It returns null when there is no
     * snapshot, no article list, an empty list or no match.
     */
    private FullArticle getArticleById(String oneId) {
        if (itemResponse != null && itemResponse.articles() != null && !itemResponse.articles().isEmpty()) {
            for (FullArticle item : itemResponse.articles()) {
                if (item.modelId().equals(oneId)) {
                    return item;
                }
            }
        }
        return null;
    }

    private void setTextColor(RemoteViews rowView, Boolean articleRead) {

        // Read articles get the transparent dark blue and unread ones the solid dark blue.
        int textColor = context.getResources().getColor(articleRead ?
                R.color.darkblue_transparent : R.color.darkblue);

        rowView.setTextColor(R.id.row_article_item_title, textColor);
    }

    @Override
    public RemoteViews getLoadingView() {
        // Layout the host shows for a row while its getViewAt has not yet returned.
        return new RemoteViews(context.getPackageName(), R.layout.widget_recent_loading);
    }

    @Override
    public int getViewTypeCount() {
        // All rows share the single widget_recent_item layout.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions. They match the stable-ids flag below only as long as the
        // order of items does not change between loads.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

}
