/*
 * Contract for the title and message text shown when explaining a runtime permission.
 */
package nl.nu.android.bff.presentation.runtime_permission

import nl.nu.android.bff.domain.models.RuntimePermission

interface PermissionDescriber {
    fun getTitle(permission: RuntimePermission): String
    fun getMessage(permission: RuntimePermission): String
}
