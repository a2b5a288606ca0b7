/*
 * Moves a spacing block through an Android Parcel as its tracking info (a nested Parcelable),
 * height and type. CREATOR reads them back in that same order.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SpacingBlock extends $AutoValue_SpacingBlock {
  public static final Parcelable.Creator<AutoValue_SpacingBlock> CREATOR
      = new Parcelable.Creator<AutoValue_SpacingBlock>() {
        @Override
        public AutoValue_SpacingBlock createFromParcel(Parcel in) {
            return new AutoValue_SpacingBlock(
                in.<TrackingInfo>readParcelable(SpacingBlock.class.getClassLoader()),
                in.readInt(),
                in.readString()
            );
        }

        @Override
        public AutoValue_SpacingBlock[] newArray(int size) {
            return new AutoValue_SpacingBlock[size];
        }
      };

  AutoValue_SpacingBlock(
      TrackingInfo trackingInfo,
      int height,
      String type) {
    super(trackingInfo, height, type);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(trackingInfo(), flags);
    // height is a primitive int written with no marker, so createFromParcel reads it straight
    // after the tracking info.
    dest.writeInt(height());
    dest.writeString(type());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
