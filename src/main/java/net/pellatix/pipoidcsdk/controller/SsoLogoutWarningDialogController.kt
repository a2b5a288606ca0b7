/*
 * Builds an SSO logout warning dialog, wires its callbacks and shows it, so that only the logout
 * button calls the supplied handler. Each button callback clears onPopupDismiss before calling
 * dismiss, so that callback is no longer set once a button has been pressed.
 */
package net.pellatix.pipoidcsdk.controller

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import net.pellatix.pipoidcsdk.view.SsoLogoutWarningView

open class SsoLogoutWarningDialogController(
    val logoutSelectedHandler: () -> Unit
) {

    private val logTag = this::class.simpleName

    fun show(activity: FragmentActivity) {
        Log.d(logTag, "SSO logout pop show")
        val bundle = Bundle()
        val view = SsoLogoutWarningView()
        view.arguments = bundle

        view.onPopupDismiss = {
            Log.d(logTag, "onPopupDismiss")
        }
        view.onPopupCloseButtonClick = {
            view.onPopupDismiss = null
            view.dismiss()

            Log.d(logTag, "onPopupCloseButtonClick")
        }
        // The handler runs only after the dialog has been dismissed and its dismiss callback
        // cleared.
        view.onLogoutClick = {
            view.onPopupDismiss = null
            view.dismiss()

            Log.d(logTag, "onLogoutClick")
            logoutSelectedHandler()
        }
        view.onStayLoggedInClick = {
            view.onPopupDismiss = null
            view.dismiss()

            Log.d(logTag, "onStayLoggedInClick")
        }

        // The "ssologout" tag names this dialog within the activity's support fragment manager.
        view.show(activity.supportFragmentManager, "ssologout")
    }
}
