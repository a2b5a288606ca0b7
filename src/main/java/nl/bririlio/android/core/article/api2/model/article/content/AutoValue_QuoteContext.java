/*
 * Moves a quote text and an optional author through a Parcel. The quote is written directly and
 * the author behind an int flag; CREATOR reads them in that order.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_QuoteContext extends $AutoValue_QuoteContext {

    AutoValue_QuoteContext(
            String quote,
            String author) {
        super(quote, author);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No flag precedes the quote, because writeString itself records a null. Only the author
        // needs the 0/1 marker.
        dest.writeString(quote());
        if (author() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(author());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_QuoteContext> CREATOR = new Parcelable.Creator<AutoValue_QuoteContext>() {
        @Override
        public AutoValue_QuoteContext createFromParcel(Parcel in) {
            // If the author was null, the parcel ends with the int 1. The ternary then yields null
            // without a further read.
            return new AutoValue_QuoteContext(
                in.readString(),
                in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_QuoteContext[] newArray(int size) {
            return new AutoValue_QuoteContext[size];
        }
    };
}
