/*
 * Makes a WeatherHeaderZoneBlock parcelable. writeToParcel writes id, a flagged type string, a
 * flagged zone name, then meta and context. CREATOR restores them positionally in that same
 * sequence. Flags use 1 for absent and 0 for a value that follows. context is the only constructor
 * argument marked nullable.
 */
package nl.bririlio.android.nu.weather;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.layout.Type;

final class AutoValue_WeatherHeaderZoneBlock extends $AutoValue_WeatherHeaderZoneBlock {


    AutoValue_WeatherHeaderZoneBlock(
            String id,
            String type,
            Type zone,
            Meta meta,
            @Nullable WeatherHeaderContextBlock context) {
        super(id, type, zone, meta, context);
    }

    public static final Parcelable.Creator<AutoValue_WeatherHeaderZoneBlock> CREATOR = new Parcelable.Creator<AutoValue_WeatherHeaderZoneBlock>() {
        @Override
        public AutoValue_WeatherHeaderZoneBlock createFromParcel(Parcel in) {
            // A nullable context written as null comes back from readParcelable as null, so no
            // separate flag is needed for it.
            return new AutoValue_WeatherHeaderZoneBlock(
                    in.readString(),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? Enum.valueOf(Type.class, in.readString()) : null),
                    (Meta) in.readParcelable(WeatherHeaderZoneBlock.class.getClassLoader()),
                    (WeatherHeaderContextBlock) in.readParcelable(WeatherHeaderZoneBlock.class.getClassLoader()));
        }

        @Override
        public AutoValue_WeatherHeaderZoneBlock[] newArray(int size) {
            return new AutoValue_WeatherHeaderZoneBlock[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id relies on the Parcel string encoding for null rather than a flag.
        dest.writeString(id());
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type());
        }
        // A present zone costs an int 0 and a string; a null zone costs only the int 1.
        if (zone() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The zone is stored by name, and Enum.valueOf throws on read if no Type constant
            // has that name.
            dest.writeString(zone().name());
        }
        // The nested Parcelables are restored with the WeatherHeaderZoneBlock class loader.
        dest.writeParcelable(meta(), flags);
        dest.writeParcelable(context(), flags);
    }
}
