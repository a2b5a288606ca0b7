/*
 * Parcels a rain-and-wind graph block: type, id, header, inline and ctaText. createFromParcel
 * reads these in the same order writeToParcel writes them. Each nullable field is preceded by a 0
 * (present) or 1 (null) int.
 */
package nl.bririlio.android.nu.weather.models;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

final class AutoValue_WeatherRainWindGraphBlock extends $AutoValue_WeatherRainWindGraphBlock {
  public static final Parcelable.Creator<AutoValue_WeatherRainWindGraphBlock> CREATOR = new Parcelable.Creator<AutoValue_WeatherRainWindGraphBlock>() {
    @Override
    public AutoValue_WeatherRainWindGraphBlock createFromParcel(Parcel in) {
      // Each ternary consumes the marker before deciding whether to read the value, so a null
      // field takes one int in the Parcel and a present one takes two slots.
      return new AutoValue_WeatherRainWindGraphBlock(
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }
    @Override
    public AutoValue_WeatherRainWindGraphBlock[] newArray(int size) {
      return new AutoValue_WeatherRainWindGraphBlock[size];
    }
  };

  /**
   * The fifth field here is ctaText rather than clickoutText, so the write and read code follow
   * that accessor.
   */
  AutoValue_WeatherRainWindGraphBlock(String type, String id, @Nullable String header,
      @Nullable Integer inline, @Nullable String ctaText) {
    super(type, id, header, inline, ctaText);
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
    if (inline() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(inline());
    }
    // Same null scheme as header: 1 alone for null, 0 followed by the string otherwise.
    if (ctaText() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(ctaText());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
