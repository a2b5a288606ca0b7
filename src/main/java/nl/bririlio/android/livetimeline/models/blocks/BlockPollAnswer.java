/*
 * One poll answer: an id and a label, plus a result label and a numeric result. It is valid when
 * both the id and the label pass isNeeded, and it moves through a Parcel as its four fields in a
 * fixed order.
 */
package nl.bririlio.android.livetimeline.models.blocks;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.livetimeline.models.blocks.components.BaseComponent;

/**
 * An answer of a poll block, with the result the timeline sends along.
 */
public class BlockPollAnswer extends BaseComponent implements Parcelable {

    private String answerId;
    private String label;
    private String resultLabel;
    private int resultValue;

    public BlockPollAnswer() {
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getResultLabel() {
        return resultLabel;
    }

    public void setResultLabel(String resultLabel) {
        this.resultLabel = resultLabel;
    }

    public int getResultValue() {
        return resultValue;
    }

    public void setResultValue(int resultValue) {
        this.resultValue = resultValue;
    }

    @Override
    public boolean isValid() {
        // The result fields are not checked, so an answer that has no results yet still counts as
        // valid.
        return isNeeded(answerId) && isNeeded(label);
    }

    /**
     * Reads the four values in exactly the order writeToParcel writes them; changing one side
     * alone shifts every later value.
     */
    protected BlockPollAnswer(Parcel in) {
        answerId = in.readString();
        label = in.readString();
        resultLabel = in.readString();
        resultValue = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(answerId);
        dest.writeString(label);
        dest.writeString(resultLabel);
        // The result value is written last, as an int.
        dest.writeInt(resultValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by BlockPoll's createTypedArrayList to rebuild each answer.
     */
    public static final Creator<BlockPollAnswer> CREATOR = new Creator<BlockPollAnswer>() {
        @Override
        public BlockPollAnswer createFromParcel(Parcel source) {
            return new BlockPollAnswer(source);
        }

        @Override
        public BlockPollAnswer[] newArray(int size) {
            return new BlockPollAnswer[size];
        }
    };
}
