package nl.bririlio.android.nu.menu.models;

import android.app.Activity;
import android.os.Parcelable;

/**
 * Command attached to a menu item
 */
public interface MenuCommand extends Parcelable {
    /**
     * Slug of the section the command points to. Commands without a section return null.
     */
    String getSlug();

    /**
     * Opens what the command points to. A null activity starts nothing.
     */
    void handleCommand(Activity activity);
}
