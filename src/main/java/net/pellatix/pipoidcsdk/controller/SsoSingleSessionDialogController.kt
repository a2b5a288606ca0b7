/*
 * Shows a dialog for one SSO session whose non-interactive login has already succeeded. Dismissing
 * the dialog accepts that login: the dismiss handler resets the backoff, stores the session and
 * reports the stored success. Choosing another address first replaces that handler with a no-op,
 * which drops the success, and then runs the new-login handler.
 */
package net.pellatix.pipoidcsdk.controller

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import net.pellatix.pipoidcsdk.model.PipSession
import net.pellatix.pipoidcsdk.service.SsoBackoffManager
import net.pellatix.pipoidcsdk.service.SsoSessionService
import net.pellatix.pipoidcsdk.result.NonInteractiveLoginResult
import net.pellatix.pipoidcsdk.view.SingleSessionLoginDialog

internal open class SsoSingleSessionDialogController(
    val session: PipSession,
    private val loginResult: NonInteractiveLoginResult.Success,
    private val newLoginSelectedHandler: () -> Unit,
    private val ssoBackoffManager: SsoBackoffManager,
    private val ssoSessionService: SsoSessionService,
    private val resultCallback: (NonInteractiveLoginResult) -> Unit
) : SsoSessionDialogController {

    private val logTag = javaClass.kotlin.simpleName

    override fun showDialog(activity: FragmentActivity) {
        Log.d(logTag, "showDialog SingleSession")

        val bundle = Bundle().also {
            // The session is put into the arguments so the dialog can show it.
            it.putSerializable("session", session)
        }
        val dialog = SingleSessionLoginDialog()
        dialog.arguments = bundle
        dialog.onPopupDismiss = {
            Log.d("PIPOIDC_MODULE", "onLoginSuccess")
            ssoBackoffManager.resetSsoBackoff()
            ssoSessionService.addSession(loginResult.accessToken, loginResult.userinfo)
            resultCallback(loginResult)
        }
        // Because this dismisses with the accepting handler still in place, closing the dialog
        // also reports the login as a success.
        dialog.onPopupCloseButtonClick = {
            dialog.dismiss()
        }
        dialog.onLoginWithOtherAddressClick = {
            Log.d(logTag, "onLoginWithOtherAddressClick")
            dialog.onPopupDismiss = {}
            dialog.dismiss()
            newLoginSelectedHandler.invoke()
        }
        dialog.show(activity.supportFragmentManager, "singleSession")
    }

}
