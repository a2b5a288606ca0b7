/*
 * Parcels a ContentListItemStyles: a nullable Size enum stored as a flag followed by its constant
 * name, then the start and end ints, all read back in the same order by CREATOR.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ContentListItemStyles extends $AutoValue_ContentListItemStyles {

    AutoValue_ContentListItemStyles(ContentListItemStyles.Size size, int start, int end) {
        super(size, start, end);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (size() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(size().name());
        }
        // Start and end are primitives, so they need no null flag.
        dest.writeInt(start());
        dest.writeInt(end());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_ContentListItemStyles> CREATOR
            = new Parcelable.Creator<AutoValue_ContentListItemStyles>() {
        @Override
        public AutoValue_ContentListItemStyles createFromParcel(Parcel in) {
            // The first readInt is the Size flag. For example, a stream of 1, 3, 7 gives size
            // null, start 3 and end 7.
            return new AutoValue_ContentListItemStyles(
                    in.readInt() == 0 ? (ContentListItemStyles.Size) Enum.valueOf(ContentListItemStyles.Size.class, in.readString()) : null,
                    in.readInt(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_ContentListItemStyles[] newArray(int size) {
            return new AutoValue_ContentListItemStyles[size];
        }
    };
}
