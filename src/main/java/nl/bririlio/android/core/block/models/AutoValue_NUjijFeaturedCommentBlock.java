/*
 * Lets a featured comment travel through an Android Parcel as ten values: username, timestamp,
 * replies, likes, body, comment URL, type, color, expert text and expert link URL. CREATOR reads
 * them in exactly that order. Because a Parcel keeps no names, the ints for replies and likes
 * could be swapped silently if the two sides drift apart.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_NUjijFeaturedCommentBlock extends $AutoValue_NUjijFeaturedCommentBlock {
  public static final Parcelable.Creator<AutoValue_NUjijFeaturedCommentBlock> CREATOR =
      new Parcelable.Creator<AutoValue_NUjijFeaturedCommentBlock>() {
        @Override
        public AutoValue_NUjijFeaturedCommentBlock createFromParcel(Parcel in) {
          // The timestamp comes back through Java serialization and is cast to Date.
          return new AutoValue_NUjijFeaturedCommentBlock(
              in.readString(),
              (Date) in.readSerializable(),
              in.readInt(),
              in.readInt(),
              in.readString(),
              in.readString(),
              in.readString(),
              in.readInt(),
              in.readString(),
              in.readString());
        }

        @Override
        public AutoValue_NUjijFeaturedCommentBlock[] newArray(int size) {
          return new AutoValue_NUjijFeaturedCommentBlock[size];
        }
      };

  AutoValue_NUjijFeaturedCommentBlock(
      String username,
      Date timestamp,
      int replies,
      int likes,
      String body,
      String commentUrl,
      String type,
      int color,
      String expertText,
      String expertCtaUrl) {
    super(username, timestamp, replies, likes, body, commentUrl, type, color, expertText, expertCtaUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(username());
    // Date is Serializable, so it is written with writeSerializable and must be read with
    // readSerializable at the same position.
    dest.writeSerializable(timestamp());
    dest.writeInt(replies());
    dest.writeInt(likes());
    dest.writeString(body());
    dest.writeString(commentUrl());
    dest.writeString(type());
    dest.writeInt(color());
    dest.writeString(expertText());
    dest.writeString(expertCtaUrl());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
