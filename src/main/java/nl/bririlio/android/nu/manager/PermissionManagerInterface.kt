/*
 * Declares the contract for checking and requesting runtime permissions by integer request code,
 * plus forwarding the system's permission results.
 */
package nl.bririlio.android.nu.manager

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

interface PermissionManagerInterface {

    interface PermissionManagerListenerInterface {
        fun onRequestPermissionResult(permissionRequestCode: Int, granted: BooleanArray, allGranted: Boolean)
    }

    companion object {
        const val REQUEST_CODE_NONE = -1
        /**
         * Same value as NUPermissionManager.REQUEST_CODE_LOCATION_COMBINED.
         */
        const val REQUEST_CODE_ACCESS_COARSE_LOCATION = 11
    }

    fun doesOSSupportPermissions(): Boolean

    fun hasPermissions(context: Context, permissions: Int): Boolean

    fun requestPermission(activity: Activity, permissions: Int)

    fun requestPermission(fragment: Fragment, permissions: Int)

    /**
     * Default no-op; NUPermissionManager's setListener takes a different listener type, so it does
     * not override this one.
     */
    fun setListener(listener: PermissionManagerListenerInterface?) {
        /* Not implemented by default */
    }

    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray)

    fun onRequestPermissionsResult(fragment: Fragment, requestCode: Int, permissions: Array<String>, grantResults: IntArray)

}
