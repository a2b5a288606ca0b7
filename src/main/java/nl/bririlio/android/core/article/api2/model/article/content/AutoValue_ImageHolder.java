/*
 * Parcels an image body block as three values in a fixed order: block type, update date and
 * ImageContext. Type and date are optional, and each gets an int flag before it (0 present, 1
 * absent). The context goes through writeParcelable, which records null on its own.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

final class AutoValue_ImageHolder extends $AutoValue_ImageHolder {

    AutoValue_ImageHolder(
            ArticleBodyBlock.Type type,
            Date updatedAt,
            ImageContext context) {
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
            // The Date goes through Java serialization. On read it comes back from
            // readSerializable and is cast to Date. A present date therefore writes 0 followed by
            // the serialized object.
            dest.writeSerializable(updatedAt());
        }
        dest.writeParcelable(context(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_ImageHolder> CREATOR = new Parcelable.Creator<AutoValue_ImageHolder>() {
        @Override
        public AutoValue_ImageHolder createFromParcel(Parcel in) {
            // Each readInt() here consumes the flag written just before its value. Swapping two
            // arguments would misalign every later read in this parcel.
            return new AutoValue_ImageHolder(
                in.readInt() == 0 ? ArticleBodyBlock.Type.valueOf(in.readString()) : null,
                in.readInt() == 0 ? (Date) in.readSerializable() : null,
                in.<ImageContext>readParcelable(ImageHolder.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_ImageHolder[] newArray(int size) {
            return new AutoValue_ImageHolder[size];
        }
    };
}
