/*
 * Adds Parcel support to the today context block, whose only field is the header. writeToParcel
 * writes a flag int and then the header if there is one, and CREATOR reads the flag to decide
 * whether a string follows.
 */
package nl.bririlio.android.nu.weather;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WeatherTodayContextBlock extends $AutoValue_WeatherTodayContextBlock {
    public static final Parcelable.Creator<AutoValue_WeatherTodayContextBlock> CREATOR = new Parcelable.Creator<AutoValue_WeatherTodayContextBlock>() {
        @Override
        public AutoValue_WeatherTodayContextBlock createFromParcel(Parcel in) {
            // A flag of 0 means a header string follows; any other value gives a null header, and
            // nothing more is read.
            return new AutoValue_WeatherTodayContextBlock(
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_WeatherTodayContextBlock[] newArray(int size) {
            return new AutoValue_WeatherTodayContextBlock[size];
        }
    };

    AutoValue_WeatherTodayContextBlock(
            String header) {
        super(header);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing 1 for null and skipping the string keeps the parcel in step with the reader,
        // which reads the string only after a 0.
        if (header() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(header());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
