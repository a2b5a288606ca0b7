/*
 * Lets a more-comments block travel through an Android Parcel. Its only value is the type string,
 * written by writeToParcel and read back by CREATOR.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MoreCommentsBlock extends $AutoValue_MoreCommentsBlock {
  public static final Parcelable.Creator<AutoValue_MoreCommentsBlock> CREATOR =
      new Parcelable.Creator<AutoValue_MoreCommentsBlock>() {
        @Override
        public AutoValue_MoreCommentsBlock createFromParcel(Parcel in) {
          return new AutoValue_MoreCommentsBlock(
              in.readString());
        }

        // Only allocates an empty array of the given size for the Parcelable framework.
        @Override
        public AutoValue_MoreCommentsBlock[] newArray(int size) {
          return new AutoValue_MoreCommentsBlock[size];
        }
      };

  AutoValue_MoreCommentsBlock(
      String type) {
    super(type);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
