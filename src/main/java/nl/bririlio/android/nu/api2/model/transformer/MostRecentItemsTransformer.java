/*
 * Builds the most recent items feed from an item response, splitting items into those newer than a
 * stored timestamp and the rest, each under its own header, with one banner ad placed among them.
 * apply calls sortItems first, which reads and then advances the timestamp in the shared holder,
 * so a second call for the same response finds no new items. Per-item blocks come from the
 * inherited parseBlocks and createItemBuilder, which here forces opinion off and labels each item
 * with its first followed tag.
 */
package nl.bririlio.android.nu.api2.model.transformer;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.core.block.api2.model.SideloadResponseBase;
import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.core.block.api2.model.layout.context.ContentListContext;
import nl.bririlio.android.core.block.api2.model.layout.context.Source;
import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.core.block.models.BannerAdBlock;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.DividerBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel;
import nl.bririlio.android.core.block.models.SpacingBlock;
import nl.bririlio.android.core.block.models.TitleBlock;
import nl.bririlio.android.core.block.models.TrackingInfo;
import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.analytics.factory.TrackingViewBlockFactory;
import nl.bririlio.android.nu.tensec.LatestArticleTimestampHolder;
import nl.bririlio.android.nu.util.NUTheme;

public class MostRecentItemsTransformer extends ContentListTransformer {
    protected static final String STYLE = "dotted_posted-since";
    protected final LatestArticleTimestampHolder timestampHolder;
    /**
     * Number of item positions before the banner, counted through the new list and then on into
     * the old list.
     */
    protected final int itemsBeforeBanner;
    protected final TagsManager tagsManager;

    public MostRecentItemsTransformer(final Context context, final Section defaultSection, final LatestArticleTimestampHolder holder, int itemsBeforeBanner,
                                      TagsManager tagsManager) {
        super(context, defaultSection);
        this.timestampHolder = holder;
        this.itemsBeforeBanner = itemsBeforeBanner;
        this.tagsManager = tagsManager;
    }

    @Override
    public Iterable<Block> apply(final SideloadResponseBase from) {
        final List<Block> blocks = new ArrayList<>(2);
        // Any other response type yields an empty list.
        if (from instanceof ItemResponse) {
            ItemResponse itemResponse = (ItemResponse) from;
            List<ContentBlock> newItems = new ArrayList<>();
            List<ContentBlock> allOldItems = new ArrayList<>();

            sortItems(itemResponse.items(), newItems, allOldItems);

            parseBlocks(blocks, newItems, allOldItems, from.sections(), from.videos(), from.audios());
        }

        return blocks;
    }

    // Splits items into those published after the stored timestamp and the rest, then stores the newest timestamp
    private void sortItems(List<ContentBlock> items, List<ContentBlock> newItems, List<ContentBlock> oldItems) {
        long mostRecentTimeStamp = timestampHolder.getTimestamp();
        long timestampFromLastEntry = mostRecentTimeStamp;
        for (ContentBlock block : items) {
            long itemPublishDate = block.publishedAt().getTime();
            // Only strictly newer items are new; an item at exactly the stored time counts as old.
            // Example: stored 100, items at 150, 100 and 90 give new [150] and old [100, 90], and
            // 150 is saved.
            if (itemPublishDate > mostRecentTimeStamp) {
                newItems.add(block);
            } else {
                oldItems.add(block);
            }
            if (timestampFromLastEntry < itemPublishDate) {
                timestampFromLastEntry = itemPublishDate;
            }
        }
        // Saves the largest of the stored time and every publish time, so an empty list saves the
        // stored value unchanged.
        timestampHolder.saveTimestamp(timestampFromLastEntry);
    }

