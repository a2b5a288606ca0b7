/*
 * Suspending lookup of the menu items listed under one menu id.
 */
package nl.nu.android.bff.domain.repositories

import nl.nu.android.bff.domain.models.ActionMenuItemData

interface ActionMenuRepository {
    suspend fun getMenuItems(menuId: String): List<ActionMenuItemData>
}
