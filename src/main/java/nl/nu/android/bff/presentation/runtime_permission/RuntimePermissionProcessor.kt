/*
 * Requests an Android runtime permission and offers callers a dialog that sends the user to system
 * settings and then reports whether the permission is now held. request checks the current grant
 * first and passes the platform permission name to the launcher only when it is missing. The
 * dialog takes its text from PermissionDescriber, and its positive button opens a settings screen
 * through the same launcher with a one-off result contract. Both paths end in a Boolean callback,
 * and the grant check and settings intent share one mapping from enum to platform name.
 */
package nl.nu.android.bff.presentation.runtime_permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl.nu.android.bff.domain.models.RuntimePermission
import nl.nu.android.bff.presentation.R
import nl.nu.android.utility.navigation.ActivityResultLauncher

@Suppress("BooleanMethodIsAlwaysInverted")
class RuntimePermissionProcessor(
    private val launcher: ActivityResultLauncher,
    private val activity: Activity,
    private val permissionDescriber: PermissionDescriber,
) {
    fun request(
        runtimePermission: RuntimePermission,
        callback: (Boolean) -> Unit,
    ) {
        // A permission with no platform name, such as notifications below Android 13, counts as
        // granted, so the callback gets true at once and no prompt appears.
        if (isGranted(runtimePermission)) {
            callback(true)
        } else {
            // Only names that are not null reach this point, because a null name already counted
            // as granted above; the launcher is given callback for the user's answer.
            valueOrNull(runtimePermission)?.let { permission ->
                launcher.requestPermission(permission, callback)
            }
        }
    }

    private fun isGranted(runtimePermission: RuntimePermission): Boolean {
        val permission = valueOrNull(runtimePermission)
        return isGrantedOrNull(permission)
    }

    fun displayNavigateToSettingsDialog(
        runtimePermission: RuntimePermission,
        permissionSettingResultCallback: (Boolean) -> Unit,
        onCancelCallback: () -> Unit,
    ) {
        // The negative button cancels the dialog rather than dismissing it, so onCancelCallback
        // runs for that button as well as for other cancellations; the positive button leads to
        // permissionSettingResultCallback instead.
        MaterialAlertDialogBuilder(activity)
            .setTitle(permissionDescriber.getTitle(runtimePermission))
            .setMessage(permissionDescriber.getMessage(runtimePermission))
            .setPositiveButton(activity.getString(R.string.permission_dialog_settings)) { _, _ ->
                navigateToSettingsForResult(runtimePermission, permissionSettingResultCallback)
            }
            .setNegativeButton(activity.getString(android.R.string.cancel)) { dialog, _ ->
                dialog.cancel()
            }
            .setOnCancelListener { onCancelCallback() }
            .create()
            .show()
    }

    private fun navigateToSettingsForResult(
        runtimePermission: RuntimePermission,
        callback: (Boolean) -> Unit,
    ) {
        val contract =
            object : ActivityResultContract<RuntimePermission, Boolean>() {
                override fun createIntent(
                    context: Context,
                    input: RuntimePermission,
                ): Intent {
                    // Uses the captured runtimePermission rather than input; both hold the same
                    // value because it is also passed as the launch input below.
                    return createSettingsIntent(runtimePermission)
                }

                override fun parseResult(
                    resultCode: Int,
                    intent: Intent?,
                ): Boolean {
                    // The settings screen's result code is ignored, and the outcome is a fresh
                    // grant check on return, so leaving settings unchanged gives false for a
                    // permission that is still missing.
                    return isGranted(runtimePermission)
                }
            }
        launcher.requestResult(contract, runtimePermission, callback)
    }

    private fun createSettingsIntent(runtimePermission: RuntimePermission): Intent {
        return Intent().apply {
            when (runtimePermission) {
                RuntimePermission.NOTIFICATION -> {
                    // The app notification settings page is chosen by the package name passed as
                    // an extra, not by a data URI.
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                }
                else -> {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.parse("package:${activity.packageName}")
                }
            }
        }
    }

    private fun valueOrNull(runtimePermission: RuntimePermission): String? {
        return when (runtimePermission) {
            RuntimePermission.NOTIFICATION -> notificationPermissionOrNull()
        }
    }

    private fun isGrantedOrNull(permission: String?) =
        permission == null ||
            ContextCompat.checkSelfPermission(activity, permission) ==
                PackageManager.PERMISSION_GRANTED

    private fun notificationPermissionOrNull(): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.POST_NOTIFICATIONS
        } else {
            // There is no runtime permission.
            // Return null to show that no permission check is needed before notifications are shown.
            null
        }
    }
}
