/*
 * Describes one kind of timeline block: the block model class to instantiate, the view holder
 * class and layout used to show it, a type string and a numeric id. The id is drawn from a static
 * counter when the type is constructed, and the whole description can be written to and read back
 * from a Parcel in a fixed field order.
 */
package nl.bririlio.android.livetimeline.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.InvocationTargetException;

import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockBaseViewHolder;
import nl.bririlio.android.livetimeline.models.blocks.Block;

import timber.log.Timber;

/**
 * Defines what type blocks to be used to create and display Block models
 */
public class BlockType implements Parcelable {
    /**
     * Next id to hand out; each constructed instance takes the current value and bumps it, so ids
     * start at 0 in creation order.
     */
    private static int blockTypeIdCtr = 0;

    private final Class viewHolderClass;
    private final int viewHolderLayout;
    private final String blockType;
    private final Class<? extends Block> blockClass;
    private final int blockTypeId;

    /*
        Parcelable
     */
    public static final Parcelable.Creator<BlockType> CREATOR = new Parcelable.Creator<BlockType>() {
        public BlockType createFromParcel(Parcel in) {
            return new BlockType(in);
        }

        public BlockType[] newArray(int size) {
            return new BlockType[size];
        }
    };

    public BlockType(Class<? extends RowTimelineBlockBaseViewHolder> viewHolderClass, int viewHolderLayout, String blockType, Class<? extends Block> blockClass) {
        this.viewHolderClass = viewHolderClass;
        this.viewHolderLayout = viewHolderLayout;
        this.blockType = blockType;
        this.blockClass = blockClass;

        this.blockTypeId = blockTypeIdCtr++;
    }

    /**
     * Instantiates the block class through its public no-argument constructor and links the new
     * block back to this type; if reflection fails the error is logged and null is returned.
     */
    public Block createBlock() {
        Block block = null;
        try {
            block = blockClass.getConstructor().newInstance();
            block.setBlockType(this);

        } catch (NoSuchMethodException | InvocationTargetException | InstantiationException | IllegalAccessException e) {
            Timber.d(e);
        }

        return block;
    }

    public Class<? extends RowTimelineBlockBaseViewHolder> getViewHolderClass() {
        return viewHolderClass;
    }

    @Override
    public String toString() {
        return "BlockType{" +
                "viewHolderClass=" + viewHolderClass +
                ", viewHolderLayout=" + viewHolderLayout +
                ", blockType='" + blockType + '\'' +
                ", blockClass=" + blockClass +
                ", blockTypeId=" + blockTypeId +
                '}';
    }

    public int getId() {
        return blockTypeId;
    }

    public int getViewHolderLayout() {
        return viewHolderLayout;
    }

    public String getBlockType() {
        return blockType;
    }

    /*
    Implement the Parcelable interface
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in exactly the order the Parcel constructor reads them; the class
        // objects travel as Serializable values.
        dest.writeSerializable(this.viewHolderClass);
        dest.writeInt(this.viewHolderLayout);
        dest.writeString(this.blockType);
        dest.writeSerializable(this.blockClass);
        dest.writeInt(this.blockTypeId);
    }

    protected BlockType(Parcel in) {
        this.viewHolderClass = (Class) in.readSerializable();
        this.viewHolderLayout = in.readInt();
        this.blockType = in.readString();
        this.blockClass = (Class<? extends Block>) in.readSerializable();
        // The id is restored as written rather than drawn from the counter, so a restored type
        // keeps its original id.
        this.blockTypeId = in.readInt();
    }
}
