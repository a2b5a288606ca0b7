/*
 * Supplies the push device token as the X-DPNS-Device-Token header, fetched anew from
 * PushNotificationService each time value is read.
 */
package nl.nu.android.network.modifiers

import javax.inject.Inject
import nl.nu.android.push.PushNotificationService

class DeviceTokenHeaderModifier @Inject constructor(
    private val pushNotificationService: PushNotificationService,
) : HeaderModifier {
    override val parameter: String
        get() = "X-DPNS-Device-Token"
    override val value: String
        get() = pushNotificationService.getDeviceToken()
}
