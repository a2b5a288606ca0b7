/*
 * Lets activities blocks travel through an Android Parcel. writeToParcel writes four values in a
 * fixed order, and CREATOR reads them back in exactly that order. Nullable header and inline are
 * each preceded by an int marker: 0 means a value follows and 1 means null.
 */
package nl.bririlio.android.nu.weather.models;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

final class AutoValue_WeatherActivitiesBlock extends $AutoValue_WeatherActivitiesBlock {
  public static final Parcelable.Creator<AutoValue_WeatherActivitiesBlock> CREATOR = new Parcelable.Creator<AutoValue_WeatherActivitiesBlock>() {
    @Override
    public AutoValue_WeatherActivitiesBlock createFromParcel(Parcel in) {
      // Java evaluates these arguments left to right, which keeps the reads in writeToParcel
      // order. For example, a null header with inline 5 reads as type, id, marker 1 giving null,
      // then marker 0 and 5.
      return new AutoValue_WeatherActivitiesBlock(
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() : null
      );
    }
    @Override
    public AutoValue_WeatherActivitiesBlock[] newArray(int size) {
      return new AutoValue_WeatherActivitiesBlock[size];
    }
  };

  AutoValue_WeatherActivitiesBlock(String type, String id, @Nullable String header,
      @Nullable Integer inline) {
    super(type, id, header, inline);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(id());
    // createFromParcel relies on this marker to decide whether a value follows, so the marker and
    // its value must stay in this order.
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
  }

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }
}
