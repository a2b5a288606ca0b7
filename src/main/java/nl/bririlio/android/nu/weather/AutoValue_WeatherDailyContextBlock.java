/*
 * Parcels a WeatherDailyContextBlock holding a single header. The write side puts an int before
 * the string, 0 when a header follows and 1 when it is null. The read side inverts this, reading a
 * string only after a 0.
 */
package nl.bririlio.android.nu.weather;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WeatherDailyContextBlock extends $AutoValue_WeatherDailyContextBlock {


    AutoValue_WeatherDailyContextBlock(
            String header) {
        super(header);
    }

    public static final Parcelable.Creator<AutoValue_WeatherDailyContextBlock> CREATOR = new Parcelable.Creator<AutoValue_WeatherDailyContextBlock>() {
        @Override
        public AutoValue_WeatherDailyContextBlock createFromParcel(Parcel in) {
            return new AutoValue_WeatherDailyContextBlock(
                    (in.readInt() == 0 ? in.readString() : null));
        }

        @Override
        public AutoValue_WeatherDailyContextBlock[] newArray(int size) {
            return new AutoValue_WeatherDailyContextBlock[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null header costs one int and no string, so the reader must not try to read one.
        if (header() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(header());
        }
    }
}
