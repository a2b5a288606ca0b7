/*
 * Owns a BlockStream and turns each change it reports into a BlockChange for a single, weakly held
 * listener. Here the start, stop and destroy methods do nothing; remote subclasses override them.
 */
package nl.bririlio.android.livetimeline.data;

import java.lang.ref.WeakReference;

import nl.bririlio.android.livetimeline.models.blocks.Block;

public class BlockDataSource implements BlockStream.OnBlockStreamChangedListener {
    private final BlockStream blockStream;
    private WeakReference<BlockDataSourceListener> listener;

    public BlockDataSource() {
        blockStream = new BlockStream();
        // Registering here routes every stream change through onBlockStreamChanged; subclasses use
        // this same stream via getBlockStream.
        blockStream.setOnChangedListener(this);
    }

    public interface BlockDataSourceListener {
        void onChanged(BlockDataSource dataSource, BlockStream blockStream, BlockChange... changes);
    }

    /**
     * Null clears the listener. Otherwise only a weak reference is kept, so the caller must hold
     * its own strong reference or changes stop arriving.
     */
    public void setListener(BlockDataSourceListener listener) {
        if (listener == null) {
            this.listener = null;
        } else {
            this.listener = new WeakReference<>(listener);
        }
    }

    /**
     * Each stream event becomes one BlockChange, although the listener accepts varargs. With no
     * live listener the change is dropped.
     */
    @Override
    public void onBlockStreamChanged(Block block, BlockStream.OnBlockStreamChangedListener.EventType eventType, int newIndex, int oldIndex) {
        if (listener != null && listener.get() != null) {
            BlockChange change = new BlockChange(block, eventType, newIndex, oldIndex);
            listener.get().onChanged(this, blockStream, change);
        }
    }

    public BlockStream getBlockStream() {
        return blockStream;
    }

    public void startDataSource() {}
    public void stopDataSource() {}
    public void destroyDataSource() {}
}
