/*
 * Parcel round trip for a tracking-code block holding four strings. html, id and
 * trackingPixelSource may each be null, so each is written behind an int flag (1 for null, 0 for a
 * value). type is written as is, and createFromParcel reads flags and values in the same order.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TrackingcodeBlock extends $AutoValue_TrackingcodeBlock {

    AutoValue_TrackingcodeBlock(String html, String id, String trackingPixelSource, String type) {
        super(html, id, trackingPixelSource, type);
    }

    public void writeToParcel(Parcel dest, int flags) {
        if(this.html() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.html());
        }

        if(this.id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.id());
        }

        if(this.trackingPixelSource() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.trackingPixelSource());
        }

        dest.writeString(this.type());
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_TrackingcodeBlock> CREATOR = new Parcelable.Creator<AutoValue_TrackingcodeBlock>() {
        public AutoValue_TrackingcodeBlock createFromParcel(Parcel in) {
            // The three flag-guarded reads must come before the plain type read. For example, with
            // html null and id "a" the stream starts 1, 0, "a", so the first argument becomes null
            // and the second "a".
            return new AutoValue_TrackingcodeBlock(in.readInt() == 0?in.readString():null, in.readInt() == 0?in.readString():null, in.readInt() == 0?in.readString():null, in.readString());
        }

        public AutoValue_TrackingcodeBlock[] newArray(int size) {
            return new AutoValue_TrackingcodeBlock[size];
        }
    };
}
