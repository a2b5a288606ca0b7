/*
 * Parcels a VideoListContext: title, playlist, offset and limit are each written behind an int
 * flag (1 for null, 0 for present), followed by the nested VideoListStyle Parcelable. CREATOR
 * reads them back in that order.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_VideoListContext extends $AutoValue_VideoListContext {

    AutoValue_VideoListContext(String title, String playlist, Integer offset, Integer limit, VideoListStyle style) {
        super(title, playlist, offset, limit, style);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(title());
        }
        if (playlist() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(playlist());
        }
        // Offset and limit are both Integers here, so either may be null, unlike the int limit in
        // ContentListContext.
        if (offset() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(offset());
        }
        if (limit() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(limit());
        }
        // A null style is written as a null class name, which readParcelable turns back into null.
        dest.writeParcelable(style(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_VideoListContext> CREATOR
            = new Parcelable.Creator<AutoValue_VideoListContext>() {
        @Override
        public AutoValue_VideoListContext createFromParcel(Parcel in) {
            // For example, title "A", no playlist, offset 0 and limit 10 are stored as 0, "A", 1,
            // 0, 0, 0, 10 before the style.
            return new AutoValue_VideoListContext(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    (VideoListStyle) in.readParcelable(VideoListContext.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_VideoListContext[] newArray(int size) {
            return new AutoValue_VideoListContext[size];
        }
    };
}
