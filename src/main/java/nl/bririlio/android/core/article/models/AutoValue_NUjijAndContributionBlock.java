/*
 * Concrete parcelable block holding a comment URL, a color, an article id and title, a comment
 * count, a comments-enabled flag and the type. writeToParcel and CREATOR must visit these fields
 * in exactly the same order, and only commentUrl carries a null marker.
 */
package nl.bririlio.android.core.article.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NUjijAndContributionBlock extends $AutoValue_NUjijAndContributionBlock {

  AutoValue_NUjijAndContributionBlock(
      String commentUrl,
      int color,
      String articleId,
      String articleTitle,
      int commentsCount,
      boolean commentsEnabled,
      String type) {
    super(commentUrl, color, articleId, articleTitle, commentsCount, commentsEnabled, type);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A marker int of 1 means commentUrl is null and no string is written, while 0 means the
    // string follows; the reader checks for this with readInt() == 0.
    if (commentUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(commentUrl());
    }
    dest.writeInt(color());
    dest.writeString(articleId());
    dest.writeString(articleTitle());
    dest.writeInt(commentsCount());
    // The boolean is stored as an int, 1 for true and 0 for false, and CREATOR treats only 1 as
    // true.
    dest.writeInt(commentsEnabled() ? 1 : 0);
    dest.writeString(type());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_NUjijAndContributionBlock> CREATOR =
      new Parcelable.Creator<AutoValue_NUjijAndContributionBlock>() {
        @Override
        public AutoValue_NUjijAndContributionBlock createFromParcel(Parcel in) {
          return new AutoValue_NUjijAndContributionBlock(
              in.readInt() == 0 ? (String)in.readString() : null,
              in.readInt(),
              (String)in.readString(),
              (String)in.readString(),
              in.readInt(),
              (Boolean)(in.readInt() == 1),
              (String)in.readString());
        }

        @Override
        public AutoValue_NUjijAndContributionBlock[] newArray(int size) {
          return new AutoValue_NUjijAndContributionBlock[size];
        }
      };

}
