/*
 * Block holding a list of other blocks shown as scoreboard items. The list is final and owned by
 * the block: setScoreboardItems copies the given items into it, and getScoreboardItems hands out
 * that same live list. isProtected and isValid add nothing to Block's rules.
 */
package nl.bririlio.android.livetimeline.models.blocks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockScoreboardInterface;

public class BlockScoreboard extends Block implements BlockScoreboardInterface
{

    private final ArrayList<Block> scoreboardItems = new ArrayList<>();

    public BlockScoreboard() {
    }

    @Override
    public ArrayList<Block> getScoreboardItems() {
        return scoreboardItems;
    }

    @Override
    public void setScoreboardItems(ArrayList<Block> scoreboardItems) {
        // Clearing first means a null argument empties the scoreboard, and later changes to the
        // caller's list do not reach this one.
        this.scoreboardItems.clear();
        if (scoreboardItems != null) {
            this.scoreboardItems.addAll(scoreboardItems);
        }
    }

    @Override
    public boolean isProtected() {
        return super.isProtected();
    }

    @Override
    public boolean isValid() {
        return super.isValid();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.scoreboardItems);
    }

    protected BlockScoreboard(Parcel in) {
        super(in);
        // readList fills the existing final list instead of creating one, and the Block class
        // loader lets each item come back as its recorded subclass.
        in.readList(this.scoreboardItems, Block.class.getClassLoader());
    }

    public static final Parcelable.Creator<BlockScoreboard> CREATOR = new Parcelable.Creator<BlockScoreboard>() {
        @Override
        public BlockScoreboard createFromParcel(Parcel source) {
            return new BlockScoreboard(source);
        }

        @Override
        public BlockScoreboard[] newArray(int size) {
            return new BlockScoreboard[size];
        }
    };

}
