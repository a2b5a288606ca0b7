/*
 * Parcel form of Link. id, type, zone, meta and a LinkContext are written in that order, and
 * CREATOR reads them back in the same order.
 */
package nl.bririlio.android.core.block.api2.model.layout.blocks;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.layout.Type;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContext;

final class AutoValue_Link extends $AutoValue_Link {

  public static final Parcelable.Creator<AutoValue_Link> CREATOR = new Parcelable.Creator<AutoValue_Link>() {
    @Override
    public AutoValue_Link createFromParcel(Parcel in) {
      // type and zone each start with an int flag: 0 means a value follows, and any other value
      // means null. meta and context are read as Parcelables with Link's class loader and then
      // cast.
      return new AutoValue_Link(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? Type.valueOf(in.readString()) : null,
          (Meta) in.readParcelable(Link.class.getClassLoader()),
          (LinkContext) in.readParcelable(Link.class.getClassLoader()));
    }

    @Override
    public AutoValue_Link[] newArray(int size) {
      return new AutoValue_Link[size];
    }
  };

  AutoValue_Link(String id, String type, Type zone, Meta meta, LinkContext context) {
    super(id, type, zone, meta, context);
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(this.id());
    // A null type writes only 1, which keeps the next int aligned with the zone flag.
    if (this.type() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(this.type());
    }
    // zone is written by constant name. Reading it back with valueOf throws for a name Type
    // does not have.
    if (this.zone() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(this.zone().name());
    }
    parcel.writeParcelable(this.meta(), i);
    // context goes last, matching the final read in CREATOR.
    parcel.writeParcelable(this.context(), i);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
