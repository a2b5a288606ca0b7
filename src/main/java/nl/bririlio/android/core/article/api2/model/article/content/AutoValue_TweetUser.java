/*
 * Parcelable value of a name and an optional avatar string, with an int presence flag written
 * before the avatar.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TweetUser extends $AutoValue_TweetUser {

    public static final Parcelable.Creator<AutoValue_TweetUser> CREATOR = new Parcelable.Creator<AutoValue_TweetUser>() {
        @Override
        public AutoValue_TweetUser createFromParcel(Parcel in) {
            // A flag of 0 means an avatar string follows; any other value gives null and reads
            // nothing more, which keeps the parcel aligned.
            return new AutoValue_TweetUser(in.readString(), in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_TweetUser[] newArray(int size) {
            return new AutoValue_TweetUser[size];
        }
    };

    AutoValue_TweetUser(
            String name,
            String avatar) {
        super(name, avatar);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
        // A null avatar is written as flag 1 alone; a present one is written as 0 followed by the
        // string.
        if (avatar() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(avatar());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
