/*
 * Parcelable form of a link style made of a template string and a theme string, written and read
 * back in that order.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LinkStyle extends $AutoValue_LinkStyle {
  public static final Parcelable.Creator<AutoValue_LinkStyle> CREATOR = new Parcelable.Creator<AutoValue_LinkStyle>() {
    @Override
    public AutoValue_LinkStyle createFromParcel(Parcel in) {
      return new AutoValue_LinkStyle(
          in.readString(),
          in.readString()
      );
    }
    @Override
    public AutoValue_LinkStyle[] newArray(int size) {
      return new AutoValue_LinkStyle[size];
    }
  };

  AutoValue_LinkStyle(String template, String theme) {
    super(template, theme);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // template is written first and theme second, and createFromParcel passes its two reads to the
    // constructor in that same order.
    dest.writeString(template());
    dest.writeString(theme());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
