/*
 * Moves a timeline block through an Android Parcel as id, name, a long timeline id and type, with
 * no null markers. CREATOR reads them back in that same order.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TimelineBlock extends $AutoValue_TimelineBlock {
  public static final Parcelable.Creator<AutoValue_TimelineBlock> CREATOR
      = new Parcelable.Creator<AutoValue_TimelineBlock>() {
        @Override
        public AutoValue_TimelineBlock createFromParcel(Parcel in) {
            // timelineId uses readLong to match writeLong; reading it with another width would
            // misalign the type string that follows.
            return new AutoValue_TimelineBlock(
                in.readString(),
                in.readString(),
                in.readLong(),
                in.readString()
            );
        }

        @Override
        public AutoValue_TimelineBlock[] newArray(int size) {
            return new AutoValue_TimelineBlock[size];
        }
      };

  AutoValue_TimelineBlock(
      String id,
      String name,
      long timelineId,
      String type) {
    super(id, name, timelineId, type);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(name());
    dest.writeLong(timelineId());
    dest.writeString(type());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
