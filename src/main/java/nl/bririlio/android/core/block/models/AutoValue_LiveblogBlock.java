/*
 * Lets a liveblog block travel through an Android Parcel as four strings (id, url, embed code and
 * type), written and read back in that order.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LiveblogBlock extends $AutoValue_LiveblogBlock {
  public static final Parcelable.Creator<AutoValue_LiveblogBlock> CREATOR =
      new Parcelable.Creator<AutoValue_LiveblogBlock>() {
        @Override
        public AutoValue_LiveblogBlock createFromParcel(Parcel in) {
          return new AutoValue_LiveblogBlock(
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString());
        }

        @Override
        public AutoValue_LiveblogBlock[] newArray(int size) {
          return new AutoValue_LiveblogBlock[size];
        }
      };

  AutoValue_LiveblogBlock(
      String id,
      String url,
      String embedCode,
      String type) {
    super(id, url, embedCode, type);
  }

  /**
   * The order must match the four readString calls in CREATOR, because a Parcel keeps no field
   * names and four strings cannot be told apart.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(url());
    dest.writeString(embedCode());
    dest.writeString(type());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
