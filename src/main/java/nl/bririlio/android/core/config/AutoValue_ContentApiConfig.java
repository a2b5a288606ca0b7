/*
 * Parcelable subclass of the generated value class that holds username, password and url.
 * writeToParcel writes the three strings in that order, and CREATOR reads them back in the same
 * order into the constructor. The two orders must be changed together.
 */
package nl.bririlio.android.core.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ContentApiConfig extends $AutoValue_ContentApiConfig {
    AutoValue_ContentApiConfig(
        String username,
        String password,
        String url) {
        super(username, password, url);
    }

    public static final Parcelable.Creator<AutoValue_ContentApiConfig> CREATOR
        = new Parcelable.Creator<AutoValue_ContentApiConfig>() {
        @Override
        public AutoValue_ContentApiConfig createFromParcel(Parcel in) {
            return new AutoValue_ContentApiConfig(
                in.readString(),
                in.readString(),
                in.readString()
            );
        }

        @Override
        public AutoValue_ContentApiConfig[] newArray(int size) {
            return new AutoValue_ContentApiConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username());
        dest.writeString(password());
        dest.writeString(url());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }
}
