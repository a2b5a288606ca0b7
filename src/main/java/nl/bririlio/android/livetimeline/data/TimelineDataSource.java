/*
 * Combines a pinned and a remote block source into one list, pinned blocks first, and forwards it
 * with the matching changes to a listener. Each source reports its whole stream on every change;
 * the latest stream from each side is kept so the other side can be rebuilt on the next event.
 * Changes from the remote side are shifted by the pinned count so they line up with the merged
 * list.
 */
package nl.bririlio.android.livetimeline.data;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import nl.bririlio.android.livetimeline.models.blocks.Block;

/**
 * Merge 2 data sources and deliver the changes to a listener
 */
public class TimelineDataSource implements BlockDataSource.BlockDataSourceListener {

    private final BlockDataSource remoteBlockDataSource;
    private final BlockDataSource pinnedBlockDataSource;
    private BlockStream remoteBlockStream;
    private BlockStream pinnedBlockStream;

    public TimelineDataSource(BlockDataSource remoteBlockDataSource, BlockDataSource pinnedBlockDataSource)
    {
        this.remoteBlockDataSource = remoteBlockDataSource;
        this.pinnedBlockDataSource = pinnedBlockDataSource;

        this.remoteBlockStream = new BlockStream();
        this.pinnedBlockStream = new BlockStream();
    }

    /**
     * Pinned is started before remote, and each source gets this object as its listener only after
     * its own start call.
     */
    public void startDataSources() {
        startDataSource(pinnedBlockDataSource);
        startDataSource(remoteBlockDataSource);
    }

    public void stopDataSources() {
        stopDataSource(pinnedBlockDataSource);
        stopDataSource(remoteBlockDataSource);
    }

    public void destroyDataSources() {
        destroyDataSource(pinnedBlockDataSource);
        destroyDataSource(remoteBlockDataSource);
    }

    /**
     * Synchronized, so two merges never run at the same time on this object.
     */
    private synchronized void mergeStreams(BlockStream pinnedBlockStream, BlockStream remoteBlockStream, BlockChange[] pinnedBlockChanges, BlockChange[] remoteBlockChanges) {
        ArrayList<Block> blocks = new ArrayList<>();
        blocks.addAll(pinnedBlockStream.getBlocks());
        blocks.addAll(remoteBlockStream.getBlocks());

        // get the changes for the streams
        ArrayList<BlockChange> changes = new ArrayList<>();
        if (pinnedBlockChanges != null) {
            Collections.addAll(changes, pinnedBlockChanges);

        } else if (remoteBlockChanges != null) {
            for (BlockChange blockChange : remoteBlockChanges) {
                // The offset set here is the pinned count, which is where remote blocks begin in
                // the merged list, e.g. 2 when two blocks are pinned; the passed change objects
                // themselves are modified.
                blockChange.setOffset(pinnedBlockStream.size());
                changes.add(blockChange);
            }
        }

        // notify change
        if (listener != null && listener.get() != null) listener.get().onTimelineDataSourceChanged(blocks, changes);
    }

    private void startDataSource(BlockDataSource blockDataSource) {
        if (blockDataSource != null) {
            blockDataSource.startDataSource();
            blockDataSource.setListener(this);
        }
    }

    public void stopDataSource(BlockDataSource blockDataSource) {
        if (blockDataSource != null) blockDataSource.stopDataSource();
    }

    public void destroyDataSource(BlockDataSource blockDataSource) {
        if (blockDataSource != null) blockDataSource.destroyDataSource();
    }

    public void setListener(TimelineDataSourceListener listener) {
        // The listener is held weakly: once nothing else references it, notifications stop without
        // error. Passing null clears it.
        if (listener == null) this.listener = null;
        else this.listener = new WeakReference<>(listener);
    }

    // BlockDataSource.BlockDataSourceListener
    @Override
    public void onChanged(BlockDataSource blockDataSource, BlockStream blockStream, BlockChange... changes) {
        // Sources are told apart by reference; events from any other source are ignored.
        if (blockDataSource == pinnedBlockDataSource) {
            this.pinnedBlockStream = blockStream;
            mergeStreams(blockStream, this.remoteBlockStream, changes, null);

        } else if (blockDataSource == remoteBlockDataSource) {
            this.remoteBlockStream = blockStream;
            mergeStreams(this.pinnedBlockStream, blockStream, null, changes);
        }
    }

    private WeakReference<TimelineDataSourceListener> listener;

    public interface TimelineDataSourceListener {
        void onTimelineDataSourceChanged(ArrayList<Block> blocks, ArrayList<BlockChange> changes);
    }
}
