/*
 * Parcel form of AmberAlert. id, type, zone, meta and context are written in that order, and
 * CREATOR reads them back in the same order into the constructor.
 */
package nl.bririlio.android.core.block.api2.model.layout.blocks;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.layout.Type;
import nl.bririlio.android.core.block.api2.model.layout.context.AmberAlertContext;

final class AutoValue_AmberAlert extends $AutoValue_AmberAlert {

  public static final Parcelable.Creator<AutoValue_AmberAlert> CREATOR = new Parcelable.Creator<AutoValue_AmberAlert>() {
    @Override
    public AutoValue_AmberAlert createFromParcel(Parcel in) {
      // For type and zone, a leading int of 0 means a value follows; any other int means null,
      // with nothing more to read. id is written and read without a flag.
      return new AutoValue_AmberAlert(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? Type.valueOf(in.readString()) : null,
          (Meta) in.readParcelable(AmberAlert.class.getClassLoader()),
          (AmberAlertContext) in.readParcelable(AmberAlert.class.getClassLoader()));
    }

    @Override
    public AutoValue_AmberAlert[] newArray(int size) {
      return new AutoValue_AmberAlert[size];
    }
  };

  AutoValue_AmberAlert(
      String id,
      String type,
      Type zone,
      Meta meta,
      AmberAlertContext context) {
    super(id, type, zone, meta, context);
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(this.id());
    // Writing 1 alone for a null type keeps later reads aligned, because the next int read is the
    // zone flag.
    if (this.type() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(this.type());
    }
    // zone is stored by constant name and restored with valueOf, which throws for a name that is
    // not a Type constant.
    if (this.zone() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(this.zone().name());
    }
    // meta and context are nested Parcelables and are written with the same flags i.
    parcel.writeParcelable(this.meta(), i);
    parcel.writeParcelable(this.context(), i);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
