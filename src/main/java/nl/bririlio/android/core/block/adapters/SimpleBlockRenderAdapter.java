/*
 * Holds a replaceable list of blocks for the inherited block adapter and refreshes the rows either
 * all at once or through a computed diff.
 */
package nl.bririlio.android.core.block.adapters;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.BlockTypeManager;
import nl.bririlio.android.core.block.adapters.util.BlockDiffUtilCallback;
import nl.bririlio.android.core.block.models.Block;

public class SimpleBlockRenderAdapter extends BlockRenderAdapter {

    public SimpleBlockRenderAdapter(BlockTypeManager blockTypeManager, BlockBaseClickHandler clickHandler) {
        // A null list skips setBlocks, so the adapter starts empty without sending any
        // notification.
        this(blockTypeManager, clickHandler, null);
    }

    public SimpleBlockRenderAdapter(BlockTypeManager blockTypeManager, BlockBaseClickHandler clickHandler, List<Block> blocks) {
        super(blockTypeManager, clickHandler);
        if(blocks != null) {
            setBlocks(blocks);
        }
    }

    public void setBlocks(List<? extends Block> blocks) {
        setBlocks(blocks, true);
    }

    public void setBlocks(List<? extends Block> blocks, boolean notifyDataSetChanged) {
        // The list is cleared first, so the call replaces rather than appends; a null or empty
        // list leaves it empty.
        this.blocks.clear();

        if (blocks != null && !blocks.isEmpty()) {
            addBlocks(blocks);
        }
        if (notifyDataSetChanged) {
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the list and notifies only the rows that changed (BlockDiffUtilCallback).
     */
    public void setBlocksWithDiff(List<Block> blocks) {
        // The result is dispatched only after setBlocks has cleared and refilled this.blocks, so
        // the callback gets the old list as a copy that those changes do not touch.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BlockDiffUtilCallback(new ArrayList<>(this.blocks), blocks));
        // No full notify happens here; dispatchUpdatesTo sends the row-level changes instead.
        setBlocks(blocks, false);
        diffResult.dispatchUpdatesTo(this);
    }
}
