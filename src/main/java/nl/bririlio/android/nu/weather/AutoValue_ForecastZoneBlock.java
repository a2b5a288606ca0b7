/*
 * Lets a ForecastZoneBlock travel through an Android Parcel. writeToParcel flattens id, type,
 * zone, meta and context in that order, and CREATOR reads them back in the same order, so a change
 * on one side must be mirrored on the other. The type string and the zone enum each sit behind an
 * int flag: 1 means null, and 0 means a value follows.
 */
package nl.bririlio.android.nu.weather;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.layout.Type;

final class AutoValue_ForecastZoneBlock extends $AutoValue_ForecastZoneBlock {


    AutoValue_ForecastZoneBlock(
            String id,
            String type,
            Type zone,
            Meta meta,
            ForecastContextBlock context) {
        super(id, type, zone, meta, context);
    }

    public static final Parcelable.Creator<AutoValue_ForecastZoneBlock> CREATOR = new Parcelable.Creator<AutoValue_ForecastZoneBlock>() {
        @Override
        public AutoValue_ForecastZoneBlock createFromParcel(Parcel in) {
            // Each ternary reads the flag first and reads a string only when the flag is 0. For a
            // null type the parcel holds just the int 1, so no string is consumed and the next
            // read lands on the zone flag.
            return new AutoValue_ForecastZoneBlock(
                    in.readString(),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? Enum.valueOf(Type.class, in.readString()) : null),
                    (Meta) in.readParcelable(ForecastZoneBlock.class.getClassLoader()),
                    (ForecastContextBlock) in.readParcelable(ForecastZoneBlock.class.getClassLoader()));
        }

        @Override
        public AutoValue_ForecastZoneBlock[] newArray(int size) {
            return new AutoValue_ForecastZoneBlock[size];
        }
    };

    @Override
    public int describeContents() {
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
            // The zone is stored by enum name, and Enum.valueOf throws on read if no Type
            // constant has that name.
            dest.writeString(zone().name());
        }
        // writeParcelable also records each object's class name, which lets the reader rebuild
        // meta and context with this class loader.
        dest.writeParcelable(meta(), flags);
        dest.writeParcelable(context(), flags);
    }
}
