/*
 * Contract for menu entries that can travel in a Parcel; getViewType returns TYPE_TOP_ITEM (0) or
 * TYPE_SUB_ITEM (1) to tell the two kinds apart.
 */
package nl.bririlio.android.nu.menu.models;

import android.os.Parcelable;

public interface BladerenMenuModel extends Parcelable {
    int TYPE_TOP_ITEM = 0;
    int TYPE_SUB_ITEM = 1;

    int getViewType();
    int getColorResId();
    int getTintColorResId();
    int getIconResId();
    String getMenuTitle();
    String getSlug();
    String getSectionSlug();
    boolean isNeedSeparator();
    MenuCommand getCommand();
    String getContentDescription();
    String getImageUrl();
    String getEventName();
}
