/*
 * Keeps an ordered list of timeline blocks and feeds it to a RecyclerView, picking each row's
 * holder class and layout through BlockTypeManager and binding the block into it. Incremental
 * BlockChange events (added, changed, removed, moved) edit the list in place and fire the matching
 * fine-grained notify call, so only the touched rows update. When an AdController is set, ad
 * blocks' placement positions follow removals and moves, and the controller is invalidated when
 * the list is cleared. The screen-visibility flag decides whether ad holders receive the
 * controller during bind.
 */
package nl.bririlio.android.livetimeline.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.bannerads.controllers.AdController;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockAdViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockBaseViewHolder;
import nl.bririlio.android.livetimeline.data.BlockChange;
import nl.bririlio.android.livetimeline.data.BlockType;
import nl.bririlio.android.livetimeline.managers.BlockTypeManager;
import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.BlockAd;

import timber.log.Timber;

public class TimelineRecyclerAdapter extends RecyclerView.Adapter<RowTimelineBlockBaseViewHolder> {

    /**
     * The single backing list, in adapter position order; getBlocks returns this same instance
     * rather than a copy.
     */
    private final List<Block> blocks;

    private final BlockTypeManager blockTypeManager;

    /**
     * Optional and null until setAdController is called; every use below checks for null except
     * bind, which hands it over as is.
     */
    private AdController adController;

    /**
     * Set at construction and by setScreenVisibility; it is read only during bind, so changing it
     * does not rebind rows already on screen.
     */
    private boolean isScreenVisibleToUser;

    public TimelineRecyclerAdapter(final BlockTypeManager blockTypeManager,
                                   final boolean isScreenVisibleToUser) {
        this.blockTypeManager = blockTypeManager;
        this.isScreenVisibleToUser = isScreenVisibleToUser;
        this.blocks = new ArrayList<>();
    }

    public void setAdController(final AdController adController) {
        this.adController = adController;
    }

    @Override
    public int getItemViewType(final int position) {
        // The view type is the block type id, which onCreateViewHolder maps back through
        // getBlockTypeByViewType, so each block type needs its own id.
        return this.blocks.get(position).getBlockType().getId();
    }

    @Override
    public RowTimelineBlockBaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final BlockType blockType = this.blockTypeManager.getBlockTypeByViewType(viewType);
        if (blockType == null) {
            return null;
        }

