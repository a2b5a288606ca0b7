/*
 * Makes WeatherMapRainContextBlock values Parcelable. header and then clickoutText are written as
 * strings, and CREATOR reads them back in that same order to rebuild the value.
 */
package nl.bririlio.android.nu.weather;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WeatherMapRainContextBlock extends $AutoValue_WeatherMapRainContextBlock {
  public static final Parcelable.Creator<AutoValue_WeatherMapRainContextBlock> CREATOR = new Parcelable.Creator<AutoValue_WeatherMapRainContextBlock>() {
    @Override
    public AutoValue_WeatherMapRainContextBlock createFromParcel(Parcel in) {
      // Must read in the same order writeToParcel writes, header then clickoutText, or the two
      // values would be swapped.
      return new AutoValue_WeatherMapRainContextBlock(
          in.readString(),
          in.readString()
      );
    }
    @Override
    public AutoValue_WeatherMapRainContextBlock[] newArray(int size) {
      return new AutoValue_WeatherMapRainContextBlock[size];
    }
  };

  AutoValue_WeatherMapRainContextBlock(String header, String clickoutText) {
    super(header, clickoutText);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(header());
    dest.writeString(clickoutText());
  }

  @Override
  public int describeContents() {
    // 0 indicates the parcel holds no file descriptors.
    return 0;
  }
}
