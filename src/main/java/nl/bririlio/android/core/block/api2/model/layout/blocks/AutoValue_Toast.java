/*
 * Parcel form of Toast, carrying id, type, zone, meta and a ToastContext. writeToParcel and
 * CREATOR must keep that field order in step.
 */
package nl.bririlio.android.core.block.api2.model.layout.blocks;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.layout.Type;
import nl.bririlio.android.core.block.api2.model.layout.context.ToastContext;

final class AutoValue_Toast extends $AutoValue_Toast {

  public static final Parcelable.Creator<AutoValue_Toast> CREATOR = new Parcelable.Creator<AutoValue_Toast>() {
    @Override
    public AutoValue_Toast createFromParcel(Parcel in) {
      // type and zone are each read only when their leading int is 0; otherwise the field is null.
      // meta and context come back through Toast's class loader and are cast to their own types.
      return new AutoValue_Toast(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? Type.valueOf(in.readString()) : null,
          (Meta) in.readParcelable(Toast.class.getClassLoader()),
          (ToastContext) in.readParcelable(Toast.class.getClassLoader()));
    }

    @Override
    public AutoValue_Toast[] newArray(int size) {
      return new AutoValue_Toast[size];
    }
  };

  AutoValue_Toast(String id, String type, Type zone, Meta meta, ToastContext context) {
    super(id, type, zone, meta, context);
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(this.id());
    // Only the flag 1 is written for a null type, so the reader's next int is the zone flag.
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
    // The flags i are passed on to the nested meta and context writes.
    parcel.writeParcelable(this.meta(), i);
    parcel.writeParcelable(this.context(), i);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
