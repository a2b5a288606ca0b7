/*
 * Holds one track from the playlist XML and carries it between Android components as a Parcelable.
 * Simple XML fills the fields from child elements: user and mediaid are required, and title,
 * description, duration and views may be absent and keep their defaults. The Parcel constructor
 * and writeToParcel must handle the same six fields in the same order, because a Parcel is read
 * positionally. The CREATOR is what Android uses to rebuild tracks on the receiving side.
 */
package nl.bririlio.android.nu.models.mediatool;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.nu.models.NUModel;

import org.json.JSONObject;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@SuppressWarnings("unused")
@Root(name = "track", strict = false)
public class NUMediatoolTrackModel extends NUModel {

    @Element
    private String user;

    @Element(name = "mediaid")
    private String mediaId;

    @Element(required = false)
    private String title;

    @Element(required = false)
    private String description;

    @Element(required = false)
    private float duration;

    @Element(required = false)
    private long views;

    public NUMediatoolTrackModel() {

    }

    /**
     * Reads title, user, description, mediaId, duration and views in exactly the order
     * writeToParcel wrote them; reordering either side shifts every later value into the wrong
     * field.
     */
    public NUMediatoolTrackModel(Parcel parcel) {
        title = parcel.readString();
        user = parcel.readString();
        description = parcel.readString();
        mediaId = parcel.readString();
        duration = parcel.readFloat();
        views = parcel.readLong();
    }

    /**
     * Leaves every field untouched, so JSON input sets nothing on a track.
     */
    @Override
    protected void parseJson(JSONObject obj) {

    }

    /**
     * Android calls createFromParcel to restore a track through the Parcel constructor; newArray
     * only allocates an empty typed array of the requested size.
     */
    public static final Parcelable.Creator<NUMediatoolTrackModel> CREATOR = new Parcelable.Creator<NUMediatoolTrackModel>() {
        @Override
        public NUMediatoolTrackModel createFromParcel(Parcel parcel) {
            return new NUMediatoolTrackModel(parcel);
        }

        @Override
        public NUMediatoolTrackModel[] newArray(int size) {
            return new NUMediatoolTrackModel[size];
        }
    };

    @Override
    public boolean isValid() {
        throw new UnsupportedOperationException("This method has not been implemented yet.");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags are not consulted; every field is written unconditionally, and nulls are written
     * as null strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(user);
        dest.writeString(description);
        dest.writeString(mediaId);
        dest.writeFloat(duration);
        dest.writeLong(views);
    }

    public String getTitle() {
        return title;
    }

    public String getUser() {
        return user;
    }

    public String getDescription() {
        return description;
    }

    public String getMediaId() {
        return mediaId;
    }

    public float getDuration() {
        return duration;
    }

    public long getViews() {
        return views;
    }
}
