/*
 * Parcels a BodyHTMLContext as a single string, its html.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BodyHTMLContext extends $AutoValue_BodyHTMLContext {

    AutoValue_BodyHTMLContext(
            String html) {
        super(html);
    }

    public static final Parcelable.Creator<AutoValue_BodyHTMLContext> CREATOR
            = new Parcelable.Creator<AutoValue_BodyHTMLContext>() {
        @Override
        public AutoValue_BodyHTMLContext createFromParcel(Parcel in) {
            return new AutoValue_BodyHTMLContext(
                    in.readString());
        }

        @Override
        public AutoValue_BodyHTMLContext[] newArray(int size) {
            return new AutoValue_BodyHTMLContext[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The html is the only value in the parcel, so the single readString in CREATOR pairs with
        // it. Parcel strings may be null, so no presence flag is written.
        dest.writeString(html());
    }
}
