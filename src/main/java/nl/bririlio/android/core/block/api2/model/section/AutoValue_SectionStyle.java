/*
 * Concrete SectionStyle that is also Parcelable: writeToParcel writes the six style strings in
 * constructor order, and CREATOR reads them back into the same slots.
 */
package nl.bririlio.android.core.block.api2.model.section;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SectionStyle extends $AutoValue_SectionStyle {
  public static final Parcelable.Creator<AutoValue_SectionStyle> CREATOR =
      new Parcelable.Creator<AutoValue_SectionStyle>() {
        @Override
        public AutoValue_SectionStyle createFromParcel(Parcel in) {
          // All six values are strings, so only position keeps them apart. A null read back here
          // would be rejected by the superclass constructor with a NullPointerException, but
          // instances built through that constructor never hold null.
          return new AutoValue_SectionStyle(
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString());
        }

        @Override
        public AutoValue_SectionStyle[] newArray(int size) {
          return new AutoValue_SectionStyle[size];
        }
      };

  AutoValue_SectionStyle(
      String theme,
      String titlebarBgColor,
      String titlebarColor,
      String articleHeadColor,
      String introBgColor,
      String introColor) {
    super(theme, titlebarBgColor, titlebarColor, articleHeadColor, introBgColor, introColor);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(theme());
    dest.writeString(titlebarBgColor());
    dest.writeString(titlebarColor());
    dest.writeString(articleHeadColor());
    dest.writeString(introBgColor());
    dest.writeString(introColor());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
