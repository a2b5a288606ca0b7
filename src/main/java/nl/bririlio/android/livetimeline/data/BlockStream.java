/*
 * Keeps an ordered in-memory list of blocks edited by add, change, remove and move events, where
 * new positions are given as the key of the preceding block. Each edit runs under one lock and
 * then reports the block, event type and new index, plus the old index for moves, to a single
 * listener. Keys are matched ignoring case.
 */
package nl.bririlio.android.livetimeline.data;

import java.util.ArrayList;

import nl.bririlio.android.livetimeline.models.blocks.Block;

import timber.log.Timber;

/**
 * Block and position stored in memory
 */
public class BlockStream {
    /**
     * The listener is called while this lock is held, on the thread that made the edit.
     */
    private final Object sync = new Object();
    private final ArrayList<Block> blocks = new ArrayList<>();

    // returns the size of the stream when the key is not found
    private int getIndexForKey(String key) {
        // Linear scan that returns the size to mean not found: with [a, b, c], key "B" gives 1 and
        // key "z" gives 3.
        int index = 0;
        for (Block b : blocks) {
            if (b.getKey().equalsIgnoreCase(key)) return index;
            index++;
        }

        return index;
    }

    public void addBlock(Block block, String previousChildKey) {
        synchronized (sync) {
            Timber.d("addBlock %1$s previousChildKey %2$s", block, previousChildKey);

            int index = 0;
            // A null key puts the block first; otherwise it goes after the previous key, so "b" in
            // [a, b, c] gives 1 + 1 = 2, and an unknown key gives 3 + 1 = 4, clamped to 3 so the
            // block is appended.
            if (previousChildKey != null) index = Math.min(getIndexForKey(previousChildKey) + 1, size());

            blocks.add(index, block);
            notifyDataChanged(block, OnBlockStreamChangedListener.EventType.Added, index);
        }
    }

    public void changedBlock(Block block, String previousChildKey) {
        synchronized (sync) {
            Timber.d("changeBlock %1$s previousChildKey %2$s", block, previousChildKey);

            int index = getIndexForKey(block.getKey());
            // An unknown key yields the size, so the update is dropped without a notification.
            if (index >= 0 && index < size()) {
                blocks.set(index, block);
                notifyDataChanged(block, OnBlockStreamChangedListener.EventType.Changed, index);
            }
        }
    }

    public void removedBlock(Block block) {
        synchronized (sync) {
            Timber.d("removeBlock %1$s", block);

            int index = getIndexForKey(block.getKey());
            if (blocks.size() > index) {
                blocks.remove(index);
                notifyDataChanged(block, OnBlockStreamChangedListener.EventType.Removed, index);
            }
        }
    }

    public void movedBlock(Block block, String previousChildKey) {
        synchronized (sync) {
            Timber.d("moveBlock %1$s previousChildKey %2$s", block, previousChildKey);

            int oldIndex = getIndexForKey(block.getKey());
            // A block whose key is not in the list is neither moved nor inserted.
            if (oldIndex >= size()) return;
            // The new index is computed after this removal: moving a after c in [a, b, c] leaves
            // [b, c], so c at 1 gives new index 2, reported with old index 0.
            blocks.remove(oldIndex);

            int index = 0;
            if (previousChildKey != null) index = Math.min(getIndexForKey(previousChildKey) + 1, size());

            blocks.add(index, block);
            notifyDataChanged(block, OnBlockStreamChangedListener.EventType.Moved, index, oldIndex);
        }
    }

    /**
     * Returns the backing list itself, not a copy, so callers see later edits.
     */
    public ArrayList<Block> getBlocks() {
        return blocks;
    }

    public int size() {
        return blocks.size();
    }

    public Block getBlockByKey(String key) {
        for (Block b : blocks) {
            if (b.getKey().equalsIgnoreCase(key)) return b;
        }

        return null;
    }

    //
    //  Listener
    //
    public interface OnBlockStreamChangedListener {
        enum EventType { Added, Changed, Removed, Moved }
        void onBlockStreamChanged(Block block, EventType eventType, int index, int oldIndex);
    }

    private OnBlockStreamChangedListener listener;
    public void setOnChangedListener(OnBlockStreamChangedListener listener) {
        this.listener = listener;
    }

    protected void notifyDataChanged(Block block, OnBlockStreamChangedListener.EventType eventType, int index) {
        // Events other than moves report -1 as the old index.
        notifyDataChanged(block, eventType, index, -1);
    }

    protected void notifyDataChanged(Block block, OnBlockStreamChangedListener.EventType eventType, int index, int oldIndex) {
        if (listener != null) listener.onBlockStreamChanged(block, eventType, index, oldIndex);
    }

    @Override
    public String toString() {
        return "BlockStream{" +
                "blocks=" + blocks +
                '}';
    }
}
