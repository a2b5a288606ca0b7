/*
 * Parcelable form of an item link context that holds an item string and a title alongside the
 * type, style and private flag; CREATOR reads them back in the order writeToParcel writes them.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import android.os.Parcel;
import android.os.Parcelable;
import nl.bririlio.android.core.block.models.LinkType;

final class AutoValue_LinkContextItem extends $AutoValue_LinkContextItem {
  public static final Parcelable.Creator<AutoValue_LinkContextItem> CREATOR = new Parcelable.Creator<AutoValue_LinkContextItem>() {
    @Override
    public AutoValue_LinkContextItem createFromParcel(Parcel in) {
      // The constructor takes item before title, so the first string read here is the item,
      // matching writeToParcel, which writes item() before title().
      return new AutoValue_LinkContextItem(
          Enum.valueOf(LinkType.class, in.readString()),
          (LinkStyle) in.readParcelable(LinkContextItem.class.getClassLoader()),
          in.readInt() == 1,
          in.readString(),
          in.readString()
      );
    }
    @Override
    public AutoValue_LinkContextItem[] newArray(int size) {
      return new AutoValue_LinkContextItem[size];
    }
  };

  AutoValue_LinkContextItem(LinkType type, LinkStyle style, boolean isPrivate, String item,
      String title) {
    super(type, style, isPrivate, item, title);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The type is stored by its enum constant name, so reading requires that LinkType constant to
    // exist under the same name.
    dest.writeString(((Enum<?>) type()).name());
    dest.writeParcelable(style(), flags);
    dest.writeInt(isPrivate() ? 1 : 0);
    dest.writeString(item());
    dest.writeString(title());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
