/*
 * Holds a tag's display title, a color value and whether it is checked. It is built either from
 * those three values or from a Parcel. parseJson does nothing, so no other route sets these final
 * fields.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class NUTagStateModel extends NUModel {

    private final String title;
    private final int color;
    private final boolean checked;

    public NUTagStateModel(final String title, final int color, final boolean checked) {
        // The title is stored upper-cased using the default locale. A null title throws
        // NullPointerException here.
        this.title = title.toUpperCase();
        this.color = color;
        this.checked = checked;
    }

    public NUTagStateModel(final Parcel in) {
        super(in);
        title = in.readString();
        color = in.readInt();
        // The boolean travels as an int, 1 for true and 0 for false, matching writeToParcel.
        checked = in.readInt() == 1;
    }

    @Override
    protected void parseJson(final JSONObject jsonObject) {
        // no implementation necessary
    }

    @Override
    public boolean isValid() {
        throw new UnsupportedOperationException("This method has not been implemented yet.");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(title);
        dest.writeInt(color);
        dest.writeInt(checked ? 1 : 0);
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }

    /**
     * Returns the checked flag given at construction or read from the Parcel.
     */
    public boolean hasNotification() {
        return checked;
    }

    public static final Parcelable.Creator<NUTagStateModel> CREATOR = new Parcelable.Creator<NUTagStateModel>() {
        @Override
        public NUTagStateModel createFromParcel(final Parcel parcel) {
            return new NUTagStateModel(parcel);
        }

        @Override
        public NUTagStateModel[] newArray(final int i) {
            return new NUTagStateModel[i];
        }
    };
}
