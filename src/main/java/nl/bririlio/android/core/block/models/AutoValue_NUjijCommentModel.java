/*
 * Lets a comment summary travel through an Android Parcel as an optional comment URL, the comment
 * count and the list of featured comments, in that order on both sides.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_NUjijCommentModel extends $AutoValue_NUjijCommentModel {
  public static final Parcelable.Creator<AutoValue_NUjijCommentModel> CREATOR =
      new Parcelable.Creator<AutoValue_NUjijCommentModel>() {
        @Override
        public AutoValue_NUjijCommentModel createFromParcel(Parcel in) {
          // The URL is read only when its marker int is 0. The list elements are restored with
          // NUjijCommentModel's class loader so their own type can be found.
          return new AutoValue_NUjijCommentModel(
              in.readInt() == 0 ? in.readString() : null,
              in.readInt(),
              in.<NUjijFeaturedCommentBlock>readArrayList(
                  NUjijCommentModel.class.getClassLoader()));
        }

        @Override
        public AutoValue_NUjijCommentModel[] newArray(int size) {
          return new AutoValue_NUjijCommentModel[size];
        }
      };

  AutoValue_NUjijCommentModel(
      String commentUrl,
      int commentsCount,
      List<NUjijFeaturedCommentBlock> featuredComments) {
    super(commentUrl, commentsCount, featuredComments);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes 1 for a null URL and skips the string; otherwise writes 0 followed by the string.
    if (commentUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(commentUrl());
    }
    dest.writeInt(commentsCount());
    // writeList stores each element with its type, which readArrayList needs in order to rebuild
    // them.
    dest.writeList(featuredComments());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
