/*
 * Pairs an OverflowMenuItem with whether it is selected; both values are set only in the
 * constructor and are read through the getters.
 */
package nl.bririlio.android.nu.menu.models;

import nl.bririlio.android.nu.util.OverflowMenuItem;

public class OverflowMenuItemViewModel {
    private OverflowMenuItem item;
    private boolean selected;

    public OverflowMenuItemViewModel(OverflowMenuItem item, boolean selected) {
        this.item = item;
        this.selected = selected;
    }

    public OverflowMenuItem getItem() {
        return item;
    }

    public boolean isSelected() {
        return selected;
    }
}
