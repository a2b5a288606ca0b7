/*
 * Parcels a FollowTag as its block type, its updatedAt Date and its FollowTagContext, in that
 * order. CREATOR reads the same three values in the same order, so a change to one side must be
 * mirrored on the other.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

final class AutoValue_FollowTag extends $AutoValue_FollowTag {

    AutoValue_FollowTag(
            ArticleBodyBlock.Type type,
            Date updatedAt,
            FollowTagContext context) {
        super(type, updatedAt, context);
    }

    public static final Parcelable.Creator<AutoValue_FollowTag> CREATOR
            = new Parcelable.Creator<AutoValue_FollowTag>() {
        @Override
        public AutoValue_FollowTag createFromParcel(Parcel in) {
            // Both nullable fields start with an int flag: reading 0 consumes the value that
            // follows, and reading 1 yields null. For example, a FollowTag with a type but no date
            // writes 0, the name, 1, and then the context.
            return new AutoValue_FollowTag(
                    in.readInt() == 0 ? Enum.valueOf(ArticleBodyBlock.Type.class, in.readString()) : null,
                    in.readInt() == 0 ? (Date) in.readSerializable() : null,
                    (FollowTagContext) in.readParcelable(FollowTag.class.getClassLoader()));
        }

        @Override
        public AutoValue_FollowTag[] newArray(int size) {
            return new AutoValue_FollowTag[size];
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
