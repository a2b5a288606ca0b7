/*
 * Turns a key and a map of raw Firebase values into a Block. A block of the type named by the
 * map's "type" string, or of the fallback type, is created and given its key and priority. Every
 * parser registered in BlockTypeManager then fills in fields from the same map. A block that then
 * reports itself invalid is swapped for a corrupt block.
 */
package nl.bririlio.android.livetimeline.data;

import java.util.HashMap;

import nl.bririlio.android.livetimeline.data.parsers.BaseFirebaseParser;
import nl.bririlio.android.livetimeline.managers.BlockTypeManager;
import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.BlockCorrupt;
import nl.bririlio.android.livetimeline.models.blocks.BlockFallback;

import timber.log.Timber;

public class BlockParser {
    private final BlockTypeManager blockTypeManager;

    public BlockParser(BlockTypeManager blockTypeManager) {
        this.blockTypeManager = blockTypeManager;
    }

    public Block parseBlock(String key, double weight, HashMap<String, Object> hashMap) {
        Block block = parseBasicBlock(key, weight, hashMap);

        // Every registered parser runs on every block, in the order the manager returns them,
        // whatever the block's type.
        for (BaseFirebaseParser parser : blockTypeManager.getParsers()) {
            parser.parse(block, hashMap);
        }

        // The replacement comes from the corrupt type's factory. Only if it is a BlockCorrupt is
        // the original attached and the error logged, but the invalid block is replaced either
        // way.
        if (!block.isValid()) {
            Block corruptBlock = blockTypeManager.getBlockTypeCorrupt().createBlock();
            corruptBlock.setBlockType(blockTypeManager.getBlockTypeCorrupt());
            if (corruptBlock instanceof BlockCorrupt) {
                BlockCorrupt blockCorrupt = (BlockCorrupt) corruptBlock;
                blockCorrupt.setOriginalBlock(block);

                Timber.e(new Throwable("corrupt block detected"
                        + ", key: " + corruptBlock.getKey()
                        + ", type: " + blockCorrupt.getOriginalTypeText()));
            }
            block = corruptBlock;
        }

        return block;
    }

    /**
     * Returns fallback for a null map, a missing key, or a value that is not a String. A stored
     * number 5 or a stored null both yield fallback.
     */
    public String optString(HashMap<String, Object> hashMap, String key, String fallback) {
        if (hashMap == null) {
            return fallback;
        }

        String result = fallback;
        if (hashMap.containsKey(key)) {
            Object object = hashMap.get(key);
            if (object instanceof String) {
                result = (String) object;
            }
        }

        return result;
    }

    /**
     * When getBlockType returns null, the fallback type's factory is used. Only if the chosen
     * factory returns null is the block reported as unsupported and a plain BlockFallback built
     * with the fallback type. The raw type text is stored in every case, so an unknown type stays
     * visible on the block.
     */
    private Block produceBlock(String key, String typeText) {
        BlockType blockType = blockTypeManager.getBlockType(typeText);
        Block block;
        if (blockType != null) {
            block = blockType.createBlock();
        } else {
            block = blockTypeManager.getBlockTypeFallback().createBlock();
        }

        if (block == null) {
            Timber.e(new Throwable("unsupported block detected"
                    + ", key: " + key
                    + ", type: " + typeText));

            block = new BlockFallback();
            block.setBlockType(blockTypeManager.getBlockTypeFallback());
        }

        block.setTypeText(typeText);
        return block;
    }

    /**
     * A missing or non-string "type" passes null as the type text. weight becomes the block's
     * priority.
     */
    private Block parseBasicBlock(String key, double weight, HashMap<String, Object> hashMap) {
        String typeText = optString(hashMap, "type", null);
        Block block = produceBlock(key, typeText);
        if (block != null) {
            block.setKey(key);
            block.setPriority(weight);
        }

        return block;
    }
}
