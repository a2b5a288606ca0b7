/*
 * Fetches an action menu by id from the performance API client and turns its items into
 * ActionMenuItemData for the domain layer. A failed response is rethrown as its own error, and a
 * successful response with no body throws NullPointerException, so callers get exceptions instead
 * of empty lists in those cases. Each item keeps its title and icon, and its target goes through
 * TargetMapper.
 */
package nl.nu.android.bff.data.repositories

import javax.inject.Inject

import nl.nu.android.bff.data.mappers.TargetMapper
import nl.nu.android.bff.domain.models.ActionMenuItemData
import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.bff.domain.repositories.ActionMenuRepository
import nl.nu.performance.api.client.PacResponse
import nl.nu.performance.api.client.PerformanceApiClient
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.objects.ActionMenu
import nl.nu.performance.api.client.objects.ActionMenuItem

class ActionMenuRepositoryImpl @Inject constructor(
    private val pac: PerformanceApiClient,
    private val targetMapper: TargetMapper,
) : ActionMenuRepository {
    override suspend fun getMenuItems(
        menuId: String
    ): List<ActionMenuItemData> = pac
        .actionMenuById(menuId)
        .mapToEntities()

    /**
     * A menu whose items list is null yields an empty list. Otherwise every item is mapped and
     * none is dropped.
     */
    private fun PacResponse<ActionMenu>.mapToEntities(): List<ActionMenuItemData> = getActionMenu()
        .items
        ?.map { it.mapToEntityOrNull() }
        .orEmpty()

    private fun PacResponse<ActionMenu>.getActionMenu() = if (this.isSuccessful)
        this.response ?: throw NullPointerException("Successful PacResponse but ActionMenu is null")
    else
        throw this.error
            ?: NullPointerException("Non-successful PacResponse but the error is null")

    private fun ActionMenuItem.mapToEntityOrNull(): ActionMenuItemData =
        ActionMenuItemData(
            title = title,
            icon = icon,
            navigationIntent = target.mapToNavigationIntentOrNull()
        )

    /**
     * No block id is passed to the mapper. A result that is null, or any Action that is not a
     * NavigationAction, leaves the item with a null navigationIntent.
     */
    private fun Target.mapToNavigationIntentOrNull(): NavigationAction? =
        targetMapper
            .map(this, null) as? NavigationAction
}
