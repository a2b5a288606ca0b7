/*
 * Parcels a LinkContextSection in the order type, style, isPrivate, section, title, and CREATOR
 * reads them in the same order. Type (a LinkType enum) and title carry a leading null flag, style
 * and section are nested Parcelables, and isPrivate is stored as an int.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.models.LinkType;
import nl.bririlio.android.core.block.models.Section;

final class AutoValue_LinkContextSection extends $AutoValue_LinkContextSection {

    AutoValue_LinkContextSection(LinkType type, LinkStyle style, boolean isPrivate, Section section, String title) {
        // The arguments reach the superclass in the order the parcel holds them.
        super(type, style, isPrivate, section, title);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type().name());
        }
        dest.writeParcelable(style(), flags);
        // Booleans are stored as 1 or 0. The reader tests == 1, so any other value reads as false.
        dest.writeInt(isPrivate() ? 1 : 0);
        dest.writeParcelable(section(), flags);
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(title());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_LinkContextSection> CREATOR
            = new Parcelable.Creator<AutoValue_LinkContextSection>() {
        @Override
        public AutoValue_LinkContextSection createFromParcel(Parcel in) {
            // Each nested Parcelable read uses LinkContextSection's class loader to resolve the
            // class name that was written.
            return new AutoValue_LinkContextSection(
                    in.readInt() == 0 ? (LinkType) Enum.valueOf(LinkType.class, in.readString()) : null,
                    (LinkStyle) in.readParcelable(LinkContextSection.class.getClassLoader()),
                    in.readInt() == 1,
                    (Section) in.readParcelable(LinkContextSection.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_LinkContextSection[] newArray(int size) {
            return new AutoValue_LinkContextSection[size];
        }
    };
}
