/*
 * Holds an upper-cased title and a color value, created from those two values or from a Parcel.
 * JSON parsing does nothing.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONObject;

public class NUTitleModel extends NUModel {

    private final String title;
    private final int color;

    public NUTitleModel(final String title, final int color) {
        // Upper-casing uses the default locale, and a null title throws NullPointerException.
        this.title = title.toUpperCase();
        this.color = color;
    }

    public NUTitleModel(final Parcel in) {
        super(in);
        title = in.readString();
        color = in.readInt();
    }

    @Override
    protected void parseJson(final JSONObject jsonObject) {
        // no implementation necessary
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(title);
        dest.writeInt(color);
    }

    public static final Parcelable.Creator<NUTitleModel> CREATOR = new Parcelable.Creator<NUTitleModel>() {
        @Override
        public NUTitleModel createFromParcel(final Parcel parcel) {
            return new NUTitleModel(parcel);
        }

        @Override
        public NUTitleModel[] newArray(final int i) {
            return new NUTitleModel[i];
        }
    };

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }

    @Override
    public boolean isValid() {
        // TextUtils.isEmpty treats null and the empty string alike. A null title read back from a
        // Parcel therefore also counts as invalid.
        return !TextUtils.isEmpty(title);
    }
}
