/*
 * Describes one change reported by a BlockStream: the affected block, the event type and its new
 * and old positions. BlockDataSource builds one for each stream event. The two indices can change
 * after construction only through setOffset.
 */
package nl.bririlio.android.livetimeline.data;

import nl.bririlio.android.livetimeline.models.blocks.Block;

public class BlockChange {
    private final Block block;
    private final BlockStream.OnBlockStreamChangedListener.EventType eventType;
    private int newIndex;
    private int oldIndex;

    public BlockChange(Block block, BlockStream.OnBlockStreamChangedListener.EventType eventType, int newIndex, int oldIndex) {
        this.block = block;
        this.eventType = eventType;
        this.newIndex = newIndex;
        this.oldIndex = oldIndex;
    }

    /**
     * Adds offset to newIndex always, but to oldIndex only when it is non-negative, so a negative
     * oldIndex is kept. For example, new 2, old -1 and offset 5 give new 7, old -1; new 2, old 0
     * and offset 5 give new 7, old 5.
     */
    public void setOffset(int offset) {
        newIndex += offset;

        if (oldIndex >= 0) {
            oldIndex += offset;
        }
    }

    public Block getBlock() {
        return block;
    }

    public BlockStream.OnBlockStreamChangedListener.EventType getEventType() {
        return eventType;
    }

    public int getNewIndex() {
        return newIndex;
    }

    public int getOldIndex() {
        return oldIndex;
    }

    @Override
    public String toString() {
        return "BlockChange{" +
                "block=" + block +
                ", eventType=" + eventType +
                ", newIndex=" + newIndex +
                ", oldIndex=" + oldIndex +
                '}';
    }
}
