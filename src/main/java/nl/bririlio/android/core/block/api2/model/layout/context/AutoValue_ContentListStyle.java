/*
 * Parcels a ContentListStyle: five nullable strings (template, theme, footer, footerLabel,
 * footerUrl), each behind an int flag of 1 for null or 0 for present, followed by the itemStyles
 * list. CREATOR reads them in the same order, so adding or moving a field means changing both
 * sides together.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ContentListStyle extends $AutoValue_ContentListStyle {

    AutoValue_ContentListStyle(String template, String theme, String footer, String footerLabel, String footerUrl, List<ContentListItemStyles> itemStyles) {
        super(template, theme, footer, footerLabel, footerUrl, itemStyles);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (template() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(template());
        }
        if (theme() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(theme());
        }
        if (footer() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(footer());
        }
        if (footerLabel() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(footerLabel());
        }
        if (footerUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(footerUrl());
        }
        // writeList writes the size and then each element by value. A null list is written as -1
        // and read back as null.
        dest.writeList(itemStyles());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_ContentListStyle> CREATOR
            = new Parcelable.Creator<AutoValue_ContentListStyle>() {
        @Override
        public AutoValue_ContentListStyle createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the reads follow the write order. For
            // example, a null theme with the other fields set reads 0, template, 1, 0, footer, and
            // so on. ContentListStyle's class loader lets readArrayList resolve the
            // ContentListItemStyles elements.
            return new AutoValue_ContentListStyle(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readArrayList(ContentListStyle.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_ContentListStyle[] newArray(int size) {
            return new AutoValue_ContentListStyle[size];
        }
    };
}
