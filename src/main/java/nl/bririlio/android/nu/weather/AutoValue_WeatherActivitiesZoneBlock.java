/*
 * Flattens a WeatherActivitiesZoneBlock into a Parcel and rebuilds it through CREATOR. The fields
 * go in a fixed sequence: id, type, zone, meta, context. The reader consumes them in that exact
 * sequence, so reordering either method alone misaligns every later read. The type string and zone
 * carry a leading int, 1 for null and 0 for present.
 */
package nl.bririlio.android.nu.weather;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.layout.Type;

final class AutoValue_WeatherActivitiesZoneBlock extends $AutoValue_WeatherActivitiesZoneBlock {


    AutoValue_WeatherActivitiesZoneBlock(
            String id,
            String type,
            Type zone,
            Meta meta,
            WeatherActivitiesContextBlock context) {
        super(id, type, zone, meta, context);
    }

    public static final Parcelable.Creator<AutoValue_WeatherActivitiesZoneBlock> CREATOR = new Parcelable.Creator<AutoValue_WeatherActivitiesZoneBlock>() {
        @Override
        public AutoValue_WeatherActivitiesZoneBlock createFromParcel(Parcel in) {
            // With type "news" and a null zone, the reader sees flag 0 and reads "news", then sees
            // flag 1 and yields null without reading a name.
            return new AutoValue_WeatherActivitiesZoneBlock(
                    in.readString(),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? Enum.valueOf(Type.class, in.readString()) : null),
                    (Meta) in.readParcelable(WeatherActivitiesZoneBlock.class.getClassLoader()),
                    (WeatherActivitiesContextBlock) in.readParcelable(WeatherActivitiesZoneBlock.class.getClassLoader()));
        }

        @Override
        public AutoValue_WeatherActivitiesZoneBlock[] newArray(int size) {
            return new AutoValue_WeatherActivitiesZoneBlock[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id has no flag of its own; the Parcel string encoding carries a null id by itself.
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
        // meta and context are nested Parcelables; the reader restores them with the
        // WeatherActivitiesZoneBlock class loader.
        dest.writeParcelable(meta(), flags);
        dest.writeParcelable(context(), flags);
    }
}
