/*
 * Immutable holder pairing a drawable resource, a string resource and a caller-chosen integer id
 * for one selectable option; the resource annotations let lint check that matching resource types
 * are passed.
 */
package nl.bririlio.android.nu.models.nujij;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class NUjijOptionItem {

    @DrawableRes
    private int iconId;

    @StringRes
    private int titleId;

    private int id;

    public NUjijOptionItem(@DrawableRes int iconId, @StringRes int titleId, int id) {
        this.iconId = iconId;
        this.titleId = titleId;
        this.id = id;
    }

    public int getIconId() {
        return iconId;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getId() {
        return id;
    }

}
