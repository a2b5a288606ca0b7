/*
 * Parcelable body block holding a block type, an update date and a TwitterContext, written in that
 * fixed order. The nullable type and date each get an int presence flag, 0 meaning present, while
 * the context relies on writeParcelable to handle its own null.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

final class AutoValue_TwitterHolder extends $AutoValue_TwitterHolder {

    public static final Parcelable.Creator<AutoValue_TwitterHolder> CREATOR = new Parcelable.Creator<AutoValue_TwitterHolder>() {
        @Override
        public AutoValue_TwitterHolder createFromParcel(Parcel in) {
            // Reads in write order: a flag and the enum name for type, then a flag and the
            // serialized Date, then the nested context. Enum.valueOf throws
            // IllegalArgumentException if the name is not an ArticleBodyBlock.Type constant.
            return new AutoValue_TwitterHolder(in.readInt() == 0 ? Enum.valueOf(ArticleBodyBlock.Type.class, in.readString()) : null, in.readInt() == 0 ? (Date) in.readSerializable() : null, (TwitterContext) in.readParcelable(TwitterHolder.class.getClassLoader()));
        }

        @Override
        public AutoValue_TwitterHolder[] newArray(int size) {
            return new AutoValue_TwitterHolder[size];
        }
    };

    AutoValue_TwitterHolder(
            ArticleBodyBlock.Type type,
            Date updatedAt,
            TwitterContext context) {
        super(type, updatedAt, context);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The enum is stored by name() and matched by valueOf on read, so both sides depend on
            // the constant names.
            dest.writeString(type().name());
        }
        if (updatedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(updatedAt());
        }
        dest.writeParcelable(context(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
