/*
 * Parcel form of Banner, a block holding only id, type, zone and meta. The reader takes the fields
 * in the order writeToParcel writes them.
 */
package nl.bririlio.android.core.block.api2.model.layout.blocks;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.layout.Type;

final class AutoValue_Banner extends $AutoValue_Banner {

  public static final Parcelable.Creator<AutoValue_Banner> CREATOR = new Parcelable.Creator<AutoValue_Banner>() {
    @Override
    public AutoValue_Banner createFromParcel(Parcel in) {
      // valueOf turns the zone name back into a Type and throws IllegalArgumentException for a
      // name Type lacks. A flag other than 0 gives null instead.
      return new AutoValue_Banner(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? Type.valueOf(in.readString()) : null,
          (Meta) in.readParcelable(Banner.class.getClassLoader()));
    }

    @Override
    public AutoValue_Banner[] newArray(int size) {
      return new AutoValue_Banner[size];
    }
  };

  AutoValue_Banner(String id, String type, Type zone, Meta meta) {
    super(id, type, zone, meta);
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(this.id());
    // A null type is marked with 1 and no string, so the following int is read as the zone flag.
    if (this.type() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(this.type());
    }
    if (this.zone() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(this.zone().name());
    }
    parcel.writeParcelable(this.meta(), i);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
