/*
 * Moves an HTML string and an optional tracking pixel string through a Parcel. html is written
 * directly; trackingpixel is preceded by an int flag, 0 present and 1 absent. CREATOR reads in the
 * same order.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TrackingCodeContext extends $AutoValue_TrackingCodeContext {

    AutoValue_TrackingCodeContext(
            String html,
            String trackingpixel) {
        super(html, trackingpixel);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There is no flag before html, because writeString itself round-trips a null. Only
        // trackingpixel uses the 0/1 marker.
        dest.writeString(html());
        if (trackingpixel() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(trackingpixel());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_TrackingCodeContext> CREATOR = new Parcelable.Creator<AutoValue_TrackingCodeContext>() {
        @Override
        public AutoValue_TrackingCodeContext createFromParcel(Parcel in) {
            // Worked example: for a null trackingpixel, the parcel ends with 1, and the second
            // argument becomes null without reading another string.
            return new AutoValue_TrackingCodeContext(
                in.readString(),
                in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_TrackingCodeContext[] newArray(int size) {
            return new AutoValue_TrackingCodeContext[size];
        }
    };
}
