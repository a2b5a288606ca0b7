/*
 * Shows the privacy gate page full screen in a WebView, using parameters that start() stores in
 * companion fields before launching the activity; onCreate reads those fields, so start() must run
 * first. The page reports back through four callbacks. Being shown sets pgShown. Closing finishes
 * the screen and calls onPrivacyGateFinished. Analytics events are forwarded on a background
 * coroutine. Login finishes the screen and calls onLoginRequested. A timeout coroutine started in
 * onCreate closes the screen if the page has not reported that it is shown by then.
 */
package be.garnolin.privacy.privacygatesdk.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import be.garnolin.privacy.privacygatesdk.ConfigService
import be.garnolin.privacy.privacygatesdk.client.metrics.ErrorMessage
import be.garnolin.privacy.privacygatesdk.exceptionHandler
import be.garnolin.privacy.privacygatesdk.observability.MetricsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class WebViewActivity : AppCompatActivity() {
    /**
     * Volatile because the flag is read on a Dispatchers.Default coroutine, while onPgShown sets
     * it from the page's callback, which need not run on that thread.
     */
    @Volatile
    private var pgShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty integratorId is the companion default, as after the process is recreated
        // without start() running again. The screen then exits at once and reports finished
        // instead of loading a page.
        if (integratorId.isEmpty()) {
            onWebViewDone()
            return
        }
        try {
            val webView = WebViewFactory.createWebView(
                this,
                consentId,
                integratorId,
                isResurface,
                purposeToHighlight,
                darkModeEnabled,
                language,
                accessToken,
                ::onWebViewDone,
                ::onPgShown,
                ::onWebViewAnalyticsEvent,
                ::onPgLogin
            )
            // The timeout starts here, before the view is attached, so the time allowed for the
            // page counts from onCreate.
            configureOrientation()
            closeActivityIfPrivacyGateCanNotBeLoaded()
            setContentView(webView)
        } catch (ex: Exception) {
            // WebView construction throws when the device has no usable WebView provider. The
            // error is counted and the flow is treated as finished, so the integrator is not left
            // waiting.
            Log.e(tag, "Missing webview, caching minimal consent", ex)
            metricsService?.countError(ErrorMessage.NO_WEBVIEW_INSTALLED, ex)
            onWebViewDone()
        }
    }

    /**
     * On a first showing, back is ignored and the gate can only be left through the page's own
     * callbacks. When resurfaced, back closes the screen and reports finished.
     */
    override fun onBackPressed() {
        if (isResurface) {
            super.onBackPressed()
            onWebViewDone()
        }
    }

    /**
     * After privacyGateTimeout milliseconds, the screen is closed and a timeout error is counted
     * unless onPgShown has fired. The coroutine belongs to lifecycleScope, so it is cancelled if
     * the activity is destroyed first.
     */
    private fun closeActivityIfPrivacyGateCanNotBeLoaded() {
        lifecycleScope.launch(Dispatchers.Default + exceptionHandler) {
            try {
                delay(privacyGateTimeout)

                if (!pgShown) {
                    metricsService?.countError(ErrorMessage.TIMEOUT_LOADING_PRIVACY_GATE)
                    onWebViewDone()
                }
            } catch (e: Exception) {
                Log.w(tag, "Error in closing webview after timeout", e)
            }
        }
    }

    /**
     * This is the common exit for page close, back on resurface, timeout, missing WebView and
     * empty integratorId. The screen is finished before the integrator callback runs.
     */
    internal fun onWebViewDone() {
        finish()
        onPrivacyGateFinished()
    }

    internal fun onPgShown() {
        pgShown = true
    }

    internal fun onWebViewAnalyticsEvent(
        eventName: String,
        eventBody: Map<String, String>
    ) {
        // The event is handed off to a background coroutine so the integrator's handler does not
        // run on the caller's thread. Its failures are only logged.
        lifecycleScope.launch(Dispatchers.Default + exceptionHandler) {
            try {
                onAnalyticsEvent(eventName, eventBody)
            } catch (e: Exception) {
                Log.e(tag, "Error sending analyticsEvent to platform", e)
            }
        }
    }

    /**
     * Login ends the gate through onLoginRequested, not onPrivacyGateFinished.
     */
    internal fun onPgLogin() {
        lifecycleScope.launch(Dispatchers.Default + exceptionHandler) {
            try {
                finish()
                onLoginRequested()
            } catch (e: Exception) {
                Log.e(tag, "Error handling login", e)
            }
        }
    }

    private fun configureOrientation() {
        // FULL_SENSOR allows all four orientations, whatever the app declares.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    /**
     * These are process-wide fields shared between start() and the next instance. A later start()
     * overwrites them for any activity created afterwards.
     */
    companion object {
        private val tag = "PRIVACY_GATE_SDK"

        private var consentId = ""
        private var integratorId = ""
        private var isResurface = false
        private var purposeToHighlight: String? = null
        private var darkModeEnabled: Boolean? = null

        private var onPrivacyGateFinished: () -> Unit = {}
        /**
         * In milliseconds, as passed to delay. start() replaces it with
         * configService.webViewTimeout.
         */
        private var privacyGateTimeout: Long = 3000
        private var onLoginRequested: () -> Unit = {}

        private var language: String? = ""

        private var metricsService: MetricsService? = null

        private var accessToken: String? = ""

        internal var onAnalyticsEvent: (String, Map<String, String>) -> Unit = { _, _ -> }

        /**
         * Copies every argument into the companion, then launches the activity from the caller's
         * activity. The timeout is read from configService only at this moment.
         */
        fun start(
            consentId: String,
            integratorId: String,
            isResurfaced: Boolean,
            purposeToHighlight: String?,
            darkModeEnabled: Boolean?,
            onPrivacyGateFinished: () -> Unit,
            onLoginRequested: () -> Unit,
            onAnalyticsEvent: (String, Map<String, String>) -> Unit,
            configService: ConfigService,
            activity: Activity,
            language: String?,
            metricsService: MetricsService,
            accessToken: String?
        ) {
            this.consentId = consentId
            this.integratorId = integratorId
            this.language = language
            this.isResurface = isResurfaced
            this.purposeToHighlight = purposeToHighlight
            this.darkModeEnabled = darkModeEnabled
            privacyGateTimeout = configService.webViewTimeout

            this.onPrivacyGateFinished = onPrivacyGateFinished
            this.onLoginRequested = onLoginRequested

            this.onAnalyticsEvent = onAnalyticsEvent
            this.accessToken = accessToken
            this.metricsService = metricsService

            val webViewIntent = Intent(activity, WebViewActivity::class.java)
            activity.startActivity(webViewIntent)
        }
    }
}
