/*
 * Parcel form of Zone: an optional Type slug followed by the list of zone blocks, read back in the
 * same order.
 */
package nl.bririlio.android.core.block.api2.model.layout;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.layout.blocks.ZoneBlock;

final class AutoValue_Zone extends $AutoValue_Zone {

  public static final Parcelable.Creator<AutoValue_Zone> CREATOR = new Parcelable.Creator<AutoValue_Zone>() {
    @Override
    public AutoValue_Zone createFromParcel(Parcel in) {
      return new AutoValue_Zone(
          in.readInt() == 0 ? Type.valueOf(in.readString()) : null,
          in.readArrayList(Zone.class.getClassLoader()));
    }

    @Override
    public AutoValue_Zone[] newArray(int size) {
      return new AutoValue_Zone[size];
    }
  };

  AutoValue_Zone(Type slug, List<ZoneBlock> blocks) {
    super(slug, blocks);
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    if (this.slug() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(this.slug().name());
    }
    parcel.writeList(this.blocks());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
