/*
 * Lets a weather-maps rain block be written to and rebuilt from a Parcel. The two required strings
 * go first, then three optional fields. Each optional field has a leading int marker so null can
 * be told apart from a value.
 */
package nl.bririlio.android.nu.weather.models;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

final class AutoValue_WeatherMapsRainBlock extends $AutoValue_WeatherMapsRainBlock {
  public static final Parcelable.Creator<AutoValue_WeatherMapsRainBlock> CREATOR = new Parcelable.Creator<AutoValue_WeatherMapsRainBlock>() {
    @Override
    public AutoValue_WeatherMapsRainBlock createFromParcel(Parcel in) {
      // The arguments are read in constructor order: type, id, header, inline, clickoutText.
      // Reordering either this or writeToParcel shifts every later field.
      return new AutoValue_WeatherMapsRainBlock(
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }
    @Override
    public AutoValue_WeatherMapsRainBlock[] newArray(int size) {
      return new AutoValue_WeatherMapsRainBlock[size];
    }
  };

  AutoValue_WeatherMapsRainBlock(String type, String id, @Nullable String header,
      @Nullable Integer inline, @Nullable String clickoutText) {
    super(type, id, header, inline, clickoutText);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(id());
    if (header() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(header());
    }
    // For inline = 5, the ints 0 then 5 are written; on reading, the first int selects readInt and
    // 5 is boxed back into an Integer.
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
    // No file descriptors are written, so the contents flag stays 0.
    return 0;
  }
}
