/*
 * Flattens a title block into an Android Parcel and rebuilds it from one. writeToParcel writes
 * each property in a fixed order, and CREATOR's createFromParcel reads them back in that same
 * order to call the constructor. Nullable strings and the nullable Source enum are written behind
 * an int flag. title, type and the parcelable tracking info are written directly.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.layout.context.ContentListContext;
import nl.bririlio.android.core.block.api2.model.layout.context.Source;

final class AutoValue_TitleBlock extends $AutoValue_TitleBlock {

    AutoValue_TitleBlock(TrackingInfo trackingInfo, String title, TrackingSlug trackingSlug, String slug, int color, String icon, String subtitle, String type, Source contentListSource) {
        super(trackingInfo, title, trackingSlug, slug, color, icon, subtitle, type, contentListSource);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.trackingInfo(), flags);
        dest.writeString(this.title());
        // trackingSlug must not be null here, since name() is called on it. The reader rebuilds it
        // with Enum.valueOf, so renaming a constant makes parcels written before the rename fail
        // to read.
        dest.writeString(this.trackingSlug().name());
        // Flag convention for every optional field: 1 means null and nothing follows, while 0
        // means a string follows. createFromParcel tests for 0.
        if (this.slug() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.slug());
        }

        dest.writeInt(this.color());
        if (this.icon() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.icon());
        }

        if (this.subtitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.subtitle());
        }

        dest.writeString(this.type());
        if (this.source() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.source().name());
        }

    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_TitleBlock> CREATOR = new Parcelable.Creator<AutoValue_TitleBlock>() {
        public AutoValue_TitleBlock createFromParcel(Parcel in) {
            // Arguments are read left to right in the exact write order. For example, a null slug
            // leaves only the int 1 in the stream, so readInt() == 0 is false and the next read is
            // color.
            return new AutoValue_TitleBlock((TrackingInfo)in.readParcelable(TitleBlock.class.getClassLoader()), in.readString(), Enum.valueOf(TrackingSlug.class, in.readString()), in.readInt() == 0?in.readString():null, in.readInt(), in.readInt() == 0?in.readString():null, in.readInt() == 0?in.readString():null, in.readString(), in.readInt() == 0?Enum.valueOf(Source.class, in.readString()):null);
        }

        public AutoValue_TitleBlock[] newArray(int size) {
            return new AutoValue_TitleBlock[size];
        }
    };
}
