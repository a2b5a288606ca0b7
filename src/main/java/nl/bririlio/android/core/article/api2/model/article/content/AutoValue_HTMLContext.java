/*
 * Writes an HTML string and its Media into a Parcel, and CREATOR reads them back in the same
 * order: html, then media. Neither field carries a presence flag.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.Media;

final class AutoValue_HTMLContext extends $AutoValue_HTMLContext {

    AutoValue_HTMLContext(
            String html,
            Media media) {
        super(html, media);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No flag is needed here. Parcel.writeString encodes null itself, and writeParcelable
        // writes a null marker that readParcelable turns back into null.
        dest.writeString(html());
        dest.writeParcelable(media(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_HTMLContext> CREATOR = new Parcelable.Creator<AutoValue_HTMLContext>() {
        @Override
        public AutoValue_HTMLContext createFromParcel(Parcel in) {
            return new AutoValue_HTMLContext(
                in.readString(),
                in.<Media>readParcelable(HTMLContext.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_HTMLContext[] newArray(int size) {
            return new AutoValue_HTMLContext[size];
        }
    };
}
