/*
 * Parcels a VideoListStyle: a nullable Template enum by constant name, a nullable Integer rows,
 * then nullable theme and media strings, each behind an int flag of 1 for null and 0 for a value.
 * CREATOR reads them back in the same order.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_VideoListStyle extends $AutoValue_VideoListStyle {

    AutoValue_VideoListStyle(VideoListStyle.Template template, Integer rows, String theme, String media) {
        super(template, rows, theme, media);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (template() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // This is read back with Enum.valueOf, so the name written must match a current
            // Template constant.
            dest.writeString(template().name());
        }
        if (rows() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Rows is unboxed only in this non-null branch.
            dest.writeInt(rows());
        }
        if (theme() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(theme());
        }
        if (media() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(media());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_VideoListStyle> CREATOR
            = new Parcelable.Creator<AutoValue_VideoListStyle>() {
        @Override
        public AutoValue_VideoListStyle createFromParcel(Parcel in) {
            // Every field has a flag, so an all-null style is stored as four 1s and reads back as
            // four nulls.
            return new AutoValue_VideoListStyle(
                    in.readInt() == 0 ? (Template) Enum.valueOf(Template.class, in.readString()) : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_VideoListStyle[] newArray(int size) {
            return new AutoValue_VideoListStyle[size];
        }
    };
}
