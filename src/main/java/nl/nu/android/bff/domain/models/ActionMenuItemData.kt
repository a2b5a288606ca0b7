/*
 * A menu entry: a title, with an optional icon and an optional navigation action.
 */
package nl.nu.android.bff.domain.models

import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.performance.api.client.interfaces.Image

data class ActionMenuItemData(
    val title: String,
    val icon: Image?,
    val navigationIntent: NavigationAction?,
)
