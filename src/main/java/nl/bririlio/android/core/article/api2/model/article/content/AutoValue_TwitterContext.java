/*
 * Parcelable wrapper around a single Tweet, nested in the parcel through writeParcelable and
 * restored through readParcelable.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TwitterContext extends $AutoValue_TwitterContext {

    public static final Parcelable.Creator<AutoValue_TwitterContext> CREATOR = new Parcelable.Creator<AutoValue_TwitterContext>() {
        @Override
        public AutoValue_TwitterContext createFromParcel(Parcel in) {
            // Resolves the nested class with the class loader of TwitterContext; the cast assumes
            // a Tweet sits at this position in the parcel.
            return new AutoValue_TwitterContext((Tweet) in.readParcelable(TwitterContext.class.getClassLoader()));
        }

        @Override
        public AutoValue_TwitterContext[] newArray(int size) {
            return new AutoValue_TwitterContext[size];
        }
    };

    AutoValue_TwitterContext(
            Tweet tweet) {
        super(tweet);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes flags on, so the nested Tweet is written under the same write conditions.
        dest.writeParcelable(tweet(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
