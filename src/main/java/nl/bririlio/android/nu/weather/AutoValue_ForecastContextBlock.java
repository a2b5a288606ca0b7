/*
 * Makes ForecastContextBlock values Parcelable. header and then clickoutText are written as two
 * strings, and CREATOR reads them back in the same order.
 */
package nl.bririlio.android.nu.weather;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ForecastContextBlock extends $AutoValue_ForecastContextBlock {
  public static final Parcelable.Creator<AutoValue_ForecastContextBlock> CREATOR = new Parcelable.Creator<AutoValue_ForecastContextBlock>() {
    @Override
    public AutoValue_ForecastContextBlock createFromParcel(Parcel in) {
      // Arguments are read in the order writeToParcel writes them, header then clickoutText;
      // reordering only one side would swap the values.
      return new AutoValue_ForecastContextBlock(
          in.readString(),
          in.readString()
      );
    }
    @Override
    public AutoValue_ForecastContextBlock[] newArray(int size) {
      return new AutoValue_ForecastContextBlock[size];
    }
  };

  AutoValue_ForecastContextBlock(String header, String clickoutText) {
    super(header, clickoutText);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(header());
    dest.writeString(clickoutText());
  }

  @Override
  public int describeContents() {
    // 0 signals that no file descriptors are written into the parcel.
    return 0;
  }
}
