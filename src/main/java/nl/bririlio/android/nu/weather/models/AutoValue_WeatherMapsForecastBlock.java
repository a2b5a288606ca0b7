/*
 * Moves a weather-maps forecast block through a Parcel. writeToParcel writes type and id as plain
 * strings. It then writes header, inline and clickoutText, each behind an int marker. CREATOR
 * reads the same fields back in the same order and builds a new instance.
 */
package nl.bririlio.android.nu.weather.models;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

final class AutoValue_WeatherMapsForecastBlock extends $AutoValue_WeatherMapsForecastBlock {
  public static final Parcelable.Creator<AutoValue_WeatherMapsForecastBlock> CREATOR = new Parcelable.Creator<AutoValue_WeatherMapsForecastBlock>() {
    @Override
    public AutoValue_WeatherMapsForecastBlock createFromParcel(Parcel in) {
      // The reads must follow the write order exactly. A marker of 0 means a value follows, and
      // any other int means null with nothing more read for that field.
      return new AutoValue_WeatherMapsForecastBlock(
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }
    @Override
    public AutoValue_WeatherMapsForecastBlock[] newArray(int size) {
      return new AutoValue_WeatherMapsForecastBlock[size];
    }
  };

  AutoValue_WeatherMapsForecastBlock(String type, String id, @Nullable String header,
      @Nullable Integer inline, @Nullable String clickoutText) {
    super(type, id, header, inline, clickoutText);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(id());
    // With header null, only the int 1 is written; createFromParcel then sees 1, reads no string
    // and passes null.
    if (header() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(header());
    }
    if (inline() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(inline());
    }
    if (clickoutText() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(clickoutText());
    }
  }

  @Override
  public int describeContents() {
    // 0 tells Parcelable users that no file descriptors are among the written fields.
    return 0;
  }
}
