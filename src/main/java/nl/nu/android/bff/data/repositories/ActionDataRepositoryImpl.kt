/*
 * Builds the ActionData that accompanies an action. It starts from an object whose fields are all
 * null and fills in only the parts named in the requested set of types. The notification part
 * comes from ActionDataForNotificationRepository, while contentUpdate and location are never set
 * here.
 */
package nl.nu.android.bff.data.repositories

import javax.inject.Inject

import nl.nu.android.bff.domain.models.ActionDataType
import nl.nu.android.bff.domain.repositories.ActionDataRepository
import nl.nu.performance.api.client.objects.ActionData

class ActionDataRepositoryImpl @Inject constructor(
    private val notificationDataRepository: ActionDataForNotificationRepository,
): ActionDataRepository {
    override suspend fun getActionData(actionDataTypes: Set<ActionDataType>): ActionData {
        return obtainConfigurationFor(actionDataTypes)
    }

    private fun obtainConfigurationFor(
        actionDataTypes: Set<ActionDataType>,
    ): ActionData {
        var actionData = ActionData(
            contentUpdate = null,
            location = null,
            notification = null,
        )

        // Each type replaces exactly one field through copy, and a Set cannot hold duplicates, so
        // the order of the types does not change the result. An empty set returns the all-null
        // object.
        for (actionDataType in actionDataTypes) {
            actionData = actionData.adjustedForActionDataType(actionDataType)
        }

        return actionData
    }

    private fun ActionData.adjustedForActionDataType(
        actionDataType: ActionDataType,
    ): ActionData {
        // Because this when is used as an expression, it must cover every ActionDataType, so
        // adding a type requires a new branch here.
        return when (actionDataType) {
            ActionDataType.NOTIFICATION -> copy(
                notification = notificationDataRepository.getActionDataForNotification()
            )
        }
    }
}
