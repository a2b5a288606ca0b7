/*
 * Builds the BlockType descriptor for link blocks, tying the LinkBlock model class and its type
 * key to the LinkBlockViewHolder class and the link_block layout.
 */
package nl.bririlio.android.core.block;

import nl.bririlio.android.core.block.adapters.viewholders.LinkBlockViewHolder;
import nl.bririlio.android.core.block.models.BlockType;
import nl.bririlio.android.core.block.models.LinkBlock;

/**
 * Factory for BlockType instances.
 */
public class BlockTypeFactory {

    /**
     * Private, so the class is used only through its static methods.
     */
    private BlockTypeFactory() {
    }

    public static BlockType getLinkBlockType() {
        // The id is drawn from BlockType.nextBlockTypeId on each call rather than fixed here.
        return BlockType.builder()
                .viewHolderClass(LinkBlockViewHolder.class)
                .viewHolderLayout(R.layout.link_block)
                .blockClass(LinkBlock.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType(LinkBlock.BLOCK_TYPE)
                .build();
    }
}
