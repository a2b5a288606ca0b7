/*
 * Parcelable form of an app link context: writeToParcel flattens the link type, style, private
 * flag and five strings into a Parcel, and CREATOR rebuilds an instance by reading them back in
 * the same order.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import android.os.Parcel;
import android.os.Parcelable;
import nl.bririlio.android.core.block.models.LinkType;

final class AutoValue_LinkContextApp extends $AutoValue_LinkContextApp {
  public static final Parcelable.Creator<AutoValue_LinkContextApp> CREATOR = new Parcelable.Creator<AutoValue_LinkContextApp>() {
    @Override
    public AutoValue_LinkContextApp createFromParcel(Parcel in) {
      // Fields are read in exactly the order writeToParcel writes them, so reordering either side
      // shifts every later value. The type string must name a LinkType constant, or Enum.valueOf
      // throws IllegalArgumentException.
      return new AutoValue_LinkContextApp(
          Enum.valueOf(LinkType.class, in.readString()),
          (LinkStyle) in.readParcelable(LinkContextApp.class.getClassLoader()),
          in.readInt() == 1,
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString()
      );
    }
    @Override
    public AutoValue_LinkContextApp[] newArray(int size) {
      return new AutoValue_LinkContextApp[size];
    }
  };

  AutoValue_LinkContextApp(LinkType type, LinkStyle style, boolean isPrivate, String title,
      String url, String androidAppId, String iOSAppId, String iOSAppScheme) {
    super(type, style, isPrivate, title, url, androidAppId, iOSAppId, iOSAppScheme);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(((Enum<?>) type()).name());
    dest.writeParcelable(style(), flags);
    // The flag travels as the int 1 or 0 and is read back with == 1, so any other int would decode
    // as false.
    dest.writeInt(isPrivate() ? 1 : 0);
    dest.writeString(title());
    dest.writeString(url());
    dest.writeString(androidAppId());
    dest.writeString(iOSAppId());
    dest.writeString(iOSAppScheme());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
