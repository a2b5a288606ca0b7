/*
 * Writes a WeatherMapForecastZoneBlock into a Parcel and reads it back through CREATOR. The
 * sequence is id, type, zone, meta, context, and reader and writer must agree on it exactly. An
 * extra or missing read shifts every later field. type and zone each sit behind an int that is 0
 * when a value follows and 1 when the field is null.
 */
package nl.bririlio.android.nu.weather;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.layout.Type;

final class AutoValue_WeatherMapForecastZoneBlock extends $AutoValue_WeatherMapForecastZoneBlock {


    AutoValue_WeatherMapForecastZoneBlock(
            String id,
            String type,
            Type zone,
            Meta meta,
            WeatherMapForecastContextBlock context) {
        super(id, type, zone, meta, context);
    }

    public static final Parcelable.Creator<AutoValue_WeatherMapForecastZoneBlock> CREATOR = new Parcelable.Creator<AutoValue_WeatherMapForecastZoneBlock>() {
        @Override
        public AutoValue_WeatherMapForecastZoneBlock createFromParcel(Parcel in) {
            // Example: zone present and type null gives the stream id, 1, 0, name. The reader
            // yields null for type, then reads the name and maps it to a Type constant.
            return new AutoValue_WeatherMapForecastZoneBlock(
                    in.readString(),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? Enum.valueOf(Type.class, in.readString()) : null),
                    (Meta) in.readParcelable(WeatherMapForecastZoneBlock.class.getClassLoader()),
                    (WeatherMapForecastContextBlock) in.readParcelable(WeatherMapForecastZoneBlock.class.getClassLoader()));
        }

        @Override
        public AutoValue_WeatherMapForecastZoneBlock[] newArray(int size) {
            return new AutoValue_WeatherMapForecastZoneBlock[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No presence flag precedes id; the Parcel string encoding carries null itself.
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
            // The zone is written as its enum name, and reading it throws if no Type constant
            // has that name.
            dest.writeString(zone().name());
        }
        // meta and context are nested Parcelables, restored with the WeatherMapForecastZoneBlock
        // class loader.
        dest.writeParcelable(meta(), flags);
        dest.writeParcelable(context(), flags);
    }
}
