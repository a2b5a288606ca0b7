/*
 * Writes a tweet's user, URL, text, entity list and creation time to a Parcel, and CREATOR
 * rebuilds them in that order. text and createdAt are guarded by an int flag (0 present, 1
 * absent). The user and the list carry their own null handling, and url is a bare string.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Tweet extends $AutoValue_Tweet {

    AutoValue_Tweet(
            TweetUser user,
            String url,
            String text,
            List<TweetEntity> entities,
            String createdAt) {
        super(user, url, text, entities, createdAt);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The user is a nested Parcelable written first, so its full content precedes every other
        // field in the parcel.
        dest.writeParcelable(user(), flags);
        dest.writeString(url());
        if (text() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(text());
        }
        // writeList stores each TweetEntity with a type tag. Reading the entities back needs a
        // class loader that can find the concrete entity class.
        dest.writeList(entities());
        if (createdAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // createdAt stays a String; no date parsing happens here.
            dest.writeString(createdAt());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_Tweet> CREATOR = new Parcelable.Creator<AutoValue_Tweet>() {
        @Override
        public AutoValue_Tweet createFromParcel(Parcel in) {
            // readArrayList returns an untyped ArrayList that is passed as List<TweetEntity>. Both
            // it and the user are loaded through Tweet's class loader.
            return new AutoValue_Tweet(
                in.<TweetUser>readParcelable(Tweet.class.getClassLoader()),
                in.readString(),
                in.readInt() == 0 ? in.readString() : null,
                in.readArrayList(Tweet.class.getClassLoader()),
                in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_Tweet[] newArray(int size) {
            return new AutoValue_Tweet[size];
        }
    };
}
