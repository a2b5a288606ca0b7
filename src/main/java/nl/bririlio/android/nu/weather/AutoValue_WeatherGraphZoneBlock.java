/*
 * Serialises a WeatherGraphZoneBlock to a Parcel and restores it via CREATOR. The layout is id,
 * then the type flag and string, then the zone flag and enum name, then meta and context as nested
 * Parcelables. Readers depend on this exact sequence.
 */
package nl.bririlio.android.nu.weather;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.layout.Type;

final class AutoValue_WeatherGraphZoneBlock extends $AutoValue_WeatherGraphZoneBlock {


    AutoValue_WeatherGraphZoneBlock(
            String id,
            String type,
            Type zone,
            Meta meta,
            WeatherGraphContextBlock context) {
        super(id, type, zone, meta, context);
    }

    public static final Parcelable.Creator<AutoValue_WeatherGraphZoneBlock> CREATOR = new Parcelable.Creator<AutoValue_WeatherGraphZoneBlock>() {
        @Override
        public AutoValue_WeatherGraphZoneBlock createFromParcel(Parcel in) {
            // The flag convention is 1 for null and 0 for present. For example, a block with id
            // "g1", type null and a zone produces "g1", 1, 0, name, so the type string is skipped
            // on read.
            return new AutoValue_WeatherGraphZoneBlock(
                    in.readString(),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? Enum.valueOf(Type.class, in.readString()) : null),
                    (Meta) in.readParcelable(WeatherGraphZoneBlock.class.getClassLoader()),
                    (WeatherGraphContextBlock) in.readParcelable(WeatherGraphZoneBlock.class.getClassLoader()));
        }

        @Override
        public AutoValue_WeatherGraphZoneBlock[] newArray(int size) {
            return new AutoValue_WeatherGraphZoneBlock[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is written bare, without a presence flag.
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
            // The zone is stored by name, and Enum.valueOf throws on read if no Type constant
            // has that name.
            dest.writeString(zone().name());
        }
        // The nested objects are read back with the WeatherGraphZoneBlock class loader.
        dest.writeParcelable(meta(), flags);
        dest.writeParcelable(context(), flags);
    }
}
