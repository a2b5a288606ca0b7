/*
 * A slideshow article block that carries a media id string and a numeric slideshow id on top of
 * the shared block fields. parseJson fills both from a JSONObject. The parcel methods write and
 * read them after the parent's fields, the string before the long.
 */
package nl.bririlio.android.nu.models.articleblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.JsonParser;
import org.json.JSONObject;

public class NUBlockSlideshowModel extends NUBlockContextModel {

    @SerializedName("block_media_id")
    private String blockMediaId;

    @SerializedName("slideshow")
    private long slideshowId;

    public NUBlockSlideshowModel(Parcel in) {
        readFromParcel(in);
    }

    public NUBlockSlideshowModel() {

    }

    /**
     * The parser is not read, so blockMediaId stays null and slideshowId stays 0.
     */
    public NUBlockSlideshowModel(JsonParser jp) {

    }

    public NUBlockSlideshowModel(JSONObject json) {
        super(json);
    }

    @Override
    protected void parseJson(JSONObject json) {
        super.parseJson(json);
        this.blockMediaId = json.optString("block_media_id");
        // optLong returns 0 when the key is missing or can't be read as a number, so a missing id
        // shows up as 0.
        this.slideshowId = json.optLong("slideshow");
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.blockMediaId = in.readString();
        // This must mirror writeToParcel: first the parent's fields, then the string, then the
        // long.
        this.slideshowId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(blockMediaId);
        out.writeLong(slideshowId);
    }

    public static final Parcelable.Creator<NUBlockSlideshowModel> CREATOR = new Parcelable.Creator<NUBlockSlideshowModel>() {
        @Override
        public NUBlockSlideshowModel createFromParcel(Parcel in) {
            return new NUBlockSlideshowModel(in);
        }

        @Override
        public NUBlockSlideshowModel[] newArray(int size) {
            return new NUBlockSlideshowModel[size];
        }
    };

    public String getBlockMediaId() {
        return blockMediaId;
    }

    public long getSlideshowId() {
        return slideshowId;
    }
}
