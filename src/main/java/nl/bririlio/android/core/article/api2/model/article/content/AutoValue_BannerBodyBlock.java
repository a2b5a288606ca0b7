/*
 * Parcels a BannerBodyBlock, whose only state is its block type, as a presence flag followed by
 * the enum name.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

final class AutoValue_BannerBodyBlock extends $AutoValue_BannerBodyBlock {

    AutoValue_BannerBodyBlock(
            ArticleBodyBlock.Type type) {
        super(type);
    }

    public static final Parcelable.Creator<AutoValue_BannerBodyBlock> CREATOR
            = new Parcelable.Creator<AutoValue_BannerBodyBlock>() {
        @Override
        public AutoValue_BannerBodyBlock createFromParcel(Parcel in) {
            // Reads the flag first. A 0 means the next string is a Type name to look up with
            // Enum.valueOf, and a 1 means the type was null and nothing else was written.
            return new AutoValue_BannerBodyBlock(
                    in.readInt() == 0 ? Enum.valueOf(ArticleBodyBlock.Type.class, in.readString()) : null);
        }

        @Override
        public AutoValue_BannerBodyBlock[] newArray(int size) {
            return new AutoValue_BannerBodyBlock[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A lone writeInt(1) marks a null type, so no string needs writing.
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type().name());
        }
    }
}
