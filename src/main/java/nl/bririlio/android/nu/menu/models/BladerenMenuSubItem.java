/*
 * Represents a nested menu entry. The constructor takes no icon and passes -1 as iconResId to the
 * base, and getViewType reports TYPE_SUB_ITEM (1). CREATOR rebuilds it through the base's Parcel
 * constructor, so the -1 icon id survives a round trip.
 */
package nl.bririlio.android.nu.menu.models;

import android.os.Parcel;
import android.os.Parcelable;

public class BladerenMenuSubItem extends BladerenMenuModelBase {
    public BladerenMenuSubItem(String menuTitle, String slug, boolean isNeedSeparator, int colorResId, int tintColorResId, MenuCommand command, String contentDescr, String slugId) {
        super(
                -1,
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
        return TYPE_SUB_ITEM;
    }


    public static final Parcelable.Creator<BladerenMenuSubItem> CREATOR = new Parcelable.Creator<BladerenMenuSubItem>() {
        @Override
        public BladerenMenuSubItem createFromParcel(Parcel source) {
            return new BladerenMenuSubItem(source);
        }

        @Override
        public BladerenMenuSubItem[] newArray(int size) {
            return new BladerenMenuSubItem[size];
        }
    };

    /**
     * Reads all fields through the base; no field of its own is parcelled.
     */
    public BladerenMenuSubItem(Parcel in) {
        super(in);
    }
}
