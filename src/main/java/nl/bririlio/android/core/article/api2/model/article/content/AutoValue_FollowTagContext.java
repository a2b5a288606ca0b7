/*
 * Parcels a FollowTagContext as its Tag, written as a nested Parcelable, followed by the followed
 * and unfollowed title and body strings.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.article.Tag;

final class AutoValue_FollowTagContext extends $AutoValue_FollowTagContext {

    AutoValue_FollowTagContext(
            Tag tag,
            String followedTitle,
            String followedBody,
            String unfollowedTitle,
            String unfollowedBody) {
        super(tag, followedTitle, followedBody, unfollowedTitle, unfollowedBody);
    }

    public static final Parcelable.Creator<AutoValue_FollowTagContext> CREATOR
            = new Parcelable.Creator<AutoValue_FollowTagContext>() {
        @Override
        public AutoValue_FollowTagContext createFromParcel(Parcel in) {
            // The four strings are stored only by position, not by name, so their order here must
            // match writeToParcel exactly. Swapping two would, for example, put the followed body
            // into the followed title without raising any error.
            return new AutoValue_FollowTagContext(
                    (Tag) in.readParcelable(FollowTagContext.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_FollowTagContext[] newArray(int size) {
            return new AutoValue_FollowTagContext[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(tag(), flags);
        dest.writeString(followedTitle());
        dest.writeString(followedBody());
        dest.writeString(unfollowedTitle());
        dest.writeString(unfollowedBody());
    }
}
