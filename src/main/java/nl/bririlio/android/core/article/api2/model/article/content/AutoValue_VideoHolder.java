/*
 * Parcelable body block holding a block type, an update date and a VideoContext. The type and date
 * are each preceded by an int flag, 0 for present and 1 for null, and the context goes last
 * through writeParcelable.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

final class AutoValue_VideoHolder extends $AutoValue_VideoHolder {

    public static final Parcelable.Creator<AutoValue_VideoHolder> CREATOR = new Parcelable.Creator<AutoValue_VideoHolder>() {
        @Override
        public AutoValue_VideoHolder createFromParcel(Parcel in) {
            // Mirrors writeToParcel step by step. For example, a null type with a set date reads
            // flag 1, then flag 0 and the serialized Date, then the context.
            return new AutoValue_VideoHolder(in.readInt() == 0 ? Enum.valueOf(ArticleBodyBlock.Type.class, in.readString()) : null, in.readInt() == 0 ? (Date) in.readSerializable() : null, (VideoContext) in.readParcelable(VideoHolder.class.getClassLoader()));
        }

        @Override
        public AutoValue_VideoHolder[] newArray(int size) {
            return new AutoValue_VideoHolder[size];
        }
    };

    AutoValue_VideoHolder(
            ArticleBodyBlock.Type type,
            Date updatedAt,
            VideoContext context) {
        super(type, updatedAt, context);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type().name());
        }
        if (updatedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The Date goes through Java serialization, and readSerializable restores a Date with
            // the same time value.
            dest.writeSerializable(updatedAt());
        }
        dest.writeParcelable(context(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
