/*
 * Makes WeatherForecastBlock values Parcelable by writing id, type, header, inline and
 * clickoutText in that order and reading them back through CREATOR in the same order.
 */
package nl.bririlio.android.core.article.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WeatherForecastBlock extends $AutoValue_WeatherForecastBlock {
  public static final Parcelable.Creator<AutoValue_WeatherForecastBlock> CREATOR = new Parcelable.Creator<AutoValue_WeatherForecastBlock>() {
    @Override
    public AutoValue_WeatherForecastBlock createFromParcel(Parcel in) {
      // The read order must match writeToParcel exactly; inline is read as an int and boxed into
      // the Integer parameter.
      return new AutoValue_WeatherForecastBlock(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readString()
      );
    }
    @Override
    public AutoValue_WeatherForecastBlock[] newArray(int size) {
      return new AutoValue_WeatherForecastBlock[size];
    }
  };

  AutoValue_WeatherForecastBlock(String id, String type, String header, Integer inline,
      String clickoutText) {
    super(id, type, header, inline, clickoutText);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(type());
    dest.writeString(header());
    // The strings go through writeString and readString, which carry null as well, while inline is
    // written as a plain int with no flag.
    dest.writeInt(inline());
    dest.writeString(clickoutText());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
