/*
 * Builds the blocks for a slideshow zone: a slideshow block with the zone id, the slideshow id
 * from the zone context and view-tracking info, followed by a small spacing block and a divider.
 * The result is either empty or exactly those three blocks. Nothing is produced when the image
 * setting is off, when the response is not a BlockResponse, or when its block is not a SlideShow.
 */
package nl.bririlio.android.nu.api2.model.transformer;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.core.block.api2.model.SideloadResponseBase;
import nl.bririlio.android.core.block.api2.model.block.BlockResponse;
import nl.bririlio.android.core.block.api2.model.layout.blocks.SlideShow;
import nl.bririlio.android.core.block.api2.model.layout.blocks.ZoneBlock;
import nl.bririlio.android.core.block.api2.model.parser.transformer.BlockTransformer;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.DividerBlock;
import nl.bririlio.android.core.block.models.SlideshowBlock;
import nl.bririlio.android.core.block.models.SpacingBlock;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.analytics.factory.TrackingViewBlockFactory;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.tracking.TrackingViewTrackingInfo;

public class SlideShowTransformer implements BlockTransformer {

    @NonNull
    protected final Context context;

    public SlideShowTransformer(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public Iterable<Block> apply(SideloadResponseBase responseBase) {

        List<Block> result = new ArrayList<>();

        // Checked first, so with images disabled no slideshow, spacing or divider block is added.
        if (!NUSettingsManager.areImagesEnabled()) {
            return result;
        }

        if (responseBase instanceof BlockResponse) {
            BlockResponse blockResponse = (BlockResponse) responseBase;
            ZoneBlock zoneBlock = blockResponse.block();

            if (zoneBlock instanceof SlideShow) {
                // The same id feeds both the block and its tracking info.
                long slideshowId = ((SlideShow) zoneBlock).context().slideshow();

                TrackingViewTrackingInfo trackingInfo = TrackingViewBlockFactory.createSlideshowTrackingViewBlock(slideshowId);
                SlideshowBlock slideshowBlock = SlideshowBlock
                        .builder()
                        .id(zoneBlock.id())
                        .slideshowId(slideshowId)
                        .trackingInfo(trackingInfo)
                        .build();
                result.add(slideshowBlock);
                addSpacingEnd(result);
            }


        }

        return result;

    }

    /**
     * The tracking info may be null; the only caller passes null.
     */
    private Block getSpacingBlock(TrackingViewTrackingInfo trackingViewTrackingInfo) {
        return SpacingBlock.builder()
                .height(R.dimen.spacing_height_small)
                .trackingInfo(trackingViewTrackingInfo)
                .build();
    }

    /**
     * Appends two blocks in this order: spacing, then divider.
     */
    private void addSpacingEnd(List<Block> blocks) {
        blocks.add(getSpacingBlock(null));
        blocks.add(DividerBlock.builder().build());
    }
}
