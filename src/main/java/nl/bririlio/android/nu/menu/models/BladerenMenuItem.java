/*
 * Represents a top-level menu entry. Every constructor argument goes straight to the shared base,
 * and getViewType reports TYPE_TOP_ITEM (0) so callers can tell it apart from a sub item. CREATOR
 * rebuilds it from a Parcel through the Parcel constructor, which reads fields in the base's write
 * order.
 */
package nl.bririlio.android.nu.menu.models;

import android.os.Parcel;
import android.os.Parcelable;

public class BladerenMenuItem extends BladerenMenuModelBase {
    /**
     * The contentDescr and slugId arguments are stored in the base as contentDescription and
     * sectionSlug.
     */
    public BladerenMenuItem(int iconResId, String menuTitle, String slug, boolean isNeedSeparator, int colorResId, int tintColorResId, MenuCommand command, String contentDescr, String slugId) {
        super(
                iconResId,
                menuTitle,
                slug,
                isNeedSeparator,
                colorResId,
                tintColorResId,
                command,
                contentDescr,
                slugId
        );
    }

    @Override
    public int getViewType() {
        return TYPE_TOP_ITEM;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Parcelable.Creator<BladerenMenuItem> CREATOR = new Parcelable.Creator<BladerenMenuItem>() {
        @Override
        public BladerenMenuItem createFromParcel(Parcel source) {
            return new BladerenMenuItem(source);
        }

        @Override
        public BladerenMenuItem[] newArray(int size) {
            return new BladerenMenuItem[size];
        }
    };

    public BladerenMenuItem(Parcel in) {
        super(in);
    }
}
