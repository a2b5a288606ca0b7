/*
 * Suspending lookup that turns a set of action data types into one ActionData.
 */
package nl.nu.android.bff.domain.repositories

import nl.nu.android.bff.domain.models.ActionDataType
import nl.nu.performance.api.client.objects.ActionData

interface ActionDataRepository {
    suspend fun getActionData(
        actionDataTypes: Set<ActionDataType>
    ): ActionData
}
