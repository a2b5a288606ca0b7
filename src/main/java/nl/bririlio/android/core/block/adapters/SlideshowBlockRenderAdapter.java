/*
 * Turns the block list into an endless loop of slides: while any block exists the item count is
 * Integer.MAX_VALUE, and each adapter position is mapped back onto the list with position modulo
 * size, for both the view type and the block.
 */
package nl.bririlio.android.core.block.adapters;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.BlockTypeManager;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.BlockType;

public class SlideshowBlockRenderAdapter extends SimpleBlockRenderAdapter {

    public SlideshowBlockRenderAdapter(BlockTypeManager blockTypeManager, BlockBaseClickHandler blockBaseClickHandler) {
        super(blockTypeManager, blockBaseClickHandler);
    }

    @Override
    public int getItemViewType(final int position) {
        // Returns before the modulo, so an empty list never divides by zero here.
        if (blocks.isEmpty()) {
            return 0;
        }

        // Wraps the position; with 3 blocks, position 7 maps to index 1.
        final Block block = blocks.get(position % blocks.size());
        final int blockTypeId;
        final BlockType blockType = blockTypeManager.getBlockTypeByType(block.type());

        if (blockType != null) {
            blockTypeId = blockType.blockTypeId();
        } else {
            // A block whose type the manager does not know gets view type 0.
            blockTypeId = 0;
        }

        return blockTypeId;
    }

    @Override
    public Block getBlock(int position) {
        int index = position % blocks.size();
        if(index >= 0 && index < blocks.size()) {
            return blocks.get(index);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // Loop the slides by reporting an effectively endless item count
        return blocks.size() > 0 ? Integer.MAX_VALUE : 0;
    }
}
