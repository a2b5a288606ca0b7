/*
 * Poll block holding a question, its answers, a total vote count, an active flag and an update
 * stamp. It is valid only with a key, a question that passes isNeeded and at least one answer; the
 * answers are not checked one by one. Its parcel form appends its fields after Block's and carries
 * the answers as a typed list.
 */
package nl.bririlio.android.livetimeline.models.blocks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A poll of the live timeline: its question, its answers and whether votes are still taken.
 */
public class BlockPoll extends Block {

    private boolean active;
    private String question;
    private int votes;
    /**
     * Starts empty, so getPollAnswers returns a list until setPollAnswers replaces it, possibly
     * with null.
     */
    private ArrayList<BlockPollAnswer> pollAnswers = new ArrayList<>();
    private String updatedAt;

    public BlockPoll() {
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    public ArrayList<BlockPollAnswer> getPollAnswers() {
        return pollAnswers;
    }

    public void setPollAnswers(ArrayList<BlockPollAnswer> pollAnswers) {
        this.pollAnswers = pollAnswers;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean isValid() {
        // Example: with key "k", question "Q?" and an empty answer list, the check fails at
        // isEmpty; a null list fails at the null check before isEmpty is reached.
        return super.isValid() && isNeeded(question) && pollAnswers != null && !pollAnswers.isEmpty();
    }

    protected BlockPoll(Parcel in) {
        super(in);
        active = in.readByte() != 0;
        question = in.readString();
        votes = in.readInt();
        // Rebuilds each answer through BlockPollAnswer.CREATOR; a list written as null by
        // writeTypedList comes back null.
        pollAnswers = in.createTypedArrayList(BlockPollAnswer.CREATOR);
        updatedAt = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // These writes must stay in the order the Parcel constructor reads them: active, question,
        // votes, answers, updatedAt.
        dest.writeByte(active ? (byte) 1 : (byte) 0);
        dest.writeString(question);
        dest.writeInt(votes);
        dest.writeTypedList(pollAnswers);
        dest.writeString(updatedAt);
    }

    public static final Parcelable.Creator<BlockPoll> CREATOR = new Parcelable.Creator<BlockPoll>() {
        @Override
        public BlockPoll createFromParcel(Parcel source) {
            return new BlockPoll(source);
        }

        @Override
        public BlockPoll[] newArray(int size) {
            return new BlockPoll[size];
        }
    };
}
