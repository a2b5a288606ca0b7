/*
 * Slideshow block whose slides are a list of blocks. It is valid only when that list is non-null
 * and non-empty, and Block's own isValid is not consulted. The list is stored by reference and
 * parcelled after the Block state.
 */
package nl.bririlio.android.livetimeline.models.blocks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BlockSlideshow extends Block {

    public static final String BLOCK_TYPE = "slideshow";

    private ArrayList<Block> timelineSlides;

    public BlockSlideshow() {
        timelineSlides = new ArrayList<>();
    }

    public ArrayList<Block> getTimelineSlides() {
        return timelineSlides;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list change the slideshow; null is
     * allowed and makes isValid return false.
     */
    public void setTimelineSlides(ArrayList<Block> timelineSlides) {
        this.timelineSlides = timelineSlides;
    }

    @Override
    public boolean isValid() {
        return timelineSlides != null && !timelineSlides.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList keeps each slide's class, so readArrayList can restore the mixed block types.
        dest.writeList(this.timelineSlides);
    }

    protected BlockSlideshow(Parcel in) {
        super(in);
        // readArrayList creates a new list, so the Parcel path does not depend on the empty list
        // that the no-argument constructor makes.
        this.timelineSlides = in.readArrayList(Block.class.getClassLoader());
    }

    public static final Parcelable.Creator<BlockSlideshow> CREATOR = new Parcelable.Creator<BlockSlideshow>() {
        @Override
        public BlockSlideshow createFromParcel(Parcel source) {
            return new BlockSlideshow(source);
        }

        @Override
        public BlockSlideshow[] newArray(int size) {
            return new BlockSlideshow[size];
        }
    };

}
