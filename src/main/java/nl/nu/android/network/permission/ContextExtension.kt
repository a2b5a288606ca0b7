package nl.nu.android.network.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Extension function to check if a permission is granted
 */
fun Context.isPermissionGranted(permission: String):Boolean {
    // Any result other than PERMISSION_GRANTED, including denied, counts as not granted.
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}
