/*
 * Makes WeatherMapForecastContextBlock values Parcelable. header and then clickoutText are written
 * as two strings, and CREATOR rebuilds the value by reading them back in that same order.
 */
package nl.bririlio.android.nu.weather;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WeatherMapForecastContextBlock extends $AutoValue_WeatherMapForecastContextBlock {
  public static final Parcelable.Creator<AutoValue_WeatherMapForecastContextBlock> CREATOR = new Parcelable.Creator<AutoValue_WeatherMapForecastContextBlock>() {
    @Override
    public AutoValue_WeatherMapForecastContextBlock createFromParcel(Parcel in) {
      // The reads follow writeToParcel's order, header then clickoutText. Changing one side
      // without the other would swap the two fields.
      return new AutoValue_WeatherMapForecastContextBlock(
          in.readString(),
          in.readString()
      );
    }
    @Override
    public AutoValue_WeatherMapForecastContextBlock[] newArray(int size) {
      return new AutoValue_WeatherMapForecastContextBlock[size];
    }
  };

  AutoValue_WeatherMapForecastContextBlock(String header, String clickoutText) {
    super(header, clickoutText);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(header());
    dest.writeString(clickoutText());
  }

  @Override
  public int describeContents() {
    // Returning 0 declares that no file descriptors are written.
    return 0;
  }
}
