/*
 * Holds the fields every menu entry shares and moves them into and out of a Parcel, so subclasses
 * only add getViewType and a CREATOR. Both subclasses construct through here, either from plain
 * values or from a Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order, because a Parcel carries no field names. A new field has to go in at the same position in
 * both.
 */
package nl.bririlio.android.nu.menu.models;

import android.os.Parcel;

public abstract class BladerenMenuModelBase implements BladerenMenuModel {
    // Resource id for icon
    private final int iconResId;
    // Resource id for tint color
    private final int tintColorResId;
    // Resource id for color
    private final int colorResId;
    // Menu's text
    private final String menuTitle;
    // Actual slug string
    private final String slug;
    // Section slug
    private final String sectionSlug;
    // Define, if need to render a separator for the menu item
    private final boolean hasSeparator;
    // Command attached to the menu item
    private final MenuCommand startCommand;
    /**
     * Returned by getContentDescription and parcelled between the command and the section slug.
     */
    private final String contentDescription;

    public BladerenMenuModelBase(int iconResId, String menuTitle, String slug, boolean hasSeparator, int colorResId, int tintColorResId, MenuCommand startCommand, String contentDescription, String sectionSlug) {
        this.iconResId = iconResId;
        this.menuTitle = menuTitle;
        this.slug = slug;
        this.hasSeparator = hasSeparator;
        this.colorResId = colorResId;
        this.tintColorResId = tintColorResId;
        this.startCommand = startCommand;
        this.contentDescription = contentDescription;
        this.sectionSlug = sectionSlug;
    }

    @Override
    public int getColorResId() {
        return colorResId;
    }

    @Override
    public int getTintColorResId() {
        return tintColorResId;
    }

    /**
     * Always null here; a subclass can override it to supply an image.
     */
    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public int getIconResId() {
        return iconResId;
    }

    @Override
    public String getMenuTitle() {
        return menuTitle;
    }

    @Override
    public String getSlug() {
        return slug;
    }

    @Override
    public String getSectionSlug() {
        return sectionSlug;
    }

    @Override
    public boolean isNeedSeparator() {
        return hasSeparator;
    }

    @Override
    public MenuCommand getCommand() {
        return startCommand;
    }

    @Override
    public String getContentDescription() {
        return contentDescription;
    }

    /**
     * Reuses the menu title, so changing a title also changes the event name.
     */
    @Override
    public String getEventName() {
        return getMenuTitle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iconResId);
        dest.writeString(this.menuTitle);
        dest.writeString(this.slug);
        // Stored as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.hasSeparator ? (byte) 1 : (byte) 0);
        dest.writeInt(this.colorResId);
        dest.writeInt(this.tintColorResId);
        // A null command is written and comes back as null from readParcelable.
        dest.writeParcelable(this.startCommand, flags);
        dest.writeString(this.contentDescription);
        dest.writeString(this.sectionSlug);
    }

    protected BladerenMenuModelBase(Parcel in) {
        this.iconResId = in.readInt();
        this.menuTitle = in.readString();
        this.slug = in.readString();
        this.hasSeparator = in.readByte() != 0;
        this.colorResId = in.readInt();
        this.tintColorResId = in.readInt();
        // The class loader of MenuCommand is used to find the concrete command's CREATOR when
        // unparcelling.
        this.startCommand = in.readParcelable(MenuCommand.class.getClassLoader());
        this.contentDescription = in.readString();
        this.sectionSlug = in.readString();
    }
}
