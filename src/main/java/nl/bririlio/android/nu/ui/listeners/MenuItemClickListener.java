/*
 * Callback contract that receives the menu model of a clicked menu row.
 */
package nl.bririlio.android.nu.ui.listeners;

import nl.bririlio.android.nu.menu.models.BladerenMenuModel;

public interface MenuItemClickListener {
    void onItemClicked(BladerenMenuModel item);
}
