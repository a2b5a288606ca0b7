/*
 * Resolves each runtime permission to a dialog title and message from the app's string resources,
 * using the context given at construction.
 */
package nl.nu.android.bff.presentation.runtime_permission

import android.content.Context
import nl.nu.android.bff.domain.models.RuntimePermission
import nl.nu.android.bff.presentation.R

open class DefaultPermissionDescriber(
    private val context: Context,
) : PermissionDescriber {
    /**
     * Both when expressions cover the enum with no else branch, so a new permission value will not
     * compile until it is handled here.
     */
    override fun getTitle(permission: RuntimePermission) =
        when (permission) {
            RuntimePermission.NOTIFICATION -> context.getString(R.string.permission_dialog_title_notifications)
        }

    override fun getMessage(permission: RuntimePermission) =
        when (permission) {
            RuntimePermission.NOTIFICATION -> context.getString(R.string.permission_dialog_message_notifications)
        }
}
