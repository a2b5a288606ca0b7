/*
 * Parcels Meta as three booleans, each stored as the int 1 or 0, plus an optional link written
 * behind a presence flag. CREATOR reads the fields back in the write order: localized,
 * personalized, link, hasItems.
 */
package nl.bririlio.android.core.block.api2.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Meta extends $AutoValue_Meta {
    public static final Parcelable.Creator<AutoValue_Meta> CREATOR = new Parcelable.Creator<AutoValue_Meta>() {
        public AutoValue_Meta createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads happen in write order. A link
            // flag of 0 means the string follows; 1 means null.
            return new AutoValue_Meta(in.readInt() == 1, in.readInt() == 1, in.readInt() == 0?(String)in.readString():null, in.readInt() == 1);
        }

        public AutoValue_Meta[] newArray(int size) {
            return new AutoValue_Meta[size];
        }
    };

    AutoValue_Meta(boolean localized, boolean personalized, String link, boolean hasItem) {
        super(localized, personalized, link, hasItem);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.localized()?1:0);
        dest.writeInt(this.personalized()?1:0);
        if(this.link() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.link());
        }

        dest.writeInt(this.hasItems()?1:0);
    }

    public int describeContents() {
        return 0;
    }
}
