/*
 * Moves a read-more block through an Android Parcel. writeToParcel writes color, name, slug, the
 * action type's constant name and type, and CREATOR reads them back in that same order into a new
 * instance.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ReadMoreBlock extends $AutoValue_ReadMoreBlock {
  public static final Parcelable.Creator<AutoValue_ReadMoreBlock> CREATOR
      = new Parcelable.Creator<AutoValue_ReadMoreBlock>() {
        @Override
        public AutoValue_ReadMoreBlock createFromParcel(Parcel in) {
            // The arguments are read left to right in write order. The action type is rebuilt with
            // Enum.valueOf from its constant name, which throws for a name that ReadMoreType no
            // longer has.
            return new AutoValue_ReadMoreBlock(
                in.readInt(),
                in.readString(),
                in.readString(),
                Enum.valueOf(ReadMoreType.class, in.readString()),
                in.readString()
            );
        }

        @Override
        public AutoValue_ReadMoreBlock[] newArray(int size) {
            return new AutoValue_ReadMoreBlock[size];
        }
      };

  AutoValue_ReadMoreBlock(
      int color,
      String name,
      String slug,
      ReadMoreType actionType,
      String type) {
    super(color, name, slug, actionType, type);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(color());
    dest.writeString(name());
    dest.writeString(slug());
    // actionType must be non-null here, because its name() is what gets written.
    dest.writeString(actionType().name());
    dest.writeString(type());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
