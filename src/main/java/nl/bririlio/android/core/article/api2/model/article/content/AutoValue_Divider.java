/*
 * Parcels a Divider, whose only field is its block type, as an int flag followed, when the type is
 * set, by the enum's name.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

final class AutoValue_Divider extends $AutoValue_Divider {

    AutoValue_Divider(
            ArticleBodyBlock.Type type) {
        super(type);
    }

    public static final Parcelable.Creator<AutoValue_Divider> CREATOR
            = new Parcelable.Creator<AutoValue_Divider>() {
        @Override
        public AutoValue_Divider createFromParcel(Parcel in) {
            // If the string is not the name of a Type constant, Enum.valueOf throws
            // IllegalArgumentException instead of returning null.
            return new AutoValue_Divider(
                    in.readInt() == 0 ? Enum.valueOf(ArticleBodyBlock.Type.class, in.readString()) : null);
        }

        @Override
        public AutoValue_Divider[] newArray(int size) {
            return new AutoValue_Divider[size];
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
            // The enum's name() is written rather than its ordinal, so the read side matches by
            // constant name.
            dest.writeString(type().name());
        }
    }
}
