/*
 * Parcels a quote body block as type, update date and QuoteContext, in that order. Type and date
 * each sit behind an int flag, 0 for present and 1 for absent. The context is a nested Parcelable
 * whose own writeToParcel runs inside this one.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

final class AutoValue_QuoteHolder extends $AutoValue_QuoteHolder {

    AutoValue_QuoteHolder(
            ArticleBodyBlock.Type type,
            Date updatedAt,
            QuoteContext context) {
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
        // A present Date is stored with writeSerializable, which uses Java serialization. The
        // reader casts the result of readSerializable back to Date.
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

    public static final Parcelable.Creator<AutoValue_QuoteHolder> CREATOR = new Parcelable.Creator<AutoValue_QuoteHolder>() {
        @Override
        public AutoValue_QuoteHolder createFromParcel(Parcel in) {
            // Reading must follow the writing order: type flag and name, then date flag and Date,
            // then the context. Any reordering misreads every value after it.
            return new AutoValue_QuoteHolder(
                in.readInt() == 0 ? ArticleBodyBlock.Type.valueOf(in.readString()) : null,
                in.readInt() == 0 ? (Date) in.readSerializable() : null,
                in.<QuoteContext>readParcelable(QuoteHolder.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_QuoteHolder[] newArray(int size) {
            return new AutoValue_QuoteHolder[size];
        }
    };
}
