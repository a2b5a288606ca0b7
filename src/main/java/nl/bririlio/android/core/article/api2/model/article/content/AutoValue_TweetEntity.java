/*
 * Parcelable value of two strings, type and url, whose writeToParcel and CREATOR must keep the
 * same field order.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TweetEntity extends $AutoValue_TweetEntity {

    public static final Parcelable.Creator<AutoValue_TweetEntity> CREATOR = new Parcelable.Creator<AutoValue_TweetEntity>() {
        @Override
        public AutoValue_TweetEntity createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the first string read becomes type and the
            // second becomes url, mirroring writeToParcel.
            return new AutoValue_TweetEntity(in.readString(), in.readString());
        }

        @Override
        public AutoValue_TweetEntity[] newArray(int size) {
            return new AutoValue_TweetEntity[size];
        }
    };

    AutoValue_TweetEntity(
            String type,
            String url) {
        super(type, url);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type());
        dest.writeString(url());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag stays 0.
        return 0;
    }

}
