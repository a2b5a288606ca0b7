/*
 * Shows a dialog that lists several SSO sessions and turns the user's choice into a login result.
 * Picking a session runs a non-interactive OIDC login on the IO dispatcher, stores the session on
 * success and passes the result to the callback. The dialog's dismiss handler sets the SSO
 * backoff. Paths that leave with a chosen session or a new login clear that handler before
 * dismissing, so only leaving without a choice counts against SSO.
 */
package net.pellatix.pipoidcsdk.controller

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.pellatix.pipoidcsdk.PipParameters
import net.pellatix.pipoidcsdk.model.PipSession
import net.pellatix.pipoidcsdk.service.SsoBackoffManager
import net.pellatix.pipoidcsdk.service.SsoSessionService
import net.pellatix.pipoidcsdk.result.NonInteractiveLoginResult
import net.pellatix.pipoidcsdk.service.oidc.OidcService
import net.pellatix.pipoidcsdk.view.MultipleSessionLoginDialog

internal class SsoMultipleSessionDialogController(
    private val pipSessions: Set<PipSession>,
    private val oidcService: OidcService,
    private val ssoBackoffManager: SsoBackoffManager,
    private val newLoginSelectedHandler: () -> Unit,
    private val ssoSessionService: SsoSessionService,
    private val resultCallback: (NonInteractiveLoginResult) -> Unit
) : SsoSessionDialogController {

    private val logTag = javaClass.kotlin.simpleName

    override fun showDialog(activity: FragmentActivity) {
        Log.d("PIPOIDC_MODULE", "show MultipleSessionPopupView")

        val bundle = Bundle().also {
            // The sessions are copied into a HashSet because putSerializable needs a Serializable
            // value and the Set interface is not one.
            it.putSerializable("sessions", HashSet(pipSessions))
        }
        // Sessions are keyed by sessionId, so the click handler can find the chosen session. If
        // two sessions share an id, only the last one is kept.
        val sessionMap = pipSessions.associateBy { it.sessionId }

        val dialog = MultipleSessionLoginDialog()
        // The argument is a session id, and the `!!` lookup assumes it is one of the ids in
        // sessionMap.
        dialog.onEmailClicked = {
            Log.d(logTag, "onEmailClicked $it")
            val session = sessionMap[it]!!
            dialog.onPopupDismiss = null
            dialog.dismiss()
            CoroutineScope(Dispatchers.Main).launch {
                // The login runs on the IO dispatcher; the result is handled back on the main thread.
                val result = loginSelectedSession(session)
                // Only a Success is stored as a session, but every result, failures included,
                // still reaches resultCallback.
                if (result is NonInteractiveLoginResult.Success) {
                    ssoSessionService.addSession(result.accessToken, result.userinfo)
                }
                resultCallback(result)
            }
        }
        // The close button also ends here, because it calls dismiss with this handler still set.
        dialog.onPopupDismiss = {
            Log.d("PIPOIDC_MODULE", "onPopupDismiss")
            ssoBackoffManager.setSsoBackoff()
        }
        dialog.onPopupCloseButtonClick = {
            Log.d(logTag, "onPopupCloseButtonClick")
            dialog.dismiss()
        }
        dialog.onLoginWithOtherAddressClick = {
            // the order of callbacks is important here.
            dialog.onPopupDismiss = null // Clear the callback, so that dismissing does not set the SSO backoff
            dialog.dismiss()
            Log.d(logTag, "onLoginWithOtherAddressClick")
            newLoginSelectedHandler.invoke()
        }
        dialog.arguments = bundle
        dialog.show(
            activity.supportFragmentManager,
            "multipleSession"
        )
    }

    /**
     * Switching to Dispatchers.IO keeps the network-bound login off the main thread. The caller
     * resumes on Main afterwards.
     */
    private suspend fun loginSelectedSession(pipSession: PipSession): NonInteractiveLoginResult =
        withContext(Dispatchers.IO) {
            Log.d("PIPOIDC_MODULE", "starting non interactive login for selected SSO session ${pipSession.sessionId}")
            oidcService.nonInteractiveLogin(PipParameters.SdkLoginType.APP_TO_APP, pipSession = pipSession)
        }
}
