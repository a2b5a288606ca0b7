/*
 * Lets a divider block travel through an Android Parcel as its type string followed by its margin
 * resource id; CREATOR reads the two values back in that same order.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DividerBlock extends $AutoValue_DividerBlock {
  public static final Parcelable.Creator<AutoValue_DividerBlock> CREATOR =
      new Parcelable.Creator<AutoValue_DividerBlock>() {
        @Override
        public AutoValue_DividerBlock createFromParcel(Parcel in) {
          return new AutoValue_DividerBlock(
              in.readString(),
              in.readInt());
        }

        @Override
        public AutoValue_DividerBlock[] newArray(int size) {
          return new AutoValue_DividerBlock[size];
        }
      };

  AutoValue_DividerBlock(
      String type,
      int marginResId) {
    super(type, marginResId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeInt(marginResId());
  }

  @Override
  public int describeContents() {
    // Returns 0 because nothing written here holds a file descriptor.
    return 0;
  }
}
