/*
 * Sets an activity's requested orientation from the OrientationType reported by the injected
 * descriptor, mapped to the matching ActivityInfo constant. The descriptor is queried on every
 * applyTo call, so each call reflects its current answer.
 */
package nl.nu.android.utility.ui

import android.app.Activity
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import javax.inject.Inject

class OrientationConfiguration @Inject constructor(
    private val descriptor: OrientationTypeDescriptor
) {

    fun applyTo(activity: Activity) {
        activity.requestedOrientation = getRequestedOrientation(descriptor.describe())
    }

    private fun getRequestedOrientation(orientationType: OrientationType) =
        when (orientationType) {
            OrientationType.PORTRAIT -> SCREEN_ORIENTATION_PORTRAIT
            OrientationType.LANDSCAPE -> SCREEN_ORIENTATION_LANDSCAPE
            OrientationType.UNSPECIFIED -> SCREEN_ORIENTATION_UNSPECIFIED
        }
}
