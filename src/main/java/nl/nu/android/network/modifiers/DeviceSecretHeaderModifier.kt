/*
 * Supplies the push service's device secret as the x-push-device-token header, asking
 * PushNotificationService again each time value is read.
 */
package nl.nu.android.network.modifiers

import javax.inject.Inject
import nl.nu.android.push.PushNotificationService

class DeviceSecretHeaderModifier @Inject constructor(
    private val pushNotificationService: PushNotificationService,
) : HeaderModifier {
    override val parameter: String
        get() = "x-push-device-token"
    override val value: String
        get() = pushNotificationService.getDeviceSecret()
}
