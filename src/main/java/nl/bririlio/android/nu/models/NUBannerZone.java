/*
 * Records a banner's position and round-trips it through a Parcel as a single int; it counts as
 * valid only for a position of zero or more.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class NUBannerZone extends NUModel {

    /**
     * -1 marks no position; both constructors overwrite it.
     */
    private int position = -1;

    public NUBannerZone(int position) {
        this.position = position;
    }

    public NUBannerZone(Parcel in) {
        super(in);
        this.position = in.readInt();
    }

    @Override
    protected void parseJson(JSONObject json) {

    }

    @Override
    public boolean isValid() {
        // For example, position 0 is valid and -1 is not.
        return this.position > -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.position);
    }

    public int getPosition() {
        return position;
    }

    public static final Parcelable.Creator<NUBannerZone> CREATOR
            = new Parcelable.Creator<NUBannerZone>() {
        public NUBannerZone createFromParcel(Parcel in) {
            return new NUBannerZone(in);
        }

        public NUBannerZone[] newArray(int size) {
            return new NUBannerZone[size];
        }
    };
}
