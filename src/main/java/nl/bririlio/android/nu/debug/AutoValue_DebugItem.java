/*
 * Makes debug items parcelable. writeToParcel writes type, title and content as three strings, and
 * CREATOR reads them back in that same order to rebuild an item through the parent constructor.
 */
package nl.bririlio.android.nu.debug;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DebugItem extends $AutoValue_DebugItem {

    public static final Parcelable.Creator<AutoValue_DebugItem> CREATOR = new Parcelable.Creator<AutoValue_DebugItem>() {
        @Override
        public AutoValue_DebugItem createFromParcel(Parcel in) {
            // The three reads must follow the write order in writeToParcel. All three fields are
            // strings, so swapping any two would swap field values with no error.
            return new AutoValue_DebugItem(
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_DebugItem[] newArray(int size) {
            return new AutoValue_DebugItem[size];
        }
    };

    AutoValue_DebugItem(String type, String title, String content) {
        super(type, title, content);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type());
        dest.writeString(title());
        dest.writeString(content());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
