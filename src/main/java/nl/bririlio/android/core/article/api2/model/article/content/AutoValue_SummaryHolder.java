/*
 * Parcels a summary body block as block type, update date and SummaryContext, in that fixed order.
 * Type and date each get a leading int, 0 when a value follows and 1 when null. The context is
 * handed to writeParcelable, which records null itself. CREATOR reads the three back in the same
 * sequence.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

final class AutoValue_SummaryHolder extends $AutoValue_SummaryHolder {

    AutoValue_SummaryHolder(
            ArticleBodyBlock.Type type,
            Date updatedAt,
            SummaryContext context) {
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
        // Worked example: a null date writes just 1 and nothing else. The reader sees 1 and passes
        // null without calling readSerializable.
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

    public static final Parcelable.Creator<AutoValue_SummaryHolder> CREATOR = new Parcelable.Creator<AutoValue_SummaryHolder>() {
        @Override
        public AutoValue_SummaryHolder createFromParcel(Parcel in) {
            // The flags are consumed by the ternaries in argument order. Moving the date argument
            // ahead of the type would read the type's flag as the date's.
            return new AutoValue_SummaryHolder(
                in.readInt() == 0 ? ArticleBodyBlock.Type.valueOf(in.readString()) : null,
                in.readInt() == 0 ? (Date) in.readSerializable() : null,
                in.<SummaryContext>readParcelable(SummaryHolder.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_SummaryHolder[] newArray(int size) {
            return new AutoValue_SummaryHolder[size];
        }
    };
}
