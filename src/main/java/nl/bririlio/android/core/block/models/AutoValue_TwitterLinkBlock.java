/*
 * Parcel round trip for a link with a URL and an external flag, written as a string and then an
 * int.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TwitterLinkBlock extends $AutoValue_TwitterLinkBlock {

    AutoValue_TwitterLinkBlock(String url, boolean external) {
        super(url, external);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url());
        // The boolean is stored as an int, 1 for true and 0 for false. The reader treats only 1 as
        // true.
        dest.writeInt(this.external()?1:0);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_TwitterLinkBlock> CREATOR = new Parcelable.Creator<AutoValue_TwitterLinkBlock>() {
        public AutoValue_TwitterLinkBlock createFromParcel(Parcel in) {
            return new AutoValue_TwitterLinkBlock(in.readString(), in.readInt() == 1);
        }

        public AutoValue_TwitterLinkBlock[] newArray(int size) {
            return new AutoValue_TwitterLinkBlock[size];
        }
    };
}
