package nl.bririlio.android.nu.ui.listeners;

import nl.bririlio.android.nu.models.NUMenuItemModel;

/**
 * Listener for the section change event.
 */
public interface OnSectionChanged {
    /**
     * Receives the menu item model of the section changed to.
     */
    public void onSectionChanged(NUMenuItemModel section);
}
