/*
 * Turns an item-list response into content blocks in the "posted-since" style. It hands them to
 * the inherited parseBlocks with the slug "search", no section and the recommended flag off. Any
 * response that is not an ItemResponse yields an empty list. Each item's builder gets the content
 * block's own tracking object as its tracking info.
 */
package nl.bririlio.android.nu.api2.model.transformer;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.core.block.api2.model.SideloadResponseBase;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.core.block.api2.model.layout.context.ContentListContext;
import nl.bririlio.android.core.block.api2.model.layout.context.Source;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel;
import nl.bririlio.android.core.block.models.VideoModel;

public class SimpleListTransformer extends ContentListTransformer {

    public SimpleListTransformer(Context context, Section defaultSection) {
        super(context, defaultSection);
    }

    @Override
    public Iterable<Block> apply(SideloadResponseBase response) {
        List<Block> result = new ArrayList<>(2);

        // Other response types skip this branch and return the empty list.
        if (response instanceof ItemResponse) {
            ItemResponse postedSinceListResponse = (ItemResponse) response;
            List<ContentBlock> contentBlocks = postedSinceListResponse.items();
            String style = "posted-since";

            // Passes null as the section and false for isRecommended. Sections, videos and audios
            // come from the same response, so items can look up their sideloaded data.
            parseBlocks(result, contentBlocks, null, style, response.sections(), response.videos(), response.audios(), "search", false);
        }


        return result;
    }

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
        // Unlike the related-items variant, this keeps the isRecommended argument and uses the
        // block's own tracking object rather than position-based tracking.
        return super.createItemBuilder(contentBlock, section, style, sideloadSection, videos, audios, slug, isRecommended, source)
                .trackingInfo(contentBlock.trackingObject());
    }
}
