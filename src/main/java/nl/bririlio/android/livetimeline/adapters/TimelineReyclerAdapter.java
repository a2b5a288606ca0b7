/*
 * Backs a RecyclerView with an in-memory list of blocks and keeps it in step with incremental
 * BlockChange events. Each block's BlockType id serves as the view type, and BlockTypeManager maps
 * that id back to a holder class and layout when a row is created. Changes are applied one at a
 * time in list order. Each index counts against the list as the previous change left it, and each
 * change sends the matching fine-grained notify call.
 */
package nl.bririlio.android.livetimeline.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;

import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockBaseViewHolder;
import nl.bririlio.android.livetimeline.data.BlockChange;
import nl.bririlio.android.livetimeline.data.BlockType;
import nl.bririlio.android.livetimeline.managers.BlockTypeManager;
import nl.bririlio.android.livetimeline.models.blocks.Block;

import timber.log.Timber;

public class TimelineReyclerAdapter extends RecyclerView.Adapter<RowTimelineBlockBaseViewHolder> {

    private ArrayList<Block> blocks;

    private BlockTypeManager blockTypeManager;

    public TimelineReyclerAdapter(BlockTypeManager blockTypeManager) {

        this.blockTypeManager = blockTypeManager;
        this.blocks = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        Block block = blocks.get(position);
        BlockType blockType = block.getBlockType();
        return blockType.getId();
    }

    @Override
    public RowTimelineBlockBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View-type ids have to be known to the manager; for an unknown id this returns null
        // instead of a holder.
        BlockType blockType = blockTypeManager.getBlockTypeByViewType(viewType);
        if (blockType == null) {
            return null;
        }
        return RowTimelineBlockBaseViewHolder.newInstance(parent, blockType.getViewHolderClass(), blockType.getViewHolderLayout());
    }

    @Override
    public int getItemCount() {
        return blocks.size();
    }

    @Override
    public void onBindViewHolder(RowTimelineBlockBaseViewHolder holder, int position) {
        Block block = blocks.get(position);
        holder.setData(block);
    }

    /**
     * A null list is ignored, and null entries are skipped by the single-change overload.
     */
    public void applyBlockDataChanged(ArrayList<BlockChange> blockChanges) {

        if (blockChanges != null) {

            for (BlockChange blockChange : blockChanges) {
                applyBlockDataChanged(blockChange);
            }
        }
    }

    public void applyBlockDataChanged(BlockChange blockChange) {

        if (blockChange != null) {

            switch (blockChange.getEventType()) {
                case Added:
                    addBlock(blockChange);
                    break;

                case Changed:
                    changeBlock(blockChange);
                    break;

                case Removed:
                    removeBlock(blockChange);
                    break;

                case Moved:
                    moveBlock(blockChange);
                    break;
            }
        }
    }

    private void addBlock(BlockChange blockChange) {
        Timber.d("addBlock " + blockChange);
        blocks.add(blockChange.getNewIndex(), blockChange.getBlock());
        notifyItemInserted(blockChange.getNewIndex());
    }

    private void changeBlock(BlockChange blockChange) {
        Timber.d("changeBlock " + blockChange);
        blocks.set(blockChange.getNewIndex(), blockChange.getBlock());
        // The block is passed as a payload, but only the two-argument onBindViewHolder is
        // overridden, so the row is rebound in full through setData.
        notifyItemChanged(blockChange.getNewIndex(), blockChange.getBlock());
    }

    private void moveBlock(BlockChange blockChange) {
        Timber.d("moveBlock " + blockChange);
        // Example: with [A,B,C,D], old index 0 and new index 2, removal gives [B,C,D] and
        // insertion gives [B,C,A,D], matching notifyItemMoved(0, 2); the change's block is
        // inserted, not the removed one.
        blocks.remove(blockChange.getOldIndex());
        blocks.add(blockChange.getNewIndex(), blockChange.getBlock());
        notifyItemMoved(blockChange.getOldIndex(), blockChange.getNewIndex());
    }

    private void removeBlock(BlockChange blockChange) {
        Timber.d("removeBlock " + blockChange);
        // Only getNewIndex is read here, and it gives the position that is removed.
        blocks.remove(blockChange.getNewIndex());
        notifyItemRemoved(blockChange.getNewIndex());
    }

    public void setBlocks(ArrayList<Block> blocks) {
        // Appends to the current blocks rather than replacing them; call clearList first to load a
        // fresh set.
        this.blocks.addAll(blocks);
        notifyDataSetChanged();
    }

    public ArrayList<Block> getBlocks() {
        // Returns the adapter's own list, so edits made through it send no notification.
        return this.blocks;
    }

    public void clearList() {
        blocks.clear();
        notifyDataSetChanged();
    }
}
