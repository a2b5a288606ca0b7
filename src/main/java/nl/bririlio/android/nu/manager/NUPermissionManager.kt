/*
 * Requests Android runtime permissions grouped under integer request codes, shows explanation or
 * go-to-settings dialogs, and reports outcomes to one weakly held listener. A request starts at
 * requestPermission, which may first show an explanation dialog, then records for each missing
 * permission whether a rationale could be shown, then asks the system. The host has to pass the
 * system result to onRequestPermissionsResult and the settings-screen result to onActivityResult.
 * handlePermission compares the recorded rationale flags with fresh ones to find permanently
 * denied permissions, and offers the app settings screen instead of reporting.
 * permissionRationaleState is shared by these steps and is cleared after each result.
 */
package nl.bririlio.android.nu.manager

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.lang.ref.WeakReference
import nl.bririlio.android.nu.R

/**
 * Implements both the local interface and the one from the livetimeline package; the companion's
 * request codes select which permission group each call concerns.
 */
class NUPermissionManager : PermissionManagerInterface,
    nl.bririlio.android.livetimeline.managers.interfaces.PermissionManagerInterface {

    /**
     * granted holds one entry per permission of the request code's group, in the same order as the
     * array from getPermissionAsString or the system result.
     */
    interface NUPermissionResponseListener {
        fun onRequestPermissionResult(permissionRequestCode: Int, granted: BooleanArray, allGranted: Boolean)
    }

    /**
     * Held weakly, so the manager alone does not keep the listener reachable; once the referent is
     * gone, every callback below is silently skipped.
     */
    private var listener: WeakReference<NUPermissionResponseListener?>? = null

    /**
     * Keeps, per requested permission, whether a rationale could be shown at the time of the request
     */
    private val permissionRationaleState = mutableMapOf<String, Boolean>()

    fun setListener(listener: NUPermissionResponseListener) {
        this.listener = WeakReference(listener)
    }

    /**
     * Clears the referent but keeps the WeakReference, so later get() calls return null and no
     * result is delivered until setListener is called again.
     */
    fun removeListener() {
        listener?.clear()
    }

    /**
     * Re-checks permissions after the app settings screen started by startAppInfoActivity returns,
     * since that screen gives no per-permission result.
     */
    fun onActivityResult(context: Context, requestCode: Int) {
        listener?.get()?.let { listener ->
            when (requestCode) {
                // REQUEST_CODE_NOTIFICATIONS is not in this list, so returning from notification
                // settings reports nothing.
                REQUEST_CODE_LOCATION_COMBINED,
                REQUEST_CODE_LOCATION_FOREGROUND,
                REQUEST_CODE_LOCATION_BACKGROUND,
                REQUEST_CODE_STORAGE -> {
                    // A null group, such as background location below Android Q, reports nothing.
                    getPermissionAsString(requestCode)?.also { permissions ->
                        val granted = hasPermissions(context, requestCode)
                        // Every entry gets the same overall value: storage with write granted but
                        // read denied yields [false, false] and allGranted false.
                        listener.onRequestPermissionResult(requestCode, BooleanArray(permissions.size).apply {
                            fill(granted)
                        }, granted)

                        // Clear the rationale state
                        permissionRationaleState.clear()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Activity entry point for the system's permission result; it shares one path with the
     * Fragment overload.
     */
    override fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        onRequestPermissionsResult(activity, null, requestCode, permissions, grantResults)
    }

    override fun onRequestPermissionsResult(fragment: Fragment, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        onRequestPermissionsResult(null, fragment, requestCode, permissions, grantResults)
    }

    /**
     * A fragment's host activity is preferred; if neither an activity nor an attached fragment is
     * available, the result is dropped.
     */
    private fun onRequestPermissionsResult(act: Activity?, fragment: Fragment?, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        (fragment?.activity ?: act)?.also { activity ->
            when (requestCode) {
                REQUEST_CODE_LOCATION_COMBINED,
                REQUEST_CODE_LOCATION_FOREGROUND,
                REQUEST_CODE_LOCATION_BACKGROUND,
                REQUEST_CODE_STORAGE,
                REQUEST_CODE_NOTIFICATIONS -> handlePermission(fragment, requestCode, permissions, grantResults, activity)
                else -> { /* no action */ }
            }
        }
    }

    /**
     * Turns the system result into either a listener callback or, for permanently denied
     * permissions, a dialog offering the app settings screen. It relies on
     * permissionRationaleState having been filled by requestPermission for the same request.
     */
    private fun handlePermission(
        fragment: Fragment?,
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        activity: Activity
    ) {
        // An interrupted request yields empty arrays, which do not count as all granted.
        val results = grantResults.map { result -> result == PackageManager.PERMISSION_GRANTED }.toBooleanArray()
        // Counts granted entries; a partly granted request, such as 1 of 2, is not permittedAll.
        val grantedCount = results.filter { it }.size
        // Empty arrays give 0 == 0, so the isNotEmpty check keeps an interrupted request from
        // counting as all granted.
        val permittedAll = permissions.isNotEmpty() && grantedCount == permissions.size

        val appInfoNeededPermissions = mutableListOf<String>()

        // A permission is treated as permanently denied only if it was recorded before the request
        // with rationale false and is still false now. A first-time denial turns false into true
        // and is skipped, while a "never ask again" state stays false and is included.
        if (!permittedAll) {
            // Collect all permissions for which we can't show a rationale for -> they are denied permanently
            permissions.mapIndexed { index, permission ->
                Triple(permission, results[index], shouldShowRequestPermissionRationale(activity, fragment, permission))
            }.filter { (permission, granted, shouldShowRequestPermissionRationale) ->
                // If permission has not been granted and cannot show UI with a rationale, that implies the user has either selected "never ask again" when denying the permission previously
                return@filter !granted && !shouldShowRequestPermissionRationale && ((permission in permissionRationaleState) && permissionRationaleState[permission] == shouldShowRequestPermissionRationale)
            }.map { (permission) -> permission }
                .run { appInfoNeededPermissions.addAll(this) }
        }

        // While the dialog is shown, the listener is not called now; a result only comes later
        // through onActivityResult if the user opens settings, and choosing the negative button
        // reports nothing.
        if (appInfoNeededPermissions.isNotEmpty()) {
            val appInfoTextBuilder = StringBuilder(activity.getString(R.string.permission_app_info_message)).apply {
                appInfoNeededPermissions.forEach { permission ->
                    val res = getPermissionAppInfoNameId(permission)
                    // Permissions without an app-info name map to 0 and add no text.
                    if (res > 0) {
                        append(activity.getString(res))
                    }
                }
            }

            // Title and message use the narrowed code, so combined location with foreground
            // already granted shows the background-location wording.
            val narrowedRequestCode = getPossibleMultiRequestCode(activity, requestCode)

            // The buttons and the settings launch keep the original requestCode, so
            // onActivityResult sees the code that was requested.
            val alertDialog = MaterialAlertDialogBuilder(activity)
                .setTitle(activity.getString(getTitleForRationale(narrowedRequestCode)))
                .setMessage(getMessageForRationale(activity, narrowedRequestCode, appInfoTextBuilder.toString()))
                .setPositiveButton(activity.getString(getPositiveButtonForRationale(requestCode))) { _, _ ->
                    startAppInfoActivity(activity, fragment, requestCode)
                }
                .setNegativeButton(activity.getString(getNegativeButtonForRationale(requestCode))) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
            alertDialog.show()
        } else {
            // Just notify back, NO rationale needed anymore
            listener?.get()?.onRequestPermissionResult(requestCode, results, permittedAll)
        }

        // Clear the rationale state
        permissionRationaleState.clear()
    }

    /**
     * For combined location, it picks the group that is actually still missing; other known codes
     * pass through unchanged.
     */
    private fun getPossibleMultiRequestCode(context: Context, requestCode: Int) = when (requestCode) {
        REQUEST_CODE_LOCATION_COMBINED -> {
            when {
                hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) -> {
                    if (hasPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                        // Both location permissions are already granted, so no narrower group
                        // applies.
                        0
                    } else {
                        // Foreground location is granted, only background location is still missing
                        REQUEST_CODE_LOCATION_BACKGROUND
                    }
                }
                else -> REQUEST_CODE_LOCATION_COMBINED
            }
        }
        REQUEST_CODE_LOCATION_FOREGROUND -> REQUEST_CODE_LOCATION_FOREGROUND
        REQUEST_CODE_LOCATION_BACKGROUND -> REQUEST_CODE_LOCATION_BACKGROUND
        REQUEST_CODE_STORAGE -> REQUEST_CODE_STORAGE
        REQUEST_CODE_NOTIFICATIONS -> REQUEST_CODE_NOTIFICATIONS
        else -> 0
    }

    /**
     * Title string resource for the settings dialog in handlePermission, keyed by the narrowed
     * request code; unknown codes map to 0.
     */
    @StringRes
    private fun getTitleForRationale(requestCode: Int): Int {
        return when (requestCode) {
            REQUEST_CODE_NOTIFICATIONS -> R.string.permission_dialog_rationale_title_notifications
            REQUEST_CODE_LOCATION_COMBINED -> R.string.permission_dialog_rationale_title_location
            REQUEST_CODE_LOCATION_FOREGROUND -> R.string.permission_dialog_rationale_title_location
            REQUEST_CODE_LOCATION_BACKGROUND -> R.string.permission_dialog_rationale_location_background
            REQUEST_CODE_STORAGE -> R.string.permission_dialog_rationale_title_storage
            else -> 0
        }
    }

    /**
     * Only combined and foreground location use the built list of denied permissions; the other
     * codes ignore fallbackMessage and use fixed strings.
     */
    private fun getMessageForRationale(context: Context, requestCode: Int, fallbackMessage: String): String {
        return when (requestCode) {
            REQUEST_CODE_NOTIFICATIONS -> context.getString(R.string.permission_dialog_rationale_message_notifications)
            REQUEST_CODE_LOCATION_COMBINED -> fallbackMessage
            REQUEST_CODE_LOCATION_FOREGROUND -> fallbackMessage
            REQUEST_CODE_LOCATION_BACKGROUND -> context.getString(R.string.permission_dialog_rationale_background_location)
            REQUEST_CODE_STORAGE -> context.getString(R.string.permission_dialog_rationale_message_storage)
            else -> ""
        }
    }

    /**
     * Location requests get the app-info wording; background location, storage and notifications
     * get the to-settings wording.
     */
    @StringRes
    private fun getPositiveButtonForRationale(requestCode: Int): Int {
        return when (requestCode) {
            REQUEST_CODE_NOTIFICATIONS -> R.string.permission_dialog_rationale_button_to_settings
            REQUEST_CODE_LOCATION_COMBINED -> R.string.permission_app_info_request
            REQUEST_CODE_LOCATION_FOREGROUND -> R.string.permission_app_info_request
            REQUEST_CODE_LOCATION_BACKGROUND -> R.string.permission_dialog_rationale_button_to_settings
            REQUEST_CODE_STORAGE -> R.string.permission_dialog_rationale_button_to_settings
            else -> 0
        }
    }

    /**
     * Negative button label; location codes share the app-info cancel text.
     */
    @StringRes
    private fun getNegativeButtonForRationale(requestCode: Int): Int {
        return when (requestCode) {
            REQUEST_CODE_NOTIFICATIONS -> R.string.permission_dialog_rationale_button_cancel
            REQUEST_CODE_LOCATION_COMBINED -> R.string.permission_app_info_cancel
            REQUEST_CODE_LOCATION_FOREGROUND -> R.string.permission_app_info_cancel
            REQUEST_CODE_LOCATION_BACKGROUND -> R.string.permission_app_info_cancel
            REQUEST_CODE_STORAGE -> R.string.permission_dialog_rationale_button_cancel
            else -> 0
        }
    }

    /**
     * Builds the upfront explanation dialog shown before the system request. It returns null when
     * no activity is available or the code has no permission group, and in that case
     * requestPermission shows nothing.
     */
    private fun createExplanationDialog(activity: Activity?, fragment: Fragment?, permissionRequestCode: Int): AlertDialog? {
        return (fragment?.activity ?: activity)?.run {
            val permission = getPermissionAsString(permissionRequestCode)
            permission?.let {
                // The positive button calls requestPermission with showExplanation false, which
                // goes straight to the system request instead of showing this dialog again.
                MaterialAlertDialogBuilder(this)
                .setTitle(getString(getPermissionDialogTitle(permissionRequestCode)))
                .setMessage(getString(getPermissionDialogMessage(permissionRequestCode)))
                .setPositiveButton(getString(getPermissionDialogPositiveButton(permissionRequestCode))) { dialog, _ ->
                    requestPermission(activity, fragment, permissionRequestCode, false)
                    dialog.dismiss()
                }.setNegativeButton(getString(R.string.permission_dialog_cancel)) { dialog, _ ->
                    val results = BooleanArray(permission.size)
                    // Declining reports an all-false array sized to the permission group, so the
                    // listener still gets exactly one result.
                    listener?.get()?.onRequestPermissionResult(permissionRequestCode, results, false)
                    dialog.dismiss()
                }.create()
            }
        }
    }

    /**
     * A fragment is asked in preference to the activity; with neither, false is returned.
     */
    private fun shouldShowRequestPermissionRationale(
        activity: Activity?,
        fragment: Fragment?,
        permission: String
    ) = when {
        fragment != null -> fragment.shouldShowRequestPermissionRationale(permission)
        activity != null -> ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        else -> false
    }

    /**
     * Opens the settings screen for result under the same requestCode, so onActivityResult can
     * tell which group to re-check.
     */
    private fun startAppInfoActivity(activity: Activity?, fragment: Fragment?, requestCode: Int) {
        val context: Context? = fragment?.context ?: activity
        context?.also { ctx ->
            val intent = createSettingsIntent(ctx, requestCode)
            // A fragment that is no longer added cannot start activities, so the activity is used
            // instead; if that is null too, nothing opens.
            if (fragment != null && fragment.isAdded) {
                fragment.startActivityForResult(intent, requestCode)
            } else {
                activity?.startActivityForResult(intent, requestCode)
            }
        }
    }

    private fun createSettingsIntent(context: Context, requestCode: Int): Intent {
        // Notification settings need API 26 or higher (above N_MR1); all other cases, and
        // notifications on older systems, open the app details page.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && requestCode == REQUEST_CODE_NOTIFICATIONS) {
            Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
        } else {
            Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package: scheme URI selects this app's details page.
                val uri = Uri.parse("package:" + context.packageName)
                data = uri
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

        }
    }

    private fun hasPermission(context: Context, permission: String): Boolean {
        // doesOSSupportPermissions here always returns true, so the first branch is the one taken;
        // an empty permission name counts as not granted.
        return if (doesOSSupportPermissions()) {
            !TextUtils.isEmpty(permission) && PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, permission)
        } else {
            PackageManager.PERMISSION_GRANTED == context.checkCallingOrSelfPermission(permission)
        }
    }

    /**
     * True only if every permission of the group is granted. A code with no group returns true,
     * e.g. notifications below API 33 or background location below Q.
     */
    override fun hasPermissions(context: Context, permissionRequestCode: Int): Boolean {
        val permission = getPermissionAsString(permissionRequestCode)
        permission?.also {
            it.forEach { permission ->
                if (!hasPermission(context, permission)) {
                    // Stops at the first missing permission.
                    return false
                }
            }
        }
        return true
    }

    /**
     * Only the storage code shows an explanation dialog before asking.
     */
    override fun requestPermission(activity: Activity, permissions: Int) {
        requestPermission(activity, null, permissions, shouldShowExplanationUpfront(permissions))
    }

    override fun requestPermission(fragment: Fragment, permissions: Int) {
        requestPermission(null, fragment, permissions, shouldShowExplanationUpfront(permissions))
    }

    /**
     * Resets permissionRationaleState, then records each missing permission's current rationale
     * flag, which handlePermission later compares against. Only permissions not yet granted are
     * requested, e.g. combined location with coarse granted asks only for background location.
     */
    private fun requestPermission(
        activity: Activity?,
        fragment: Fragment?,
        permissionRequestCode: Int,
        showExplanation: Boolean
    ) {
        // Without a context nothing happens, and no result is reported.
        val context: Context? = fragment?.context ?: activity
        if (context != null) {
            // if should show explanation, display the dialog first
            if (showExplanation) {
                val permissionDialog = createExplanationDialog(activity, fragment, permissionRequestCode)
                permissionDialog?.show()
            } else {

                // clear permission state for this request
                permissionRationaleState.clear()

                // A null group (unsupported on this OS version) leaves the request a no-op with no
                // listener callback.
                val permissions = getPermissionAsString(permissionRequestCode)
                permissions?.also { permissionAsString ->
                    val permissionToGet = mutableListOf<String>().apply {
                        permissionAsString.forEach { permission ->
                            if (!hasPermission(context, permission)) {
                                add(permission)

                                // store the state for rationale
                                permissionRationaleState[permission] = shouldShowRequestPermissionRationale(activity, fragment, permission)
                            }
                        }
                    }

                    if (permissionToGet.isNotEmpty()) {
                        // Requesting through the fragment routes the system result to the
                        // fragment's callback, which then reaches the Fragment overload above.
                        if (fragment != null) {
                            fragment.requestPermissions(permissionToGet.toTypedArray(), permissionRequestCode)
                        } else {
                            activity?.also {
                                ActivityCompat.requestPermissions(it, permissionToGet.toTypedArray(), permissionRequestCode)
                            }
                        }
                    } else {
                        // Everything is already granted, so no system request is made and the
                        // listener is not called.
                        permissionRationaleState.clear()
                    }
                }
            }
        }
    }

    /**
     * Upfront explanation dialog texts exist only for combined location and storage; other codes
     * give 0.
     */
    @StringRes
    private fun getPermissionDialogTitle(permissionRequestCode: Int): Int {
        return when (permissionRequestCode) {
            REQUEST_CODE_LOCATION_COMBINED -> R.string.permission_dialog_title_location
            REQUEST_CODE_STORAGE -> R.string.permission_dialog_title_storage
            else -> 0
        }
    }

    @StringRes
    private fun getPermissionDialogMessage(permissionRequestCode: Int): Int {
        return when (permissionRequestCode) {
            REQUEST_CODE_LOCATION_COMBINED -> R.string.permission_dialog_msg_access_coarse_location
            REQUEST_CODE_STORAGE -> R.string.permission_dialog_msg_attach_media
            else -> 0
        }
    }

    @StringRes
    private fun getPermissionDialogPositiveButton(permissionRequestCode: Int): Int {
        return when (permissionRequestCode) {
            REQUEST_CODE_LOCATION_COMBINED -> R.string.permission_dialog_request_location
            REQUEST_CODE_STORAGE -> R.string.permission_dialog_request_storage
            else -> 0
        }
    }

    /**
     * Name of each permission appended to the app-info message; read and write storage, and coarse
     * and background location, share one text each.
     */
    @StringRes
    private fun getPermissionAppInfoNameId(permission: String) = when (permission) {
        Manifest.permission.WRITE_EXTERNAL_STORAGE -> R.string.permission_app_info_storage
        Manifest.permission.READ_EXTERNAL_STORAGE -> R.string.permission_app_info_storage
        Manifest.permission.CAMERA -> R.string.permission_app_info_camera
        Manifest.permission.ACCESS_COARSE_LOCATION -> R.string.permission_app_info_location
        Manifest.permission.ACCESS_BACKGROUND_LOCATION -> R.string.permission_app_info_location
        else -> 0
    }

    private fun shouldShowExplanationUpfront(permissionRequestCode: Int) : Boolean {
        return when(permissionRequestCode) {
            REQUEST_CODE_STORAGE -> true
            else -> false
        }
    }

    /**
     * Runtime permissions are always assumed, so hasPermission always uses
     * ContextCompat.checkSelfPermission.
     */
    override fun doesOSSupportPermissions(): Boolean {
        return true
    }

    companion object {

        /**
         * 11 matches PermissionManagerInterface.REQUEST_CODE_ACCESS_COARSE_LOCATION.
         */
        const val REQUEST_CODE_LOCATION_COMBINED = 11
        /**
         * Derived values: foreground 12, background 13, storage 14.
         */
        const val REQUEST_CODE_LOCATION_FOREGROUND = REQUEST_CODE_LOCATION_COMBINED + 1
        const val REQUEST_CODE_LOCATION_BACKGROUND = REQUEST_CODE_LOCATION_FOREGROUND + 1
        const val REQUEST_CODE_STORAGE = REQUEST_CODE_LOCATION_BACKGROUND + 1
        /**
         * 14 + 3 gives 17.
         */
        const val REQUEST_CODE_NOTIFICATIONS = REQUEST_CODE_STORAGE + 3

        /**
         * Maps a request code to the permissions it covers, taking the OS version into account;
         * null means no permission is requested or checked for that code.
         */
        private fun getPermissionAsString(permissionRequestCode: Int): Array<String>? {
            return when (permissionRequestCode) {
                // Background location is a separate permission only from Android Q on, so older
                // versions ask only for coarse location.
                REQUEST_CODE_LOCATION_COMBINED -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
                } else {
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }
                REQUEST_CODE_LOCATION_FOREGROUND -> arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
                REQUEST_CODE_LOCATION_BACKGROUND -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                } else {
                    null
                }
                REQUEST_CODE_STORAGE -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                // POST_NOTIFICATIONS exists only above S_V2, i.e. from API 33 on.
                REQUEST_CODE_NOTIFICATIONS -> if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    null
                }
                else -> null
            }
        }
    }

}
