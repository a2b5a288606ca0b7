package nl.bririlio.android.nu.video.handler

import android.app.Activity
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * Keeps the [window]'s screen on while a player view is set; a null view, or the end of the
 * screen, lets it turn off again.
 */
class KeepScreenOnHandler(activity: Activity, private val window: Window) {
    fun setView(view: View?) {
        if (view != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    fun onDestroy() = setView(null)
}
