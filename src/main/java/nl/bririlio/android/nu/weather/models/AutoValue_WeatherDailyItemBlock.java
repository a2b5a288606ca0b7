/*
 * Moves WeatherDailyItemBlock values through an Android Parcel. writeToParcel writes the six
 * properties in a fixed order, and CREATOR.createFromParcel reads them back in the same order and
 * passes them to the constructor, which hands them to the superclass
 * $AutoValue_WeatherDailyItemBlock. Each nullable string is preceded by an int marker: 0 means a
 * string follows, and 1 means null with nothing after it. Any change to the write order or the
 * markers must be made on the read side too.
 */
package nl.bririlio.android.nu.weather.models;

import android.os.Parcel;

final class AutoValue_WeatherDailyItemBlock extends $AutoValue_WeatherDailyItemBlock {
    public static final Creator<AutoValue_WeatherDailyItemBlock> CREATOR
            = new Creator<AutoValue_WeatherDailyItemBlock>() {
        @Override
        public AutoValue_WeatherDailyItemBlock createFromParcel(Parcel in) {
            // Arguments follow the write order: id, type, labelTop, labelBottom, weatherCode,
            // localized. type is read without a marker because it is written without one.
            return new AutoValue_WeatherDailyItemBlock(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 1
            );
        }

        @Override
        public AutoValue_WeatherDailyItemBlock[] newArray(int size) {
            return new AutoValue_WeatherDailyItemBlock[size];
        }
    };

    AutoValue_WeatherDailyItemBlock(
            final String localId,
            final String type,
            final String labelTop,
            final String labelBottom,
            final String weatherCode,
            final boolean localized) {
        super(localId, type, labelTop, labelBottom, weatherCode, localized);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: a null id writes only 1, while id "a" writes 0 and then "a", so the reader
        // knows whether a string follows.
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(id());
        }
        dest.writeString(type());
        if (labelTop() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(labelTop());
        }
        if (labelBottom() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(labelBottom());
        }
        if (weatherCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(weatherCode());
        }
        // The boolean is stored as an int, 1 for true and 0 for false, and createFromParcel turns
        // it back by comparing with 1.
        dest.writeInt(
                localized()
                        ? 1
                        : 0
        );
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no special objects such as file descriptors.
        return 0;
    }
}
