/*
 * Lets a VideoList block travel through an Android Parcel: writeToParcel writes id, type, zone,
 * meta, context and items in one fixed order, and CREATOR reads them back in that same order into
 * a new instance. Each nullable string or enum is preceded by an int flag: 1 means null and 0
 * means a value follows.
 */
package nl.bririlio.android.core.block.api2.model.layout.blocks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.layout.Type;
import nl.bririlio.android.core.block.api2.model.layout.context.VideoListContext;
import nl.bririlio.android.core.block.models.VideoModel;

final class AutoValue_VideoList extends $AutoValue_VideoList {

    /**
     * The arguments go to the superclass in the order CREATOR reads them from the parcel.
     */
    AutoValue_VideoList(String id, String type,  Type zone, Meta meta, VideoListContext context, List<VideoModel> items) {
        super(id, type, zone, meta, context, items);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No flag is written here, because writeString handles null itself and readString returns
        // it unchanged.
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
            // Stored by constant name. A name missing from Type makes Enum.valueOf throw
            // IllegalArgumentException on read.
            dest.writeString(zone().name());
        }
        // writeParcelable records each nested object's class name, so readParcelable can find that
        // class's CREATOR.
        dest.writeParcelable(meta(), flags);
        dest.writeParcelable(context(), flags);
        dest.writeList(items());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_VideoList> CREATOR
            = new Parcelable.Creator<AutoValue_VideoList>() {
        @Override
        public AutoValue_VideoList createFromParcel(Parcel in) {
            // The reads must match the write order exactly. For example, a null type was written
            // as the int 1 alone, so readInt() == 0 is false and no string is consumed.
            return new AutoValue_VideoList(
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? (Type) Enum.valueOf(Type.class, in.readString()) : null,
                    (Meta) in.readParcelable(VideoList.class.getClassLoader()),
                    (VideoListContext) in.readParcelable(VideoList.class.getClassLoader()),
                    in.readArrayList(VideoList.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_VideoList[] newArray(int size) {
            return new AutoValue_VideoList[size];
        }
    };
}
