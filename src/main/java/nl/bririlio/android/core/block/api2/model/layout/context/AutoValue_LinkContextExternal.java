/*
 * Parcelable form of an external link context, which adds an open-in-new-window flag and a url to
 * the shared type, style and private fields; CREATOR rebuilds it by reading the values in write
 * order.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import android.os.Parcel;
import android.os.Parcelable;
import nl.bririlio.android.core.block.models.LinkType;

final class AutoValue_LinkContextExternal extends $AutoValue_LinkContextExternal {
  public static final Parcelable.Creator<AutoValue_LinkContextExternal> CREATOR = new Parcelable.Creator<AutoValue_LinkContextExternal>() {
    @Override
    public AutoValue_LinkContextExternal createFromParcel(Parcel in) {
      // Two booleans follow each other as ints: the first is isPrivate and the second
      // openInNewWindow, matching writeToParcel. Both are plain ints, so swapping them would
      // silently exchange the flags.
      return new AutoValue_LinkContextExternal(
          Enum.valueOf(LinkType.class, in.readString()),
          (LinkStyle) in.readParcelable(LinkContextExternal.class.getClassLoader()),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readString(),
          in.readString()
      );
    }
    @Override
    public AutoValue_LinkContextExternal[] newArray(int size) {
      return new AutoValue_LinkContextExternal[size];
    }
  };

  AutoValue_LinkContextExternal(LinkType type, LinkStyle style, boolean isPrivate,
      boolean openInNewWindow, String title, String url) {
    super(type, style, isPrivate, openInNewWindow, title, url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(((Enum<?>) type()).name());
    dest.writeParcelable(style(), flags);
    dest.writeInt(isPrivate() ? 1 : 0);
    dest.writeInt(openInNewWindow() ? 1 : 0);
    dest.writeString(title());
    dest.writeString(url());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
