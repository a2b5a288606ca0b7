/*
 * Lets a carousel title block travel through an Android Parcel. writeToParcel writes tracking
 * info, title, color and type in that order, and CREATOR reads them back in exactly that order, so
 * the two must be changed together.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CarouselTitleBlock extends $AutoValue_CarouselTitleBlock {
  public static final Parcelable.Creator<AutoValue_CarouselTitleBlock> CREATOR =
      new Parcelable.Creator<AutoValue_CarouselTitleBlock>() {
        @Override
        public AutoValue_CarouselTitleBlock createFromParcel(Parcel in) {
          // The tracking info is restored with the class loader of CarouselTitleBlock so its own
          // creator can be found.
          return new AutoValue_CarouselTitleBlock(
              (TrackingInfo) in.readParcelable(CarouselTitleBlock.class.getClassLoader()),
              in.readString(),
              in.readInt(),
              in.readString());
        }

        @Override
        public AutoValue_CarouselTitleBlock[] newArray(int size) {
          return new AutoValue_CarouselTitleBlock[size];
        }
      };

  AutoValue_CarouselTitleBlock(
      TrackingInfo trackingInfo,
      String title,
      int color,
      String type) {
    super(trackingInfo, title, color, type);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(trackingInfo(), flags);
    dest.writeString(title());
    dest.writeInt(color());
    dest.writeString(type());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