        // The block type supplies both the holder class and its layout; newInstance inflates the
        // layout and builds the holder by reflection.
        return RowTimelineBlockBaseViewHolder.newInstance(parent, blockType.getViewHolderClass(), blockType.getViewHolderLayout());
    }

    @Override
    public int getItemCount() {
        return this.blocks.size();
    }

    @Override
    public void onBindViewHolder(final RowTimelineBlockBaseViewHolder holder, final int position) {
        final Block block = this.blocks.get(position);

        // Ad rows bound while the screen is hidden are not given the controller here.
        if (holder instanceof RowTimelineBlockAdViewHolder && isScreenVisibleToUser) {
            ((RowTimelineBlockAdViewHolder) holder).setAdController(adController);
        }

        // Pushes the block into the binding's block variable; the layout's expressions do the
        // rendering.
        holder.setData(block);
    }

    /**
     * Apply changes to the blocks list
     */

    public void applyBlockDataChanged(final ArrayList<BlockChange> blockChanges) {
        // A null list is ignored; changes are applied in order, so each index refers to the list
        // as left by the previous change.
        if (blockChanges == null) {
            return;
        }

        for (final BlockChange blockChange : blockChanges) {
            applyBlockDataChanged(blockChange);
        }
    }

    public void applyBlockDataChanged(final BlockChange blockChange) {
        if (blockChange == null) {
            return;
        }

        // Event types other than these four fall to default and change nothing.
        switch (blockChange.getEventType()) {
            case Added: {
                addBlock(blockChange);
                break;
            }
            case Changed: {
                changeBlock(blockChange);
                break;
            }
            case Removed: {
                removeBlock(blockChange);
                break;
            }
            case Moved: {
                moveBlock(blockChange);
                break;
            }
            default:
                break;
        }
    }

    private void addBlock(final BlockChange blockChange) {
        Timber.d("addBlock %1$s", blockChange);
        // Inserts at newIndex, which must lie in 0..size; with 3 blocks, newIndex 3 appends at the
        // end.
        this.blocks.add(blockChange.getNewIndex(), blockChange.getBlock());
        notifyItemInserted(blockChange.getNewIndex());
    }

    private void changeBlock(final BlockChange blockChange) {
        Timber.d("changeBlock %1$s", blockChange);
        this.blocks.set(blockChange.getNewIndex(), blockChange.getBlock());
        // The block goes in as a payload, but since only the two-argument onBindViewHolder is
        // overridden, the row is rebound in full.
        notifyItemChanged(blockChange.getNewIndex(), blockChange.getBlock());
    }

    private void moveBlock(final BlockChange blockChange) {
        Timber.d("moveBlock %1$s", blockChange);
        // Remove then insert, so newIndex counts positions with the old entry gone: in [A,B,C,D],
        // old 1 and new 3 removes B to give [A,C,D], then inserts at 3 to give [A,C,D,B]; the
        // block inserted is the one carried by the change.
        this.blocks.remove(blockChange.getOldIndex());
        this.blocks.add(blockChange.getNewIndex(), blockChange.getBlock());
        updatePlacementPosition(blockChange);
        notifyItemMoved(blockChange.getOldIndex(), blockChange.getNewIndex());
    }

    private void updatePlacementPosition(BlockChange blockChange) {
        // Only ad blocks move a placement, and only when a controller is set; other blocks leave
        // the controller untouched.
        if (adController != null && blockChange.getBlock() instanceof BlockAd) {
            adController.movePlacementPosition(blockChange.getOldIndex(), blockChange.getNewIndex());
        }
    }

    private void removeBlock(final BlockChange blockChange) {
        Timber.d("removeBlock %1$s", blockChange);
        // Runs before the block leaves the list; a removal carries the removed position in
        // newIndex, not oldIndex.
        removePlacementAtPosition(blockChange);
        this.blocks.remove(blockChange.getNewIndex());
        notifyItemRemoved(blockChange.getNewIndex());
    }

    private void removePlacementAtPosition(BlockChange blockChange) {
        if (adController != null && blockChange.getBlock() instanceof BlockAd) {
            // The ad view is detached before its placement at that position is dropped.
            adController.detachAdView(blockChange.getNewIndex());
            adController.removePlacementPosition(blockChange.getNewIndex());
        }
    }

    public List<Block> getBlocks() {
        return this.blocks;
    }

    public void setBlocks(final ArrayList<Block> aNewBlocks) {
        // Appends rather than replaces: 2 blocks plus 3 new ones gives 5, so call clearList first
        // to replace the contents.
        this.blocks.addAll(aNewBlocks);
        notifyDataSetChanged();
    }

    public void clearList() {
        this.blocks.clear();
        if (adController != null) {
            // The controller's placements are keyed by positions, which no longer exist once the
            // list is empty.
            adController.invalidate();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onViewDetachedFromWindow(final RowTimelineBlockBaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Ad holders get their own detach callback; other rows need nothing beyond the default.
        if (holder instanceof RowTimelineBlockAdViewHolder) {
            ((RowTimelineBlockAdViewHolder) holder).onViewDetachedFromWindow();
        }
    }

    public boolean showDotForPosition(int position) {

        // NO_POSITION (-1) and positions past the end give false; otherwise every block except ads
        // gets a dot, with the type text compared ignoring case.
        if (position != RecyclerView.NO_POSITION && position < blocks.size()) {
            return !BlockAd.BLOCK_TYPE.equalsIgnoreCase(blocks.get(position).getTypeText());
        }

        return false;
    }

    public void setScreenVisibility(boolean screenVisibility) {
        // Takes effect on the next bind only.
        this.isScreenVisibleToUser = screenVisibility;
    }
}
