/*
 * Parcels a WeatherActivitiesContextBlock whose only value is header. writeToParcel emits an int
 * flag, 1 for a null header or 0 followed by the string. CREATOR reads that flag to decide whether
 * a string follows.
 */
package nl.bririlio.android.nu.weather;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WeatherActivitiesContextBlock extends $AutoValue_WeatherActivitiesContextBlock {


    AutoValue_WeatherActivitiesContextBlock(
            String header) {
        super(header);
    }

    public static final Parcelable.Creator<AutoValue_WeatherActivitiesContextBlock> CREATOR = new Parcelable.Creator<AutoValue_WeatherActivitiesContextBlock>() {
        @Override
        public AutoValue_WeatherActivitiesContextBlock createFromParcel(Parcel in) {
            return new AutoValue_WeatherActivitiesContextBlock(
                    (in.readInt() == 0 ? in.readString() : null));
        }

        @Override
        public AutoValue_WeatherActivitiesContextBlock[] newArray(int size) {
            return new AutoValue_WeatherActivitiesContextBlock[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For a header of "Rain" the parcel holds 0 then "Rain"; for null it holds only 1, which
        // the reader turns back into null.
        if (header() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(header());
        }
    }
}
