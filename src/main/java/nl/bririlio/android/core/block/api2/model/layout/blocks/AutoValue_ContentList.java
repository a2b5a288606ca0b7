/*
 * Parcel form of ContentList. id, type, zone, meta, context and the items list of content blocks
 * go into the parcel in that order, and CREATOR reads them back the same way. The parcel carries
 * no field names, so reordering either side breaks the other.
 */
package nl.bririlio.android.core.block.api2.model.layout.blocks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.api2.model.layout.Type;
import nl.bririlio.android.core.block.api2.model.layout.context.ContentListContext;

final class AutoValue_ContentList extends $AutoValue_ContentList {

  public static final Parcelable.Creator<AutoValue_ContentList> CREATOR = new Parcelable.Creator<AutoValue_ContentList>() {
    @Override
    public AutoValue_ContentList createFromParcel(Parcel in) {
      // type and zone each have a leading flag: 0 means a value follows, and any other value means
      // null. The items list is read last with ContentList's class loader so the ContentBlock
      // classes can be found.
      return new AutoValue_ContentList(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? Type.valueOf(in.readString()) : null,
          (Meta) in.readParcelable(ContentList.class.getClassLoader()),
          (ContentListContext) in.readParcelable(ContentList.class.getClassLoader()),
          in.readArrayList(ContentList.class.getClassLoader()));
    }

    @Override
    public AutoValue_ContentList[] newArray(int size) {
      return new AutoValue_ContentList[size];
    }
  };

  AutoValue_ContentList(
      String id,
      String type,
      Type zone,
      Meta meta,
      ContentListContext context,
      List<ContentBlock> items) {
    super(id, type, zone, meta, context, items);
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(this.id());
    // For a null type only the flag 1 is written, so the reader moves straight on to the zone
    // flag.
    if (this.type() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(this.type());
    }
    // zone is written by constant name. The reader's valueOf throws if that name is not a
    // Type constant.
    if (this.zone() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(this.zone().name());
    }
    parcel.writeParcelable(this.meta(), i);
    parcel.writeParcelable(this.context(), i);
    parcel.writeList(this.items());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