    private void parseBlocks(List<Block> blocks,
                             List<ContentBlock> newItems, List<ContentBlock> oldItems,
                             List<Section> sections, List<VideoModel> videos,
                             List<AudioItem> audios) {

        if (!newItems.isEmpty()) {
            blocks.add(createSpacingBlock(R.string.ook_net_binnen));
            // Index of the first block added for the new items, used as the base for the banner
            // offset.
            int insertPosition = blocks.size();
            parseBlocks(blocks, newItems, defaultSection, STYLE, sections, videos, audios, context.getString(R.string.ook_net_binnen), false);
            if (shouldAddBannerToNewList(newItems)) {
                // Used when there are more new items than itemsBeforeBanner; with 3 and five new
                // items the banner is inserted three blocks after the base, inside the new list.
                blocks.add(insertPosition + itemsBeforeBanner, createBannerBlock(true, true));
            }
        }

        // Exactly itemsBeforeBanner new items put the banner between the lists; its top separator
        // shows only when there were new items, as with itemsBeforeBanner 0 and no new items.
        if (shouldAddBannerBetweenLists(newItems)) {
            blocks.add(createBannerBlock(!newItems.isEmpty(), false));
        }

        if (!oldItems.isEmpty()) {
            // The divider and the visible header appear only when both lists are present; with no
            // new items the old list gets a spacing block carrying the same tracking label
            // instead.
            if (!newItems.isEmpty()) {
                blocks.add(DividerBlock.builder().build());
            }
            blocks.add(newItems.isEmpty() ? createSpacingBlock(R.string.net_binnen_old)
                    : createSectionHeader(R.string.net_binnen_old));

            int insertPosition = blocks.size();
            parseBlocks(blocks, oldItems, defaultSection, STYLE, sections, videos, audios, context.getString(R.string.net_binnen_old), false);
            if (shouldAddBannerToOldList(newItems)) {
                // With fewer new items than itemsBeforeBanner the banner goes into the old list at
                // the remaining offset, capped at the list end. Example: itemsBeforeBanner 3 and
                // one new item insert at base plus 2, or append if fewer blocks follow. With no
                // old items this case adds no banner.
                blocks.add(Math.min(blocks.size(), insertPosition + (itemsBeforeBanner - newItems.size())), createBannerBlock(true, true));
            }
        }
    }

    @Override
    protected int getHighlightColor(final Section defaultSection, final Section canonicalSection) {
        return getColorFromSection(defaultSection);
    }

    private BannerAdBlock createBannerBlock(boolean topSeperator, boolean bottomSeperator) {
        return BannerAdBlock.builder().topSeparator(topSeperator).bottomSeparator(bottomSeperator).build();
    }

    private boolean shouldAddBannerToOldList(List newItems) {
        return newItems.size() < itemsBeforeBanner;
    }

    private boolean shouldAddBannerBetweenLists(List newItems) {
        return newItems.size() == itemsBeforeBanner;
    }

    private boolean shouldAddBannerToNewList(List newItems) {
        return newItems.size() > itemsBeforeBanner;
    }

    private Block createSpacingBlock(int titleRes) {
        String trackingLabel = context.getString(titleRes);
        // Uses the regular spacing height rather than the base helper's small one, with tracking
        // labelled by the title string.
        return getSpacingBlock(R.dimen.spacing_height, TrackingViewBlockFactory.createSimpleTrackingViewBlock(trackingLabel));
    }

    protected Block getSpacingBlock(int dimenRes, TrackingInfo trackingInfo) {
        return SpacingBlock.builder()
                .height(dimenRes)
                .trackingInfo(trackingInfo)
                .build();
    }

    private TitleBlock createSectionHeader(int sectionTitle) {
        final String trackingLabel = context.getString(sectionTitle);

        return TitleBlock.builder()
                .title(trackingLabel)
                .slug(defaultSection.id())
                .color(ContextCompat.getColor(context, NUTheme.getDefaultTheme().getMainColorId(context)))
                .trackingInfo(TrackingViewBlockFactory.createSimpleTrackingViewBlock(trackingLabel))
                .build();
    }

    @Override
    protected SimpleContentItemViewModel.Builder createItemBuilder(ContentBlock item, Section section,
                                                                   String style, List<Section> sections, List<VideoModel> videos,
                                                                   List<AudioItem> audios, final String title, final boolean allowOpinion,
                                                                   final Source source) {
        // allowOpinion is always passed as false whatever the caller requests, and the tag label
        // is set on top of the inherited builder.
        return super.createItemBuilder(item, section, style, sections, videos, audios, title, false, source)
                .label(getTag(item));
    }

    private String getTag(final ContentBlock item) {
        // Returns the name of the first tag, in the item's order, that the tags manager reports as
        // followed, or null when none is.
        for (Tag tag : item.tags()) {
            if (tagsManager.following(tag.getId())) {
                return tag.getName();
            }
        }
        return null;
    }
}
