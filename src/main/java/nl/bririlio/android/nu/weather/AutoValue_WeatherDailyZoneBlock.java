/*
 * Turns a WeatherDailyZoneBlock into a Parcel and back. writeToParcel emits id, type, zone, meta
 * and context in order. CREATOR reads the same order, so both sides must be changed together.
 * Before the type string and the zone name, an int marks presence: 0 means a value follows, and 1
 * means null with nothing after it.
 */
package nl.bririlio.android.nu.weather;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.layout.Type;

final class AutoValue_WeatherDailyZoneBlock extends $AutoValue_WeatherDailyZoneBlock {


    AutoValue_WeatherDailyZoneBlock(
            String id,
            String type,
            Type zone,
            Meta meta,
            WeatherDailyContextBlock context) {
        super(id, type, zone, meta, context);
    }

    public static final Parcelable.Creator<AutoValue_WeatherDailyZoneBlock> CREATOR = new Parcelable.Creator<AutoValue_WeatherDailyZoneBlock>() {
        @Override
        public AutoValue_WeatherDailyZoneBlock createFromParcel(Parcel in) {
            // The constructor arguments are evaluated left to right, which keeps the reads in the
            // order writeToParcel wrote them.
            return new AutoValue_WeatherDailyZoneBlock(
                    in.readString(),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? Enum.valueOf(Type.class, in.readString()) : null),
                    (Meta) in.readParcelable(WeatherDailyZoneBlock.class.getClassLoader()),
                    (WeatherDailyContextBlock) in.readParcelable(WeatherDailyZoneBlock.class.getClassLoader()));
        }

        @Override
        public AutoValue_WeatherDailyZoneBlock[] newArray(int size) {
            return new AutoValue_WeatherDailyZoneBlock[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the flattened form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type());
        }
        if (zone() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The zone is written as its enum name, and reading it fails if no Type constant
            // has that name.
            dest.writeString(zone().name());
        }
        // A null meta or context is written as null and comes back as null when read.
        dest.writeParcelable(meta(), flags);
        dest.writeParcelable(context(), flags);
    }
}
