/*
 * Supplies the notification part of ActionData; as written, every call returns null.
 */
package nl.nu.android.bff.data.repositories

import javax.inject.Inject

import nl.nu.performance.api.client.objects.ActionDataForNotification

class ActionDataForNotificationRepository @Inject constructor() {
    fun getActionDataForNotification(): ActionDataForNotification? {
        return null
    }
}
