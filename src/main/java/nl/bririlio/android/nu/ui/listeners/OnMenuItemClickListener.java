package nl.bririlio.android.nu.ui.listeners;

import nl.bririlio.android.nu.models.NUMenuItemModel;

/**
 * Listener for the click event on a menu item.
 */
public interface OnMenuItemClickListener {
    /**
     * Implementations receive the clicked item together with its index and the isMyTag flag.
     */
    public void onClickMenuItem(int index, NUMenuItemModel item, boolean isMyTag);
}
