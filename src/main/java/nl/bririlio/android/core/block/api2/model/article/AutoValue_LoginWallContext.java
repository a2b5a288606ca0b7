/*
 * Adds Parcelable support to LoginWallContext by writing its three strings to an Android Parcel
 * and reading them back.
 */
package nl.bririlio.android.core.block.api2.model.article;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LoginWallContext extends $AutoValue_LoginWallContext {
  public static final Parcelable.Creator<AutoValue_LoginWallContext> CREATOR = new Parcelable.Creator<AutoValue_LoginWallContext>() {
    @Override
    public AutoValue_LoginWallContext createFromParcel(Parcel in) {
      // The reads must stay in the same order as the writes in writeToParcel (title, buttonLabel,
      // body). Parcel strings carry no names, so swapping the order silently mixes up the fields.
      return new AutoValue_LoginWallContext(
          in.readString(),
          in.readString(),
          in.readString()
      );
    }
    @Override
    public AutoValue_LoginWallContext[] newArray(int size) {
      return new AutoValue_LoginWallContext[size];
    }
  };

  AutoValue_LoginWallContext(String title, String buttonLabel, String body) {
    super(title, buttonLabel, body);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title());
    dest.writeString(buttonLabel());
    dest.writeString(body());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
