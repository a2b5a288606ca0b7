/*
 * Parcels a media entry as two strings, url then type, and reads them back in that order.
 * writeString and readString carry null values themselves, so no flag is needed.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TwitterMedia extends $AutoValue_TwitterMedia {

    AutoValue_TwitterMedia(String url, String type) {
        super(url, type);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url());
        dest.writeString(this.type());
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_TwitterMedia> CREATOR = new Parcelable.Creator<AutoValue_TwitterMedia>() {
        public AutoValue_TwitterMedia createFromParcel(Parcel in) {
            return new AutoValue_TwitterMedia(in.readString(), in.readString());
        }

        public AutoValue_TwitterMedia[] newArray(int size) {
            return new AutoValue_TwitterMedia[size];
        }
    };
}
