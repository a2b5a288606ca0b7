/*
 * Flattens header blocks into an Android Parcel and restores them through CREATOR, with both sides
 * using one shared order of six values. Each of the three nullable values is preceded by an int
 * marker: 0 means a value follows and 1 means null. ctaShouldShow is stored as a plain int, 1 or
 * 0.
 */
package nl.bririlio.android.nu.weather.models;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

final class AutoValue_WeatherHeaderBlock extends $AutoValue_WeatherHeaderBlock {
  public static final Parcelable.Creator<AutoValue_WeatherHeaderBlock> CREATOR = new Parcelable.Creator<AutoValue_WeatherHeaderBlock>() {
    @Override
    public AutoValue_WeatherHeaderBlock createFromParcel(Parcel in) {
      // Java evaluates these arguments left to right, which pairs each marker with the value after
      // it. For example, markers 0, 1, 0 and a final int 1 give a header, a null inline, a ctaText
      // and true.
      return new AutoValue_WeatherHeaderBlock(
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1
      );
    }
    @Override
    public AutoValue_WeatherHeaderBlock[] newArray(int size) {
      return new AutoValue_WeatherHeaderBlock[size];
    }
  };

  AutoValue_WeatherHeaderBlock(String type, String id, @Nullable String header,
      @Nullable Integer inline, @Nullable String ctaText, boolean ctaShouldShow) {
    super(type, id, header, inline, ctaText, ctaShouldShow);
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
    if (ctaText() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(ctaText());
    }
    // On reading, any int other than 1 becomes false.
    dest.writeInt(ctaShouldShow() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    // 0 signals that the parcel holds no file descriptors.
    return 0;
  }
}
