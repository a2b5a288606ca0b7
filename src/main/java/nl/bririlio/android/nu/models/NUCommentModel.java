/*
 * Holds one comment on an article together with local display state: whether it is expanded, and
 * whether its up or down count was changed through a setter. It can be filled from an org.json
 * object through the base constructor and parseJson, by streaming Jackson tokens, or from a Parcel
 * written by writeToParcel. A fourth constructor builds a comment created on the device. Both JSON
 * paths read the same keys and pass the date to the base class's parseJsonDate.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.util.Date;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;
import org.json.JSONException;
import org.json.JSONObject;

public class NUCommentModel extends NUModel {

    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<NUCommentModel> CREATOR = new Parcelable.Creator<NUCommentModel>() {

        @Override
        public NUCommentModel createFromParcel(Parcel source) {
            return new NUCommentModel(source);
        }

        @Override
        public NUCommentModel[] newArray(int size) {
            return new NUCommentModel[size];
        }
    };

    public static final int LOAD_MAX = 50;
    public static final int BYLOAD_MAX = 20;

    private long id;
    private String comment;
    private int commentNo;
    private String commentor;
    private Date date;
    private String imageUrl;
    private int voteUp;
    private int voteDown;

    private boolean expanded;
    private boolean justVotedUp;
    private boolean justVotedDown;

    public NUCommentModel(JSONObject jsonObject) {

        super(jsonObject);
    }

    /**
     * Expects the parser to be on the object's START_OBJECT. Each pass advances to a field name
     * and then to its value, and the loop ends at the next END_OBJECT. Keys not matched below are
     * ignored.
     */
    public NUCommentModel(JsonParser parser) throws IOException {

        while (true) {
            if (parser.nextToken() == JsonToken.END_OBJECT) {
                break;
            }

            String propStr = parser.getCurrentName();
            // Moves from the field name onto its value, so the get calls below read the value
            // token.
            parser.nextToken();

            if ("id".equals(propStr)) {
                this.id = parser.getLongValue();
            } else if ("comment".equals(propStr)) {
                this.comment = parser.getText();
            } else if ("commentno".equals(propStr)) {
                this.commentNo = parser.getIntValue();
            } else if ("commentor".equals(propStr)) {
                this.commentor = parser.getText();
            } else if ("date".equals(propStr)) {
                // The value is copied into a one-key JSONObject so the same parseJsonDate used by
                // parseJson can read it. A number is stored as a long and other tokens as text,
                // while JSON null leaves the key absent.
                JSONObject dateData = new JSONObject();
                try {
                    if (parser.getCurrentToken() == JsonToken.VALUE_NUMBER_INT) {
                        dateData.put("date", parser.getLongValue());
                    } else if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                        dateData.put("date", parser.getText());
                    }
                } catch (JSONException e) {
                    // not thrown for a non-null key
                }
                this.date = parseJsonDate(dateData, "date");
            } else if ("image".equals(propStr)) {
                this.imageUrl = parser.getText();
            } else if ("voteUp".equals(propStr)) {
                this.voteUp = parser.getIntValue();
            } else if ("voteDown".equals(propStr)) {
                this.voteDown = parser.getIntValue();
            }
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them after the base class's part.
     * Changing one side without the other shifts every later field.
     */
    public NUCommentModel(Parcel in) {

        super(in);

        this.id = in.readLong();
        this.comment = in.readString();
        this.commentNo = in.readInt();
        this.commentor = in.readString();
        long dateMilliseconds = in.readLong();
        // Zero is what writeToParcel writes for a null date, so a null date comes back as the time
        // of unparcelling. A date exactly at the epoch is read the same way.
        if (dateMilliseconds != 0) {
            this.date = new Date(dateMilliseconds);
        } else {
            this.date = new Date();
        }
        this.imageUrl = in.readString();
        this.voteUp = in.readInt();
        this.voteDown = in.readInt();
        this.expanded = in.readByte() == 1;
        this.justVotedUp = in.readByte() == 1;
        this.justVotedDown = in.readByte() == 1;
    }

    /**
     * Builds a comment the server has not assigned yet: id -1, dated now, no votes, and all flags
     * false.
     */
    public NUCommentModel(String comment, int commentNo, String commentor) {

        this.id = -1;
        this.comment = comment;
        this.commentNo = commentNo;
        this.commentor = commentor;
        this.date = new Date();
        this.imageUrl = null;
        this.voteUp = 0;
        this.voteDown = 0;
    }


    @Override
    public boolean isValid() {
        throw new UnsupportedOperationException("This method has not been implemented yet.");
    }

    @Override
    protected void parseJson(JSONObject data) {

        if (data != null) {
            // Missing or non-numeric id and commentno fall back to 0.
            this.id = data.optLong("id");
            // isNull is checked first because optString would turn a JSON null into the text
            // "null".
            this.comment = data.isNull("comment") ? null : data.optString("comment", null);
            this.commentNo = data.optInt("commentno");
            this.commentor = data.isNull("commentor") ? null : data.optString("commentor", null);
            this.date = parseJsonDate(data, "date");
            this.imageUrl = data.isNull("image") ? null : data.optString("image", null);
            this.voteUp = data.optInt("voteUp", 0);
            this.voteDown = data.optInt("voteDown", 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeLong(this.getId());
        dest.writeString(this.getComment());
        dest.writeInt(this.getCommentNo());
        dest.writeString(this.getCommentor());
        // A null date is written as 0.
        dest.writeLong(this.date == null ? 0 : this.getDate().getTime());
        dest.writeString(this.getImageUrl());
        dest.writeInt(this.getVoteUp());
        dest.writeInt(this.getVoteDown());
        // Each boolean is one byte, 1 for true and 0 for false, matching the == 1 tests when
        // reading.
        dest.writeByte((byte) (this.expanded ? 1 : 0));
        dest.writeByte((byte) (this.justVotedUp ? 1 : 0));
        dest.writeByte((byte) (this.justVotedDown ? 1 : 0));
    }

    public long getId() {
        return id;
    }

    public String getComment() {
        return comment;
    }

    public int getCommentNo() {
        return commentNo;
    }

    public String getCommentor() {
        return commentor;
    }

    public Date getDate() {
        return date;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getVoteUp() {
        return voteUp;
    }

    public int getVoteDown() {
        return voteDown;
    }

    /**
     * Returns true only when the count differs, and then also sets justVotedUp, which no method
     * here sets back to false. For example, with a count of 3, setVoteUp(4) returns true, and a
     * second setVoteUp(4) returns false.
     */
    public boolean setVoteUp(int voteUp) {

        boolean changed = this.voteUp != voteUp;

        if (changed) {
            this.voteUp = voteUp;
            this.justVotedUp = true;
        }

        return changed;
    }

    /**
     * Works like setVoteUp, applied to the down count and justVotedDown.
     */
    public boolean setVoteDown(int voteDown) {

        boolean changed = this.voteDown != voteDown;

        if (changed) {
            this.voteDown = voteDown;
            this.justVotedDown = true;
        }

        return changed;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public boolean isJustVotedUp() {
        return justVotedUp;
    }

    public boolean isJustVotedDown() {
        return justVotedDown;
    }
}
