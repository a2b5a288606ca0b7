/*
 * Adds Android Parcel support to the rain-map zone block. writeToParcel writes the five fields in
 * a fixed order, and CREATOR rebuilds an instance by reading them back in that same order, so the
 * two must always change together. The type string and the zone enum are each preceded by an int
 * flag, while meta and context are nested parcelables that carry their own encoding.
 */
package nl.bririlio.android.nu.weather;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.layout.Zone;
import nl.bririlio.android.core.block.api2.model.layout.Type;

final class AutoValue_WeatherMapRainZoneBlock extends $AutoValue_WeatherMapRainZoneBlock {
    public static final Parcelable.Creator<AutoValue_WeatherMapRainZoneBlock> CREATOR = new Parcelable.Creator<AutoValue_WeatherMapRainZoneBlock>() {
        @Override
        public AutoValue_WeatherMapRainZoneBlock createFromParcel(Parcel in) {
            // Each nullable field is read after a flag int, where 0 means a value follows and 1
            // means null. Zone is restored from its constant name, so Enum.valueOf throws if that
            // name is missing from Type.
            return new AutoValue_WeatherMapRainZoneBlock(
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? Enum.valueOf(Type.class, in.readString()) : null,
                    in.readParcelable(WeatherMapRainZoneBlock.class.getClassLoader()),
                    in.readParcelable(WeatherMapRainZoneBlock.class.getClassLoader())
            );
        }

        // The platform uses this to size arrays of this type; it only allocates the array and
        // leaves every slot null.
        @Override
        public AutoValue_WeatherMapRainZoneBlock[] newArray(int size) {
            return new AutoValue_WeatherMapRainZoneBlock[size];
        }
    };

    /**
     * Passes all five values straight to the generated superclass, which stores them and supplies
     * the accessors read below.
     */
    AutoValue_WeatherMapRainZoneBlock(
            String id,
            String type,
            Type zone,
            Meta meta,
            WeatherMapRainContextBlock context) {
        super(id, type, zone, meta, context);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id gets no flag because Parcel.writeString itself encodes null and readString returns
        // it.
        dest.writeString(id());
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type());
        }
        // The zone is stored by constant name, not ordinal, so reordering Type constants keeps
        // parcels readable, but renaming one makes reading throw.
        if (zone() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(zone().name());
        }
        // Written last, so that they line up with the two readParcelable calls that use the
        // WeatherMapRainZoneBlock class loader.
        dest.writeParcelable(meta(), flags);
        dest.writeParcelable(context(), flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }
}
