/*
 * Reads device facts from build constants, a system property and the current configuration, and
 * returns each one as a string.
 */
package be.pellatix.advertising.userprofile.base.device

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build

internal object DeviceHelper {
    fun systemVersion(): String = Build.VERSION.SDK_INT.toString()
    fun model(): String = Build.MODEL
    fun manufacturer(): String = Build.MANUFACTURER
    fun os(): String = "ANDROID"
    fun userAgent(): String {
        // Falls back to an empty string when the http.agent property is unset.
        return System.getProperty("http.agent") ?: ""
    }

    fun type(context: Context): String {
        // TV is checked before tablet, so a TV with a wide screen still reports tv; anything that
        // is neither is reported as phone.
        return when {
            isTv(context) -> {
                "tv"
            }
            isTablet(context) -> {
                "tablet"
            }
            else -> {
                "phone"
            }
        }
    }

    private fun isTablet(context: Context): Boolean {
        // A smallest width of 600dp or more counts as a tablet; for example, 720 gives tablet and
        // 411 gives phone.
        return context.resources.configuration.smallestScreenWidthDp >= 600
    }

    private fun isTv(context: Context): Boolean {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
    }
}
