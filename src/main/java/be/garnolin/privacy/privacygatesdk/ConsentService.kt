/*
 * Shows the privacy-gate web view and suspends the caller until the gate's flow ends.
 * collectConsent does this only when the cached consent is not valid, while resurface always does
 * it. A single continuation is passed through every callback. Finishing the gate refreshes consent
 * and resumes the caller. A login request runs the app's login and then either reopens the gate or
 * resumes the caller, depending on the token and the refreshed consent. The refresh and login work
 * runs in new coroutines on Dispatchers.Default. If one of them throws, the error is logged and
 * the caller is resumed as if the flow had ended.
 */
package be.garnolin.privacy.privacygatesdk

import android.app.Activity
import android.util.Log

import be.garnolin.privacy.privacygatesdk.client.metrics.ErrorMessage
import be.garnolin.privacy.privacygatesdk.observability.MetricsService
import be.garnolin.privacy.privacygatesdk.ui.WebViewActivity

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ConsentService(
    private val integratorId: String,
    private val language: String?,
    private val consentCache: ConsentCache,
    private val consentIdResolver: ConsentIdResolver,
    private val configService: ConfigService,
    private val metricsService: MetricsService,
    private val privacyGateSdkRequiredInterface: PrivacyGateSdkRequiredInterface,
) {
    /**
     * Inside this class, this member shadows the package-level exceptionHandler, so only this one
     * is used by resumingHandler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Log.e("PRIVACY_GATE_SDK", "failed to refresh consent", exception)
    }

    private fun resumingHandler(sdkClientCoroutine: Continuation<Unit>) =
        CoroutineExceptionHandler { context, exception ->
            exceptionHandler.handleException(context, exception)
            // The caller goes on with the consent it has, as after a failed fetch; the app's callers
            // have no handler for a failure. A continuation already resumed is left as it is.
            runCatching { sdkClientCoroutine.resumeWith(Result.success(Unit)) }
        }

    suspend fun collectConsent(
        activity: Activity,
        accessToken: String?,
        openModalOptions: OpenModalOptions?,
    ) {
        // The consent is looked up for the current consent id and the given token, which may be
        // null.
        val consent = consentCache.getConsent(consentIdResolver.consentId, accessToken)
        // When the consent is valid, the caller returns at once and no UI is shown.
        if (consent.hasValidConsent) return
        // The caller stays suspended until a gate callback resumes this continuation. A null
        // OpenModalOptions or a null darkModeEnabled both mean no dark mode.
        return suspendCoroutine { sdkClientCoroutine ->
            openPrivacyGate(false, activity, language, accessToken, sdkClientCoroutine, null, openModalOptions?.darkModeEnabled == true)
        }
    }

    /**
     * Unlike collectConsent, this skips the consent check and opens the gate as resurfaced,
     * optionally with a purpose highlighted.
     */
    suspend fun resurface(activity: Activity, accessToken: String?, openModalOptions: OpenModalOptions?) =
        suspendCoroutine { sdkClientCoroutine ->
            val purposeToHighlight = openModalOptions?.purposeToHighlight
            openPrivacyGate(true, activity, language, accessToken, sdkClientCoroutine, purposeToHighlight, openModalOptions?.darkModeEnabled == true)
        }

    private fun openPrivacyGate(
        isResurfaced: Boolean,
        activity: Activity,
        language: String?,
        accessToken: String?,
        sdkClientCoroutine: Continuation<Unit>,
        purposeToHighlight: String?,
        darkModeEnabled: Boolean,
    ) {
        // The consent id is read from the resolver each time the gate opens, not captured once.
        WebViewActivity.start(
            consentId = consentIdResolver.consentId,
            integratorId = integratorId,
            isResurfaced = isResurfaced,
            purposeToHighlight = purposeToHighlight,
            darkModeEnabled = darkModeEnabled,
            onPrivacyGateFinished = { refreshConsent(sdkClientCoroutine, accessToken) },
            onLoginRequested = { startLogin(activity, sdkClientCoroutine, darkModeEnabled) },
            onAnalyticsEvent = { eventName, eventBody ->
                privacyGateSdkRequiredInterface.onAnalyticsEvent(eventName, eventBody)
            },
            configService = configService,
            activity = activity,
            language = language,
            metricsService = metricsService,
            accessToken = accessToken,
        )
    }

    /**
     * When this coroutine completes normally, it resumes the caller once; on a failure,
     * resumingHandler resumes the caller instead.
     */
    private fun refreshConsent(sdkClientCoroutine: Continuation<Unit>, accessToken: String?) {
        CoroutineScope(Dispatchers.Default + resumingHandler(sdkClientCoroutine)).launch {
            val consent = consentCache.refreshConsent(consentIdResolver.consentId, accessToken)

            // An invalid refreshed consent is counted and replaced by a minimal cached consent.
            // The caller is still resumed normally and gets no failure.
            if (!consent.hasValidConsent) {
                metricsService.countError(ErrorMessage.REFRESHED_CONSENT_IS_INVALID_ERROR)
                consentCache.cacheMinimalConsent()
            }

            sdkClientCoroutine.resumeWith(Result.success(Unit))
        }
    }

    private fun startLogin(activity: Activity, sdkClientCoroutine: Continuation<Unit>, darkModeEnabled: Boolean) {
        CoroutineScope(Dispatchers.Default + resumingHandler(sdkClientCoroutine)).launch {
            val doLoginResult = privacyGateSdkRequiredInterface.doLogin(activity)
            if (loginWasCancelled(doLoginResult)) {
                // A cancelled login reopens the gate with a null access token, not the token it
                // was first opened with.
                openPrivacyGate(false, activity, language, null, sdkClientCoroutine, null, darkModeEnabled)
                return@launch
            }
            // For example, if doLogin returns token "t", consent is refreshed with "t" before
            // deciding whether to resume the caller.
            return@launch refreshConsentAfterLogin(doLoginResult, activity, sdkClientCoroutine, darkModeEnabled)
        }
    }

    private suspend fun refreshConsentAfterLogin(
        doLoginResult: PrivacyGateSdkLoginResult,
        activity: Activity,
        sdkClientCoroutine: Continuation<Unit>,
        darkModeEnabled: Boolean,
    ) {
        // The refresh uses the new login token, so the result can differ from the consent checked
        // before login.
        val consent = consentCache.refreshConsent(consentIdResolver.consentId, doLoginResult.accessToken)

        when {
            consent.hasValidConsent -> {
                Log.d("PRIVACY_GATE_SDK", "Valid consent found after login")
                sdkClientCoroutine.resumeWith(Result.success(Unit))
            }

            else -> {
                // Reopening the gate with the login token keeps the same continuation. The caller
                // therefore stays suspended until the gate finishes or a later login yields valid
                // consent.
                Log.d("PRIVACY_GATE_SDK", "Invalid consent after login, opening privacy-gate again")
                openPrivacyGate(
                    false,
                    activity,
                    language,
                    doLoginResult.accessToken,
                    sdkClientCoroutine,
                    null,
                    darkModeEnabled,
                )
            }
        }
    }

    /**
     * Cancellation is recognised only by a null access token. Any non-null token counts as a
     * completed login.
     */
    private fun loginWasCancelled(doLoginResult: PrivacyGateSdkLoginResult) =
        doLoginResult.accessToken == null
}
