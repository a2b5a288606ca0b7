package nl.bririlio.android.core.util

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import timber.log.Timber

object DeviceUtil {
    /**
     * Check if device has a camera
     * @param context the context
     * @return if a camera is detected or not
     */
    fun hasCamera(context: Context?): Boolean {
        // A null context reports no camera.
        context?.let { ctx ->
            val camera = ctx.getSystemService(Context.CAMERA_SERVICE)

            (camera as? CameraManager)?.let {
                // On success this returns directly; a CameraAccessException falls through to the
                // package manager feature check.
                try {
                    val items = it.cameraIdList.size
                    Timber.d("Number of cameras on device: %d", items)

                    // True when at least one camera id is listed.
                    return items > 0
                } catch (ce: CameraAccessException) {
                    Timber.e(Exception("Don't have camera access. Fallback to checking feature access."))
                }
            }
            // no camera manager or no access to it, so fall back to the feature check
            return ctx.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
        }

        return false
    }
}
