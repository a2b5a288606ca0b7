/*
 * Turns a sideload response into a related-articles list: a title block, a spacing block, then up
 * to ten item blocks, each followed by a divider except the last. apply stores the cast response
 * in a field first, because the header check and the index and size helpers all read it from
 * there. apply must therefore run before any of them. Items are built through the inherited item
 * builder, whose override here attaches tracking info based on the item's position.
 */
package nl.bririlio.android.nu.api2.model.transformer;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nl.bririlio.android.core.block.api2.model.SideloadResponse;
import nl.bririlio.android.core.block.api2.model.SideloadResponseBase;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.api2.model.layout.blocks.ContentList;
import nl.bririlio.android.core.block.api2.model.layout.context.ContentListContext;
import nl.bririlio.android.core.block.api2.model.layout.context.Size;
import nl.bririlio.android.core.block.api2.model.layout.context.Source;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.RelatedArticleItemBlock;
import nl.bririlio.android.core.block.models.RelatedArticleTitleBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel;
import nl.bririlio.android.core.block.models.SpacingBlock;
import nl.bririlio.android.core.block.models.TrackingInfo;
import nl.bririlio.android.core.block.models.TrackingSlug;
import nl.bririlio.android.core.block.models.VideoModel;
import nl.nu.android.utility.ui.BaseColorUtil;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.article.models.RelatedTrackingInfo;
import nl.bririlio.android.nu.theme.ThemeHelper;
import nl.bririlio.android.nu.util.NUColorUtil;

public class RelatedItemsTransformer extends ContentListTransformer {

    /**
     * Set on each apply call and read by getIndex and getSize; null until the first call.
     */
    private SideloadResponse response;

    /**
     * Upper bound on rendered items; any items past it are not added.
     */
    private static final int MAXIMUM_NUMBER_OF_ITEMS = 10;
    protected static final String STYLE = "normal";

    public RelatedItemsTransformer(Context context, Section section) {
        super(context, section);
    }

    /**
     * Casts without a check, so a response that is not a SideloadResponse throws
     * ClassCastException here.
     */
    @Override
    public Iterable<Block> apply(SideloadResponseBase response) {
        this.response = (SideloadResponse) response;

        List<Block> result = new ArrayList<>(0);
        parseResponse(result);
        return result;
    }

    private void parseResponse(List<Block> result) {
        // getSize returns -1 for a missing item list, so this test also rejects null lists. It
        // counts before nulls are removed, so a list holding only nulls still gets the header but
        // no items.
        if (this.response != null && getSize() > 0) {
            addHeader(result, null, null);
            parseBlocks(result, this.response);
        }
    }

    private void parseBlocks(List<Block> result, SideloadResponse sideloadResponse) {
        List<ContentBlock> contentBlocks = sideloadResponse.sideloadItems();

        if (contentBlocks == null || contentBlocks.isEmpty()) {
            return;
        }

        // Drops null entries in place from the list returned by sideloadItems, so later indexOf
        // lookups in getIndex see positions without the nulls.
        contentBlocks.removeAll(Collections.singleton(null));
        // Example: 14 non-null items give max 10; 3 items give max 3.
        int max = Math.min(contentBlocks.size(), MAXIMUM_NUMBER_OF_ITEMS);

        for (int i = 0; i < contentBlocks.size(); i++) {
            ContentBlock contentBlock = contentBlocks.get(i);
            // Marks the final rendered item. With 14 items this is index 9, where the loop breaks,
            // so items 10 to 13 are never added.
            boolean isLast = i == max - 1;

            // The position-based tracking info set here uses i and the capped count max. It is
            // applied after the one the createItemBuilder override sets from the full list, so the
            // builder receives this value last.
            SimpleContentItemViewModel model =  createItemBuilder(contentBlock,
                    defaultSection,
                    STYLE,
                    sideloadResponse.sections(),
                    sideloadResponse.videos(),
                    sideloadResponse.audios(),
                    null,
                    false,
                    null)
                    .trackingInfo(new RelatedTrackingInfo(i, max, contentBlock.trackingObject()))
                    .build();

            // Every item except the last gets a divider, and all items use the default section's
            // color.
            result.add(
                    RelatedArticleItemBlock.builder()
                            .contentItemViewModel(model)
                            .hasDivider(!isLast)
                            .color(NUColorUtil.getSectionColor(context, defaultSection, null))
                            .build()
            );

            if (isLast) {
                break;
            }
        }
    }


    /**
     * Ignores the isRecommended argument and always passes false. The tracking info it sets uses
     * the item's index in the response list and that list's full size, with -1 for either when it
     * is not found.
     */
    @Override
    protected SimpleContentItemViewModel.Builder createItemBuilder(ContentBlock contentBlock,
                                                                   Section section,
                                                                   String style,
                                                                   List<Section> sideloadSection,
                                                                   List<VideoModel> videos,
                                                                   List<AudioItem> audios,
                                                                   String slug,
                                                                   boolean isRecommended,
                                                                   Source source) {
        return super.createItemBuilder(contentBlock, section, style, sideloadSection, videos, audios, slug, false, source)
                .trackingInfo(getRelatedTrackingInfo(contentBlock));
    }

    /**
     * Both arguments are ignored. The header always comes from the related-articles strings, and a
     * spacing block follows it.
     */
    @Override
    protected void addHeader(List<Block> result, ContentList contentList, Section section) {
        result.add(
                RelatedArticleTitleBlock.builder()
                        .trackingSlug(TrackingSlug.RELATED_ARTICLES)
                        .title(context.getString(R.string.related_text))
                        .slug(context.getString(R.string.related_text_slug))
                        .color(getHeaderColor())
                        .build()
        );

        result.add(SpacingBlock.builder().build());
    }

    /**
     * In dark mode the color comes from a theme attribute; otherwise it is the default section's
     * color, the same one given to the items.
     */
    private int getHeaderColor() {
        if (ThemeHelper.isDarkMode(context)) {
            return BaseColorUtil.getColorFromAttr(context, R.attr.relatedArticleHeader);
        }

        return NUColorUtil.getSectionColor(context, defaultSection, null);
    }

    private TrackingInfo getRelatedTrackingInfo(ContentBlock contentBlock) {
        return new RelatedTrackingInfo(getIndex(contentBlock), getSize(), contentBlock.trackingObject());
    }

    /**
     * Returns -1 when the list is null or does not contain the block; otherwise it returns the
     * first matching position.
     */
    private int getIndex(ContentBlock contentBlock) {
        return response.sideloadItems() != null && response.sideloadItems().contains(contentBlock) ? response.sideloadItems().indexOf(contentBlock) : -1;
    }

    private int getSize() {
        return response.sideloadItems() != null ? response.sideloadItems().size() : -1;
    }
}
