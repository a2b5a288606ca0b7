/*
 * Adds Parcel support to the today zone block. writeToParcel writes id, type, zone, meta and
 * context in that order, and CREATOR reads them back in exactly that order. Nullable type and zone
 * each get a 0/1 flag first, and zone travels as its enum constant name.
 */
package nl.bririlio.android.nu.weather;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.layout.Zone;
import nl.bririlio.android.core.block.api2.model.layout.Type;

final class AutoValue_WeatherTodayZoneBlock extends $AutoValue_WeatherTodayZoneBlock {
    public static final Parcelable.Creator<AutoValue_WeatherTodayZoneBlock> CREATOR = new Parcelable.Creator<AutoValue_WeatherTodayZoneBlock>() {
        @Override
        public AutoValue_WeatherTodayZoneBlock createFromParcel(Parcel in) {
            // Example: type null and zone set reads as id, flag 1, flag 0, zone name, then meta
            // and context; any mismatch shifts every later read.
            return new AutoValue_WeatherTodayZoneBlock(
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? Enum.valueOf(Type.class, in.readString()) : null,
                    in.readParcelable(WeatherTodayZoneBlock.class.getClassLoader()),
                    in.readParcelable(WeatherTodayZoneBlock.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_WeatherTodayZoneBlock[] newArray(int size) {
            return new AutoValue_WeatherTodayZoneBlock[size];
        }
    };

    /**
     * Hands the values to the generated superclass, which holds them for the accessors used in
     * writeToParcel.
     */
    AutoValue_WeatherTodayZoneBlock(
            String id,
            String type,
            Type zone,
            Meta meta,
            WeatherTodayContextBlock context) {
        super(id, type, zone, meta, context);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is written without a flag, since writeString already records null.
        dest.writeString(id());
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type());
        }
        // A zone name missing from Type makes Enum.valueOf throw when the parcel is read.
        if (zone() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(zone().name());
        }
        // Nested parcelables are written last, matching the two readParcelable calls in CREATOR.
        dest.writeParcelable(meta(), flags);
        dest.writeParcelable(context(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
