/*
 * Parcels a ContributionHolder as three values in fixed order. The block type and updatedAt each
 * come behind an int flag, where 0 means present and 1 means null, and the ContributionContext
 * follows as a nested Parcelable. CREATOR reads them in the same order.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

final class AutoValue_ContributionHolder extends $AutoValue_ContributionHolder {

    AutoValue_ContributionHolder(
            ArticleBodyBlock.Type type,
            Date updatedAt,
            ContributionContext context) {
        super(type, updatedAt, context);
    }

    public static final Parcelable.Creator<AutoValue_ContributionHolder> CREATOR
            = new Parcelable.Creator<AutoValue_ContributionHolder>() {
        @Override
        public AutoValue_ContributionHolder createFromParcel(Parcel in) {
            return new AutoValue_ContributionHolder(
                    in.readInt() == 0 ? Enum.valueOf(ArticleBodyBlock.Type.class, in.readString()) : null,
                    in.readInt() == 0 ? (Date) in.readSerializable() : null,
                    (ContributionContext) in.readParcelable(ContributionHolder.class.getClassLoader()));
        }

        @Override
        public AutoValue_ContributionHolder[] newArray(int size) {
            return new AutoValue_ContributionHolder[size];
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
        // Writing the flag before the value tells the reader whether a serialized Date follows.
        // Without it, the reader could not tell a null date from the start of the context.
        if (updatedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(updatedAt());
        }
        dest.writeParcelable(context(), flags);
    }
}
