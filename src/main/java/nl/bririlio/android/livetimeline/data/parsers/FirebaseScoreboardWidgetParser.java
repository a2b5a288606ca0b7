/*
 * Fills the item list of a scoreboard block. Each map under context.items is handed to a
 * BlockParser. A result is kept only if it is non-null, valid, and neither the corrupt nor the
 * fallback type. Blocks that don't implement BlockScoreboardInterface are skipped. The BlockParser
 * is built once, from the same BlockTypeManager that supplies the corrupt and fallback types used
 * in the checks, so both agree on which types those are.
 */
package nl.bririlio.android.livetimeline.data.parsers;

import java.util.ArrayList;
import java.util.HashMap;

import nl.bririlio.android.livetimeline.data.BlockParser;
import nl.bririlio.android.livetimeline.managers.BlockTypeManager;
import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockScoreboardInterface;

public class FirebaseScoreboardWidgetParser extends BaseFirebaseParser {

    private final BlockParser blockParser;
    private final BlockTypeManager blockTypeManager;

    public FirebaseScoreboardWidgetParser(BlockTypeManager blockTypeManager) {
        this.blockTypeManager = blockTypeManager;
        blockParser = new BlockParser(blockTypeManager);
    }

    @Override
    public void parse(Block block, HashMap<String, Object> data) {
        if (!(block instanceof BlockScoreboardInterface)) return;

        // Items are replaced only when context is found. A context with no items list still sets
        // an empty list, because parseScoreboardItems returns an empty list for null.
        HashMap<String, Object> context = findMap(data, "context");
        if (context != null) {
            ArrayList<Object> items = optArray(context, "items");
            ((BlockScoreboardInterface) block).setScoreboardItems(parseScoreboardItems(items));
        }
    }

    private ArrayList<Block> parseScoreboardItems(ArrayList<Object> items) {
        ArrayList<Block> scoreboardItems = new ArrayList<>();

        if (items == null) {
            return scoreboardItems;
        }

        for (Object object : items) {
            // Entries that are not maps, such as a bare string or number, are dropped without
            // notice.
            if (object instanceof HashMap) {

                // Each item is parsed with an empty string and 0.0 as its first two arguments, the
                // same values the slideshow parser passes.
                Block block = blockParser.parseBlock("", 0.0, (HashMap) object);

                // For example, an item that BlockParser turns into the fallback type is left out
                // rather than shown as a generic block.
                if (block == null || !block.isValid() || block.getBlockType() == blockTypeManager.getBlockTypeCorrupt() || block.getBlockType() == blockTypeManager.getBlockTypeFallback()) {
                    continue; // Don't add this block to the items array itself it is corrupt.
                }

                scoreboardItems.add(block);
            }
        }

        return scoreboardItems;
    }

}
