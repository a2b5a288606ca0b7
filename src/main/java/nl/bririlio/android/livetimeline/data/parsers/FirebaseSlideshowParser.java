/*
 * Fills a slideshow block's slides from the list under context.slides. Each map entry is parsed
 * with this parser's own BlockParser, and entries that come back null, invalid, corrupt or
 * fallback are dropped. The BlockTypeManager is fetched once from LegacyTimelineDependencyProvider
 * in the constructor. The same manager feeds both the BlockParser and the corrupt/fallback checks
 * for the life of this object.
 */
package nl.bririlio.android.livetimeline.data.parsers;

import java.util.ArrayList;
import java.util.HashMap;

import nl.bririlio.android.livetimeline.data.BlockParser;
import nl.bririlio.android.livetimeline.di.LegacyTimelineDependencyProvider;
import nl.bririlio.android.livetimeline.managers.BlockTypeManager;
import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.BlockSlideshow;

public class FirebaseSlideshowParser extends BaseFirebaseParser {

    private final BlockParser blockParser;

    /**
     * The per-slide corrupt and fallback checks read this field, so it must stay the manager that
     * blockParser was built with.
     */
    BlockTypeManager blockTypeManager;

    public FirebaseSlideshowParser() {
        this.blockTypeManager = LegacyTimelineDependencyProvider.INSTANCE.getDependencies().getSlideshowBlockTypeManager().get();
        this.blockParser = new BlockParser(blockTypeManager);
    }

    @Override
    public void parse(Block block, HashMap<String, Object> data) {
        if (!(block instanceof BlockSlideshow)) return;

        BlockSlideshow slideshowBlock = (BlockSlideshow) block;

        HashMap<String, Object> context = findMap(data, "context");
        ArrayList<Object> slides = optArray(context, "slides");
        // With no slides list, the block keeps its previous slides. An empty list replaces them
        // with an empty list.
        if (slides != null) {
            slideshowBlock.setTimelineSlides(parseTimelineSlides(slides));
        }
    }


    /**
     * Unlike the scoreboard version, this has no null check; it relies on the caller passing only
     * a non-null list.
     */
    private ArrayList<Block> parseTimelineSlides(ArrayList<Object> items) {
        ArrayList<Block> blocks = new ArrayList<>();

        for (Object object : items) {
            if (object instanceof HashMap) {

                Block block = blockParser.parseBlock("", 0.0, (HashMap) object);

                // A slide is skipped if any one check fails, so only valid blocks of a real type
                // end up in the slideshow.
                if (block == null || !block.isValid() || block.getBlockType() == blockTypeManager.getBlockTypeCorrupt() || block.getBlockType() == blockTypeManager.getBlockTypeFallback()) {
                    continue; // Don't add this block to the items array itself it is corrupt.
                }

                blocks.add(block);
            }
        }

        return blocks;
    }

}
