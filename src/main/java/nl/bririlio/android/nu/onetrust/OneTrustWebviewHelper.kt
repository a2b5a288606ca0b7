/*
 * Runs the OneTrust consent step at startup and decides when the host activity may go on, through
 * the continueActivity callback stored by startOneTrust. Online with a download needed, it
 * initialises OneTrust and either opens the consent web view for a result or continues. With no
 * download needed, it continues at once and checks for a download in the background. Offline, it
 * continues straight away. startOneTrust must run before handleActivityResult, since both rely on
 * the stored callback.
 */
package nl.bririlio.android.nu.onetrust

import android.app.Activity
import android.content.Intent

import com.fenravo.android.core.performance.TraceManager

import nl.nu.android.onetrust.OneTrustManager
import nl.nu.android.onetrust.OneTrustWebviewHandler
import nl.nu.android.onetrust.OneTrustWebviewLoader
import nl.bririlio.android.nu.fue.analytics.FUETracker
import nl.bririlio.android.nu.util.NUUtil

class OneTrustWebviewHelper(private val activity: Activity,
                            private val traceManager: TraceManager,
                            private val fueTracker: FUETracker) {

    /**
     * Request code linking the consent web view's result back to handleActivityResult.
     */
    private val INTENT_ONETRUST_WEBVIEW = 1
    private val oneTrustWebviewHandler = OneTrustManager(activity).oneTrustWebviewHandler
    private lateinit var continueActivity: () -> Unit

    fun startOneTrust(onContinueActivity: () -> Unit) {
        continueActivity = onContinueActivity

        if (NUUtil.isNetworkAvailable(activity)) {
            traceManager.startOneTrustDownloadTrace()
            if(oneTrustWebviewHandler.shouldDownloadOneTrust()) {
                oneTrustWebviewHandler.initialiseOneTrust(object : OneTrustWebviewLoader {
                    override fun onComplete(success: Boolean, showView: Boolean, webviewIntent: Intent?) {
                        oneTrustInitialised(success, showView, webviewIntent)
                    }
                }, true)
            }
            else {
                continueActivity()
                oneTrustWebviewHandler.checkIfDownloadIsRequired(object: OneTrustWebviewHandler.OneTrustDownloadListener {
                    override fun onComplete() {
                        oneTrustDownloadReady()
                    }
                })
            }
        } else {
            continueActivity()
        }
    }

    private fun oneTrustInitialised(success: Boolean, showView: Boolean, webviewIntent: Intent?) {
        traceManager.stopOneTrustDownloadTrace()
        // The web view opens only when all three hold; the activity then continues later through
        // handleActivityResult instead of here.
        if (success && showView && webviewIntent != null) {
            activity.startActivityForResult(webviewIntent, INTENT_ONETRUST_WEBVIEW)
            fueTracker.screenShown("consent-privacy-settings")
            traceManager.stopColdBootTrace()
        } else {
            continueActivity()
        }
    }

    private fun oneTrustDownloadReady() {
        traceManager.stopOneTrustDownloadTrace()
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled consent screen continues only when no banner is still required, and then
        // stores the banner preference as false and cleans up OneTrust.
        if (requestCode == INTENT_ONETRUST_WEBVIEW && resultCode == Activity.RESULT_CANCELED && !oneTrustWebviewHandler.oneTrustShouldShowBanner()) {
            continueActivity()
            oneTrustWebviewHandler.saveBannerPreference(false)
            oneTrustWebviewHandler.cleanupOneTrust()
        }
    }
}
