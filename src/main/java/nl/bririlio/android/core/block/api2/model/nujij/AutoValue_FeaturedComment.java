/*
 * Lets a single featured comment travel inside an Android Parcel. writeToParcel writes ten
 * properties in a fixed order, and CREATOR's createFromParcel reads them back in exactly that
 * order into the constructor. Strings and the label list go through Parcel's own null-aware
 * writers. The two dates use Java serialization, and replies and likes are plain ints.
 */
package nl.bririlio.android.core.block.api2.model.nujij;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

final class AutoValue_FeaturedComment extends $AutoValue_FeaturedComment {

  public static final Parcelable.Creator<AutoValue_FeaturedComment> CREATOR =
      new Parcelable.Creator<AutoValue_FeaturedComment>() {
        @Override
        public AutoValue_FeaturedComment createFromParcel(Parcel in) {
          // The argument order here is the wire format. Swapping two readString calls would
          // silently put, say, the body into id, because both are strings and nothing checks which
          // is which.
          return new AutoValue_FeaturedComment(
              in.readString(),
              in.readString(),
              in.readArrayList(FeaturedComment.class.getClassLoader()),
              in.readInt(),
              (Date) in.readSerializable(),
              (Date) in.readSerializable(),
              in.readInt(),
              in.readString(),
              in.readString(),
              in.readString());
        }

        @Override
        public AutoValue_FeaturedComment[] newArray(int size) {
          return new AutoValue_FeaturedComment[size];
        }
      };

  AutoValue_FeaturedComment(
      String id,
      String body,
      List<Label> labels,
      int replies,
      Date createdAt,
      Date updatedAt,
      int likes,
      String commentUrl,
      String componentCommentUrl,
      String username) {
    super(id, body, labels, replies, createdAt, updatedAt, likes, commentUrl, componentCommentUrl, username);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(body());
    dest.writeList(labels());
    // Replies and likes are primitive ints, so unlike the nullable Integer in the comments model
    // they need no presence flag.
    dest.writeInt(replies());
    // Date is Serializable, so writeSerializable stores it whole, and a null date round-trips as
    // null.
    dest.writeSerializable(createdAt());
    dest.writeSerializable(updatedAt());
    dest.writeInt(likes());
    dest.writeString(commentUrl());
    dest.writeString(componentCommentUrl());
    dest.writeString(username());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
