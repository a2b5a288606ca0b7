/*
 * Parcel form of Layout. writeToParcel and CREATOR must agree on the order id, name, zones,
 * metadata, variant, shareUrl, adZone.
 */
package nl.bririlio.android.core.block.api2.model.layout;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.AdZone;
import nl.bririlio.android.core.block.api2.model.Meta;

final class AutoValue_Layout extends $AutoValue_Layout {

  public static final Parcelable.Creator<AutoValue_Layout> CREATOR = new Parcelable.Creator<AutoValue_Layout>() {
    @Override
    public AutoValue_Layout createFromParcel(Parcel in) {
      // Each nullable string is preceded by an int flag. A 0 means a string follows; any other
      // value means null, and nothing more is read for that field. The two flag checks run in
      // argument order, which matches the write order of variant and then shareUrl.
      return new AutoValue_Layout(in.readInt(), in.readString(), in
          .readArrayList(Layout.class.getClassLoader()), (Meta) in.readParcelable(Layout.class
          .getClassLoader()), in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in
          .readString() : null, (AdZone) in.readParcelable(Layout.class.getClassLoader()));
    }

    @Override
    public AutoValue_Layout[] newArray(int size) {
      return new AutoValue_Layout[size];
    }
  };

  AutoValue_Layout(int id, String name, List<Zone> zones, Meta metadata, String variant,
                   String shareUrl, AdZone adZone) {
    super(id, name, zones, metadata, variant, shareUrl, adZone);
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(this.id());
    parcel.writeString(this.name());
    parcel.writeList(this.zones());
    parcel.writeParcelable(this.metadata(), i);
    // Writing 1 with no string keeps the reader aligned: for a null variant, the next value read
    // is shareUrl's flag.
    if (this.variant() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(this.variant());
    }
    if (this.shareUrl() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(this.shareUrl());
    }
    parcel.writeParcelable(this.adZone(), i);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
