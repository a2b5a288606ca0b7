/*
 * Renders a content list as a horizontal carousel: a header block, then a single CarouselBlock
 * holding one CarouselItem per content item, with no footer and no preferred sizes. The base
 * class's apply drives this order and appends the trailing spacing and divider. Each item keeps
 * its own canonical section but takes its highlight color and click tracking from the list's
 * active section.
 */
package nl.bririlio.android.nu.api2.model.transformer;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.core.block.api2.model.TrackingObject;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.api2.model.layout.blocks.ContentList;
import nl.bririlio.android.core.block.api2.model.layout.context.ContentListContext;
import nl.bririlio.android.core.block.api2.model.layout.context.Size;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.CarouselBlock;
import nl.bririlio.android.core.block.models.CarouselItem;
import nl.bririlio.android.core.block.models.CarouselTitleBlock;
import nl.bririlio.android.core.block.models.ContentItemViewModel;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.nu.analytics.factory.TrackingViewBlockFactory;
import nl.bririlio.android.nu.analytics.model.ItemTrackingFactory;
import nl.bririlio.android.nu.tracking.TrackingViewTrackingInfo;

public class HorizontalContentListTransformer extends ContentListTransformerBase {

    public HorizontalContentListTransformer(Context context, Section defaultSection) {
        super(context, defaultSection);
    }

    @Override
    protected void parseBlocks(List<Block> blocks, ContentList contentList, Section section,
                               SparseArray<Size> preferredSize, List<Section> sections,
                               List<VideoModel> videos, List<AudioItem> audios) {
        // All items go into one carousel block rather than one block per item, so the body adds
        // exactly one block however many items there are.
        final List<CarouselItem> carouselItems = new ArrayList<>();
        for (ContentBlock item : contentList.items()) {
            carouselItems.add(parseContentBlock(item, section, sections, contentList.context().title()));
        }
        blocks.add(CarouselBlock.builder().items(carouselItems).build());
    }

    protected CarouselItem parseContentBlock(ContentBlock item, Section section, List<Section> sections, String title) {
        // An item whose canonical section id is not among the response's sections falls back to
        // the list's active section.
        Section canonicalSection = findSection(sections, item.canonicalSection());
        if (canonicalSection == null) {
            canonicalSection = section;
        }
        final ContentItemViewModel.ViewType viewType = ContentItemViewModel.ViewType.CAROUSEL;

        // The tracking id stays an empty string, not null, when the item has no tracking object.
        String tid = "";
        TrackingObject to = item.trackingObject();
        if (to != null) {
            tid = to.name();
        }
        final CarouselItem.Builder builder = CarouselItem.builder()
                .activeSection(canonicalSection)
                .viewType(viewType)
                .mediaId(item.media() != null ? item.media().getId() : null)
                .title(item.title())
                .trackingId(tid)
                .modelType(item.modelType())
                .modelId(item.modelId());
        // The highlight comes from the active section, not the canonical one, so every item in a
        // carousel shares one color; an unthemed section gives 0.
        builder.highlightColor(getColorFromSection(section));

        // Click tracking uses the list title passed in from parseBlocks.
        builder.trackingInfo(ItemTrackingFactory.createClickItemTrackingInfo(item, section, title, false));
        return builder.build();
    }

    @Override
    protected void addHeader(List<Block> blocks, ContentList contentList, Section section) {
        ContentListContext context = contentList.context();
        // Built before the branch so the same view tracking is attached to either the title block
        // or the spacing block that replaces it.
        final TrackingViewTrackingInfo trackingInfo = TrackingViewBlockFactory.createTrackingViewBlock(context.title(),
                contentList.id(), section, false);
        boolean sectionHasTitle = section != null && !TextUtils.isEmpty(context.title());
        if (sectionHasTitle) {
            // A missing theme becomes an empty string before the color lookup, and the result then
            // goes through the dark mode override.
            String color = section.style() != null && section.style().theme() != null ? section.style().theme() : "";
            int colorId = getSectionColorWithWhiteDarkMode(getColorId(color, section));
            blocks.add(
                    CarouselTitleBlock.builder()
                            .title(context.title())
                            .color(colorId)
                            .trackingInfo(trackingInfo)
                            .build());
        } else {
            blocks.add(getSpacingBlock(trackingInfo));
        }
    }

    @Override
    protected void addFooter(List<Block> blocks, ContentList contentList, Section section) {
        // Horizontal lists have no footer
    }

    @Override
    protected void addFooterNUfolder(List<Block> blocks, ContentList contentList, Section section) {
        // Horizontal lists have no nuFolder footer
    }

    @Override
    protected SparseArray<Size> getPreferredStyle(ContentList contentList) {
        // No size preferences; the null is passed on to parseBlocks, which does not read it here.
        return null;
    }
}
