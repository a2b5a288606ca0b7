/*
 * Makes WeatherGraphContextBlock values Parcelable. header and then ctaText are written as
 * strings, and CREATOR reads them back in that order.
 */
package nl.bririlio.android.nu.weather;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WeatherGraphContextBlock extends $AutoValue_WeatherGraphContextBlock {
  public static final Parcelable.Creator<AutoValue_WeatherGraphContextBlock> CREATOR = new Parcelable.Creator<AutoValue_WeatherGraphContextBlock>() {
    @Override
    public AutoValue_WeatherGraphContextBlock createFromParcel(Parcel in) {
      // The read order must match writeToParcel, header first and ctaText second; otherwise the
      // two strings would come back swapped.
      return new AutoValue_WeatherGraphContextBlock(
          in.readString(),
          in.readString()
      );
    }
    @Override
    public AutoValue_WeatherGraphContextBlock[] newArray(int size) {
      return new AutoValue_WeatherGraphContextBlock[size];
    }
  };

  AutoValue_WeatherGraphContextBlock(String header, String ctaText) {
    super(header, ctaText);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(header());
    dest.writeString(ctaText());
  }

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }
}
