/*
 * Moves an Audio through an Android Parcel. writeToParcel writes type, updatedAt and context in
 * that order, and CREATOR reads them back in the same order, so the two sides must change
 * together.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

final class AutoValue_Audio extends $AutoValue_Audio {

    AutoValue_Audio(
            ArticleBodyBlock.Type type,
            Date updatedAt,
            AudioContext context) {
        super(type, updatedAt, context);
    }

    public static final Parcelable.Creator<AutoValue_Audio> CREATOR
            = new Parcelable.Creator<AutoValue_Audio>() {
        @Override
        public AutoValue_Audio createFromParcel(Parcel in) {
            // Each nullable field is preceded by an int flag, where 0 means a value follows and 1
            // means null. For example, a null type is written as just 1 and read back as null
            // without reading a string. The enum name is looked up with Enum.valueOf, which throws
            // if the name is not a Type constant.
            return new AutoValue_Audio(
                    in.readInt() == 0 ? Enum.valueOf(ArticleBodyBlock.Type.class, in.readString()) : null,
                    in.readInt() == 0 ? (Date) in.readSerializable() : null,
                    (AudioContext) in.readParcelable(Audio.class.getClassLoader()));
        }

        @Override
        public AutoValue_Audio[] newArray(int size) {
            return new AutoValue_Audio[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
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
            dest.writeSerializable(updatedAt());
        }
        dest.writeParcelable(context(), flags);
    }
}
