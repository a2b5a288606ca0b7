/*
 * Parcels a ContentListContext: writeToParcel writes title, offset, limit, section, style and
 * source in that order, and CREATOR reads them back the same way. Title, offset and source, which
 * may be null, each get a leading int flag, 1 for null and 0 for a value. Limit is a primitive int
 * and is written bare.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.models.Section;

final class AutoValue_ContentListContext extends $AutoValue_ContentListContext {

    AutoValue_ContentListContext(String title, Integer offset, int limit, Section section, ContentListStyle
            style, ContentListContext.Source source) {
        super(title, offset, limit, section, style, source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(title());
        }
        if (offset() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Unboxed here, since the null case took the branch above.
            dest.writeInt(offset());
        }
        dest.writeInt(limit());
        dest.writeParcelable(section(), flags);
        dest.writeParcelable(style(), flags);
        if (source() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Source is stored by its constant name and read back with Enum.valueOf.
            dest.writeString(source().name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_ContentListContext> CREATOR
            = new Parcelable.Creator<AutoValue_ContentListContext>() {
        @Override
        public AutoValue_ContentListContext createFromParcel(Parcel in) {
            // With offset 5, the stream holds 0 and then 5, so readInt() == 0 selects the second
            // readInt() and boxes it to Integer 5.
            return new AutoValue_ContentListContext(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt(),
                    (Section) in.readParcelable(ContentListContext.class.getClassLoader()),
                    (ContentListStyle) in.readParcelable(ContentListContext.class.getClassLoader()),
                    in.readInt() == 0 ? (Source) Enum.valueOf(Source.class, in.readString()) : null
            );
        }

        @Override
        public AutoValue_ContentListContext[] newArray(int size) {
            return new AutoValue_ContentListContext[size];
        }
    };
}
