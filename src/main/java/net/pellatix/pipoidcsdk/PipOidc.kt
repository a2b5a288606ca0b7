/*
 * Exposes the app's sign-in calls over one OIDC and app configuration: session checks, single
 * sign-on across apps, logout, refresh token handover and custom-tab login. Endpoints come from
 * parameters(), which resolves them once and caches them. Network work goes through OidcService,
 * and each call maps the service's result types to the public ones. Login, SSO and logout results
 * reach the app through callbacks kept in fields. A custom-tab login therefore spans
 * showLoginCustomTab, onCustomTabCallbackDeeplink and onCustomTabLoginResult. The companion object
 * forwards each app call to PipOidcSdk.pipOidc.
 */
package net.pellatix.pipoidcsdk

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.WebView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.net.URI
import java.net.URL
import kotlin.concurrent.thread
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.pellatix.pipoidcsdk.api.RequestInfo
import net.pellatix.pipoidcsdk.chrometabs.ChromeTabResult
import net.pellatix.pipoidcsdk.client.CheckSsoResult
import net.pellatix.pipoidcsdk.client.NoSessionsDetected
import net.pellatix.pipoidcsdk.client.SessionsDetected
import net.pellatix.pipoidcsdk.client.oidc.DiscoveryDocumentClient
import net.pellatix.pipoidcsdk.client.oidc.OidcRestClient
import net.pellatix.pipoidcsdk.client.oidc.UserInfoResponse
import net.pellatix.pipoidcsdk.client.telemetry.Meta
import net.pellatix.pipoidcsdk.client.telemetry.TelemetryClient
import net.pellatix.pipoidcsdk.controller.SsoLogoutWarningDialogController
import net.pellatix.pipoidcsdk.controller.SsoMultipleSessionDialogController
import net.pellatix.pipoidcsdk.controller.SsoSingleSessionDialogController
import net.pellatix.pipoidcsdk.model.CheckSessionResult
import net.pellatix.pipoidcsdk.model.NoSessionReason
import net.pellatix.pipoidcsdk.model.PipSession
import net.pellatix.pipoidcsdk.model.PkceData
import net.pellatix.pipoidcsdk.model.Userinfo
import net.pellatix.pipoidcsdk.model.ValidSessionResult
import net.pellatix.pipoidcsdk.model.config.AppConfiguration
import net.pellatix.pipoidcsdk.model.config.Country
import net.pellatix.pipoidcsdk.model.config.InternalSdkConfiguration
import net.pellatix.pipoidcsdk.model.config.OidcConfiguration
import net.pellatix.pipoidcsdk.model.config.SdkConfigurationParameters
import net.pellatix.pipoidcsdk.repository.PipOidcTokensStorageRepository
import net.pellatix.pipoidcsdk.repository.RefreshBackoffManager
import net.pellatix.pipoidcsdk.repository.SsoSessionRepository
import net.pellatix.pipoidcsdk.result.CodeExchangeResult
import net.pellatix.pipoidcsdk.result.HandoverRefreshTokenResult
import net.pellatix.pipoidcsdk.result.LoginResult
import net.pellatix.pipoidcsdk.result.NonInteractiveLoginResult
import net.pellatix.pipoidcsdk.result.SdkCallResult
import net.pellatix.pipoidcsdk.result.SsoLoginResult
import net.pellatix.pipoidcsdk.result.TokensResult
import net.pellatix.pipoidcsdk.service.AnalyticsService
import net.pellatix.pipoidcsdk.service.DiscoveryDocumentLoadException
import net.pellatix.pipoidcsdk.service.MissingWebViewPackageException
import net.pellatix.pipoidcsdk.service.OidcWebViewBuilder
import net.pellatix.pipoidcsdk.service.PipOidcAnalyticsDelegate
import net.pellatix.pipoidcsdk.service.SsoBackoffManager
import net.pellatix.pipoidcsdk.service.SsoSessionService
import net.pellatix.pipoidcsdk.service.oidc.AccessTokenState
import net.pellatix.pipoidcsdk.service.oidc.LogoutResult
import net.pellatix.pipoidcsdk.service.oidc.RefreshResult
import net.pellatix.pipoidcsdk.service.oidc.OidcService
import net.pellatix.pipoidcsdk.service.oidc.UserinfoResult
import net.pellatix.pipoidcsdk.ui.Appearance
import okhttp3.HttpUrl.Companion.toHttpUrl
import net.pellatix.pipoidcsdk.model.LoginResult as AppLoginResult
import net.pellatix.pipoidcsdk.result.LogoutResult as SdkLogoutResult
import net.pellatix.pipoidcsdk.service.oidc.SsoLoginResult as AppSsoLoginResult

/**
 * One configured SDK: its services wired from the configuration, and the calls an app makes.
 * Blocking work runs on the IO dispatcher inside the caller's coroutine context.
 */
class PipOidc(
    oidcConfiguration: OidcConfiguration,
    appConfiguration: AppConfiguration,
    delegate: PipOidcAnalyticsDelegate?,
    context: Context,
) {
    /**
     * Every service here gets the application context, not the context the caller passed in.
     */
    private val appContext = context.applicationContext
    private val configuration = InternalSdkConfiguration(oidcConfiguration, appConfiguration)
    private val clientId = configuration.clientId
    private val appConfiguration = appConfiguration
    /**
     * A configured custom callback URI wins. Otherwise the URI is the SDK's callback prefix
     * followed by the client id. The same URI goes into the login URL and into the code exchange,
     * and OAuth needs the two to match.
     */
    private val callbackUri: URI = configuration.customCallbackUri ?: URI(PipOidcSdk.PIP_CALLBACK_PREFIX + clientId)
    /**
     * Discovery documents are kept in a directory under the app's cache directory.
     */
    private val discoveryDocumentClient = DiscoveryDocumentClient(File(appContext.cacheDir, "pipoidc-discovery"))
    // The telemetry API stands beside the sign-in server's endpoints.
    private val telemetryClient = TelemetryClient(
        File(appContext.cacheDir, "pipoidc-telemetry"),
        when (oidcConfiguration) {
            is OidcConfiguration.DpgClientConfiguration -> "${oidcConfiguration.baseUrl}/pipoidc-sdk-api/"
            is OidcConfiguration.ExternalClientConfiguration -> URL(oidcConfiguration.discoveryDocumentUrl, "/pipoidc-sdk-api/").toString()
        }.toHttpUrl()
    )
    /**
     * The session repository is keyed by the app country's name and reports to telemetry.
     */
    private val ssoSessionService = SsoSessionService(
        SsoSessionRepository(appContext, configuration.appCountry.name, telemetryClient),
        appConfiguration.name
    )
    private val ssoBackoffManager = SsoBackoffManager(appContext)
    private val analyticsService = AnalyticsService(delegate)
    /**
     * Gets parameters as a function reference, so resolving the endpoints is left to the client's
     * calls and not done while this object is built.
     */
    private val oidcRestClient = OidcRestClient(clientId, ::parameters)
    /**
     * Token storage for the old client id is passed only when one is configured, and null
     * otherwise.
     */
    private val oidcService = OidcService(
        clientId = clientId,
        callbackUri = callbackUri,
        oidcClient = oidcRestClient,
        ssoSessionService = ssoSessionService,
        ssoBackoffManager = ssoBackoffManager,
        analyticsService = analyticsService,
        pipOidcTokensStorageRepository = PipOidcTokensStorageRepository(appContext, clientId),
        refreshBackoffManager = RefreshBackoffManager(appContext),
        oldClientIdPipOidcTokensStorageRepository = configuration.oldClientId?.let { PipOidcTokensStorageRepository(appContext, it) },
    )
    private val oidcWebViewBuilder = OidcWebViewBuilder(delegate, oidcService, clientId, callbackUri)

    /**
     * Holds the PKCE verifier and the result callback of the custom-tab login in progress, or null
     * when there is none. A new login replaces it, and the first result delivered clears it.
     */
    private var pendingLogin: Pair<String, (LoginResult) -> Unit>? = null
    /**
     * Set by showSsoSessionDialog. Results from the dialog controllers go to whichever callback
     * was set last.
     */
    private var ssoResultCallback: ((AppSsoLoginResult) -> Unit)? = null
    /**
     * Set by logout and read by logoutHandler, which may run later from the warning dialog.
     */
    private var logoutResultCallback: ((LogoutResult) -> Unit)? = null

    init {
        // Telemetry is set up on a plain background thread so that construction does not wait for
        // it. A missing app version is sent as an empty string.
        thread {
            telemetryClient.init(Meta(clientId, SDK_VERSION, appConfiguration.version ?: "", null, null))
        }
    }

    /**
     * The external client's endpoints come from its discovery document, loaded on first use;
     * throws DiscoveryDocumentLoadException when it can't be had.
     */
    @Synchronized
    private fun parameters(): SdkConfigurationParameters = configuration.parameters
        ?: SdkConfigurationParameters(
            configuration.customCallbackUri!!,
            discoveryDocumentClient.getDiscoveryDocument(configuration.discoveryDocumentUrl!!)
                ?: throw DiscoveryDocumentLoadException("No discovery document")
        ).also { configuration.parameters = it }

    /**
     * Meant only for failure results, because the cast throws on anything else. It returns the
     * failure's exception, or wraps its message; for example, the message "timeout" with no
     * exception gives RuntimeException("timeout").
     */
    private val SdkCallResult.cause: Exception
        get() = (this as SdkCallResult.Failure).let { it.exception ?: RuntimeException(it.message) }

    /** Tokens, refreshed when expired; on network and unknown failures the last known ones come along. */
    suspend fun getValidSession(coroutineContext: CoroutineContext = EmptyCoroutineContext): ValidSessionResult =
        withContext(coroutineContext + Dispatchers.IO) {
            val tokens = try {
                // parameters() runs first, so a discovery failure is reported as UnknownException
                // with no tokens. Any other exception is not caught here.
                parameters()
                oidcService.getValidTokens()
            } catch (e: DiscoveryDocumentLoadException) {
                return@withContext ValidSessionResult.Failure.UnknownException(null, null, null, e.message, e)
            }
            when (tokens) {
                is TokensResult.Success -> ValidSessionResult.Success(tokens.accessToken, tokens.userinfoToken, tokens.userinfo)
                is TokensResult.NoValidTokens -> ValidSessionResult.Failure.NotLoggedIn(tokens.cause)
                is TokensResult.RateLimitExceeded -> ValidSessionResult.Failure.RateLimitExceeded(tokens.backoffUntil, tokens.cause)
                is TokensResult.NetworkFailure ->
                    ValidSessionResult.Failure.NetworkFailure(tokens.accessToken, tokens.userinfoToken, tokens.userinfo, tokens.cause)
                is TokensResult.UnknownFailure ->
                    ValidSessionResult.Failure.UnknownException(tokens.accessToken, tokens.userinfoToken, tokens.userinfo, tokens.message, tokens.cause)
            }
        }

    /** Local check of the stored tokens, no network call. */
    fun checkSession(): CheckSessionResult = when (val state = oidcService.getAccessTokenState()) {
        is AccessTokenState.Valid -> CheckSessionResult.LoggedIn(state.userinfo)
        is AccessTokenState.Expired -> CheckSessionResult.Expired(state.expiredSince, state.userinfo)
        // No stored access token reads as logged out, without any network call.
        AccessTokenState.NoAccessToken -> CheckSessionResult.LoggedOut()
    }

    /**
     * Looks for sessions of other apps that the server still knows, unless this app is logged in
     * or the user turned SSO down recently.
     */
    suspend fun checkSso(coroutineContext: CoroutineContext = EmptyCoroutineContext): CheckSsoResult =
        withContext(coroutineContext + Dispatchers.IO) {
            try {
                parameters()
                val sessions = when {
                    // The valid-token check comes before the backoff check, so ALREADY_LOGGED_IN
                    // wins when both apply. Both return before any sessions are asked for.
                    oidcService.getAccessTokenState() is AccessTokenState.Valid -> return@withContext NoSessionsDetected(NoSessionReason.ALREADY_LOGGED_IN)
                    ssoBackoffManager.isSsoBackoffActive() -> return@withContext NoSessionsDetected(NoSessionReason.SSO_BACKOFF_ACTIVE)
                    else -> oidcService.getActiveSessions(ssoSessionService.getSessions().toList()).toSet()
                }
                // Sessions are deduplicated as a set first. For example, three entries of which
                // two are equal give MultipleSessionsDetected with two sessions.
                when (sessions.size) {
                    0 -> NoSessionsDetected(NoSessionReason.NO_SESSION_FOUND)
                    1 -> SessionsDetected.OneSessionDetected(sessions.first())
                    else -> SessionsDetected.MultipleSessionsDetected(sessions)
                }
            } catch (e: Exception) {
                // Any exception, including a discovery load failure, reads as no session found,
                // with the exception attached.
                NoSessionsDetected(NoSessionReason.NO_SESSION_FOUND, e)
            }
        }

    /**
     * One session is logged in first and the dialog asks whether to keep it; several sessions are
     * offered for a choice. Choosing another address gives StartNewLogin.
     */
    fun showSsoSessionDialog(
        activity: FragmentActivity,
        appearance: Appearance,
        sessionsDetected: SessionsDetected,
        resultCallback: (AppSsoLoginResult) -> Unit,
    ) {
        // Kept for handleSessionDialogResult, which both dialog paths and the new-login choice
        // report through.
        ssoResultCallback = resultCallback
        val onNewLogin = { handleSessionDialogResult(SsoLoginResult.StartNewLogin()) }
        val onLoginResult = { result: NonInteractiveLoginResult -> handleSessionDialogResult(result.toSsoLoginResult()) }
        when (sessionsDetected) {
            is SessionsDetected.OneSessionDetected -> {
                val session = sessionsDetected.session
                // Blocks the calling thread while the single session's silent login runs on the IO
                // dispatcher.
                val result = runBlocking(Dispatchers.IO) {
                    oidcService.nonInteractiveLogin(PipParameters.SdkLoginType.APP_TO_APP, pipSession = session)
                }
                // A dialog is shown only when the silent login succeeded. Any other result goes
                // straight to the callback without a dialog.
                if (result is NonInteractiveLoginResult.Success) {
                    SsoSingleSessionDialogController(session, result, onNewLogin, ssoBackoffManager, ssoSessionService, onLoginResult)
                        .showDialog(activity)
                } else {
                    onLoginResult(result)
                }
            }
            is SessionsDetected.MultipleSessionsDetected ->
                SsoMultipleSessionDialogController(sessionsDetected.sessions, oidcService, ssoBackoffManager, onNewLogin, ssoSessionService, onLoginResult)
                    .showDialog(activity)
        }
    }

    /**
     * NotLoggedIn becomes NoSession, and a discovery load failure counts as an unknown failure.
     */
    private fun NonInteractiveLoginResult.toSsoLoginResult(): SsoLoginResult = when (this) {
        is NonInteractiveLoginResult.Success -> SsoLoginResult.Success(accessToken, userinfoToken, userinfo)
        is NonInteractiveLoginResult.NetworkFailure -> SsoLoginResult.NetworkFailure(exception)
        is NonInteractiveLoginResult.NotLoggedIn -> SsoLoginResult.NoSession(message)
        is NonInteractiveLoginResult.TokenExchangeFailure -> SsoLoginResult.TokenExchangeFailure(message, exception)
        is NonInteractiveLoginResult.UnknownFailure -> SsoLoginResult.UnknownFailure(message, exception)
        is NonInteractiveLoginResult.DiscoveryDocumentLoadFailure -> SsoLoginResult.UnknownFailure(message, exception)
    }

    internal fun handleSessionDialogResult(loginResult: SsoLoginResult) {
        // With no callback set, the result is dropped. The callback stays set after it is called.
        ssoResultCallback?.invoke(
            when (loginResult) {
                is SsoLoginResult.Success -> AppSsoLoginResult.Success(loginResult.accessToken, loginResult.userinfoToken, loginResult.userinfo)
                is SsoLoginResult.StartNewLogin -> AppSsoLoginResult.StartNewLogin()
                is SsoLoginResult.CanceledByUser -> AppSsoLoginResult.CanceledByUser()
                is SsoLoginResult.NetworkFailure -> AppSsoLoginResult.Failure.NetworkFailure(loginResult.cause)
                is SsoLoginResult.NoSession -> AppSsoLoginResult.Failure.NoSessionException(loginResult.cause)
                is SsoLoginResult.TokenExchangeFailure -> AppSsoLoginResult.Failure.TokenExchangeFailedException(loginResult.cause)
                is SsoLoginResult.UnknownFailure, is SsoLoginResult.DiscoveryDocumentLoadFailure ->
                    AppSsoLoginResult.Failure.UnknownException(loginResult.cause)
            }
        )
    }

    internal fun handleSessionSelected(selectedSession: PipSession, backoffSso: Boolean) {
        // Logs in the chosen session on the calling thread.
        val result = oidcService.loginPipSession(selectedSession)
        // Success clears the SSO backoff. A failure sets the backoff only when backoffSso is true;
        // otherwise the next checkSso is not held back.
        if (result is SsoLoginResult.Success) {
            ssoBackoffManager.resetSsoBackoff()
        } else if (backoffSso) {
            ssoBackoffManager.setSsoBackoff()
        }
        handleSessionDialogResult(result)
    }

    /** Reads the user's claims from the userinfo endpoint with a valid access token. */
    suspend fun getUserinfo(coroutineContext: CoroutineContext = EmptyCoroutineContext): UserinfoResult =
        withContext(coroutineContext + Dispatchers.IO) {
            // The userinfo endpoint is called only after valid tokens are found. The account id
            // falls back to its alias, and first and last name fall back to theirs as well. A
            // missing userinfo token becomes an empty string.
            when (val tokens = oidcService.getValidTokens()) {
                is TokensResult.Success -> when (val response = oidcRestClient.getUserInfo(tokens.accessToken)) {
                    is UserInfoResponse.Success -> UserinfoResult.Success(
                        tokens.userinfoToken ?: "",
                        Userinfo(
                            (response.accountId ?: response.accountIdAlias).toString(),
                            response.email,
                            true,
                            response.firstName ?: response.firstNameAlias,
                            response.lastName ?: response.lastNameAlias,
                            response.gender,
                            response.birthdate,
                            response.country,
                            response.postalCode,
                            null
                        )
                    )
                    is UserInfoResponse.Failure.NetworkFailure -> UserinfoResult.Failure.NetworkFailure(response.exception ?: RuntimeException(response.message))
                    is UserInfoResponse.Failure.NotLoggedIn -> UserinfoResult.Failure.NotLoggedIn()
                    is UserInfoResponse.Failure -> UserinfoResult.Failure.UnknownException(response.message, response.exception)
                }
                is TokensResult.NetworkFailure -> UserinfoResult.Failure.NetworkFailure(tokens.cause)
                is TokensResult.NoValidTokens -> UserinfoResult.Failure.NotLoggedIn()
                else -> UserinfoResult.Failure.UnknownException(tokens.cause.message, tokens.cause)
            }
        }

    /** Ends the session on the server, then locally; being logged out already counts as success. */
    suspend fun logoutNonInteractive(coroutineContext: CoroutineContext = EmptyCoroutineContext): LogoutResult =
        withContext(coroutineContext + Dispatchers.IO) {
            // Ok is the only result that publishes the logout analytics event. NotLoggedIn is also
            // reported as success, but without the event.
            when (val result = oidcService.logout()) {
                is SdkLogoutResult.Ok -> LogoutResult.Success().also { analyticsService.publishLogoutSuccessEvent(clientId) }
                is SdkLogoutResult.NotLoggedIn -> LogoutResult.Success()
                is SdkLogoutResult.CanceledByUser -> LogoutResult.CanceledByUser()
                is SdkLogoutResult.NetworkFailure -> LogoutResult.Failure.NetworkFailure(result.cause)
                else -> LogoutResult.Failure.UnknownException(result.cause)
            }
        }

    /**
     * When the session is shared with other apps, the user is warned first that they are logged
     * out there too; the warning needs a FragmentActivity.
     */
    fun logout(activity: Activity, resultCallback: (LogoutResult) -> Unit, appearance: Appearance) {
        // Stored first so that logoutHandler can report the result, including when the warning
        // dialog calls it later.
        logoutResultCallback = resultCallback
        // Blocks the caller to get valid tokens. Any result other than success counts as no
        // tokens, and the logout then goes ahead without a warning.
        val tokens = runBlocking(Dispatchers.IO) { oidcService.getValidTokens() } as? TokensResult.Success
        if (tokens != null && ssoSessionService.getSsoSessionForToken(tokens.accessToken) != null) {
            // The warning is shown only when the current access token belongs to a shared SSO
            // session. The dialog's action calls PipOidcSdk.logoutHandler(true).
            SsoLogoutWarningDialogController { PipOidcSdk.logoutHandler(true) }.show(activity as FragmentActivity)
        } else {
            logoutHandler(true)
        }
    }

    internal fun logoutHandler(doLogout: Boolean) {
        // false reports CanceledByUser without touching the session. true blocks the calling
        // thread until the non-interactive logout finishes.
        val result = if (doLogout) runBlocking { logoutNonInteractive() } else LogoutResult.CanceledByUser()
        logoutResultCallback?.invoke(result)
    }

    /**
     * Hands a refresh token of the app's own storage to the SDK, which keeps its valid tokens if
     * it has them.
     */
    suspend fun refreshTokens(refreshToken: String, coroutineContext: CoroutineContext = EmptyCoroutineContext): RefreshResult =
        withContext(coroutineContext + Dispatchers.IO) {
            // A rate limit keeps its backoff time. Every result not listed here becomes
            // UnknownException.
            when (val result = oidcService.handoverPipTokens(refreshToken)) {
                is HandoverRefreshTokenResult.Success -> RefreshResult.Success(result.accessToken, result.userinfoToken, result.userinfo)
                is HandoverRefreshTokenResult.NetworkFailure -> RefreshResult.Failure.NetworkFailure(result.cause)
                is HandoverRefreshTokenResult.RateLimitExceeded -> RefreshResult.Failure.RateLimitExceeded(result.backoffUntil, result.cause)
                else -> RefreshResult.Failure.UnknownException(result.cause)
            }
        }

    /**
     * Opens the login page in a custom tab; the redirect to the callback URI comes back through
     * onCustomTabCallbackDeeplink.
     */
    suspend fun showLoginCustomTab(
        activity: Activity,
        requestInfo: RequestInfo.Interactive,
        coroutineContext: CoroutineContext,
        resultCallback: (AppLoginResult) -> Unit,
    ) {
        // A fresh PKCE pair is made for each login: the challenge goes into the URL, and the
        // verifier is kept in pendingLogin for the code exchange.
        val pkceData = PkceData()
        // Wraps the app's callback so that internal results are mapped to the public ones when
        // they are delivered.
        val appCallback = { result: LoginResult -> resultCallback(result.toAppLoginResult()) }
        // Building the URL may load the discovery document, so it runs on IO. A load failure is
        // reported at once, and no login is left pending.
        val loginUrl = try {
            withContext(coroutineContext + Dispatchers.IO) { createLoginUrl(pkceData, PipParameters.SdkLoginType.CUSTOM_TAB, requestInfo) }
        } catch (e: DiscoveryDocumentLoadException) {
            appCallback(LoginResult.DiscoveryDocumentLoadFailure(e))
            return
        }
        // Set before the tab opens, so a redirect that arrives later finds the verifier. It
        // replaces any earlier pending login.
        pendingLogin = pkceData.verifier to appCallback
        // Opened needs no action, because the result arrives with the redirect. If no activity can
        // show the tab, the pending login ends with NoCustomTabOrWebViewFailure.
        startCustomTabLogin(activity, loginUrl, android.R.color.white).collect { result ->
            if (result is ChromeTabResult.Failure) {
                onCustomTabLoginResult(LoginResult.NoCustomTabOrWebViewFailure(MissingWebViewPackageException(result.exception.message)))
            }
        }
    }

    /**
     * Maps internal login results to the public ones. Unknown failures and discovery failures both
     * become UnknownException.
     */
    private fun LoginResult.toAppLoginResult(): AppLoginResult = when (this) {
        is LoginResult.Success -> AppLoginResult.Success(accessToken, userinfoToken, userinfo)
        is LoginResult.CanceledByUser -> AppLoginResult.Failure.LoginCanceled(cause)
        is LoginResult.LoginRequired -> AppLoginResult.Failure.LoginRequired(cause)
        is LoginResult.NoRegistrationAllowed -> AppLoginResult.Failure.NoRegistrationAllowed(cause)
        is LoginResult.ExternalUrlFailure -> AppLoginResult.Failure.ExternalUrlException(cause)
        is LoginResult.NoCustomTabOrWebViewFailure -> AppLoginResult.Failure.NoCustomTabOrWebViewException(cause)
        is LoginResult.TokenExchangeFailure -> AppLoginResult.Failure.TokenExchangeFailedException(cause)
        is LoginResult.NetworkFailure -> if (isOnline(appContext)) {
            // Connectivity is checked when the result is mapped. With a connected network the
            // result stays a network failure; otherwise it becomes NoInternet.
            AppLoginResult.Failure.NetworkFailure(cause)
        } else {
            AppLoginResult.Failure.NoInternet(cause)
        }
        is LoginResult.UnknownFailure, is LoginResult.DiscoveryDocumentLoadFailure -> AppLoginResult.Failure.UnknownException(cause)
    }

    private fun createLoginUrl(pkceData: PkceData, sdkLoginType: PipParameters.SdkLoginType, requestInfo: RequestInfo.Interactive): URL {
        // Builds an authorization-code request with a PKCE S256 challenge. The SDK parameters tell
        // the server the login type, the SDK version and the appearance name in lower case.
        val builder = Uri.parse(parameters().authorizationEndpoint.toString()).buildUpon()
            .appendQueryParameter("client_id", clientId)
            .appendQueryParameter("redirect_uri", callbackUri.toString())
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("scope", "openid email profile address phone")
            .appendQueryParameter("code_challenge", pkceData.challenge)
            .appendQueryParameter("code_challenge_method", "S256")
            .appendQueryParameter(PipParameters.SDK_LOGIN_TYPE, sdkLoginType.name)
            .appendQueryParameter(PipParameters.SDK_VERSION, SDK_VERSION)
            .appendQueryParameter(PipParameters.APPEARANCE, requestInfo.appearance.name.lowercase())
        // The app version is added only when it is set.
        appConfiguration.version?.let { builder.appendQueryParameter(PipParameters.APP_VERSION, it) }
        // Extra parameters are appended last. appendQueryParameter adds and does not replace, so a
        // key that is already present appears twice.
        requestInfo.additionalQueryParameters?.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return URL(builder.build().toString())
    }

    /**
     * A cold flow: nothing opens until it is collected.
     */
    internal fun startCustomTabLogin(context: Context, loginUrl: URL, @ColorRes closeButtonColor: Int): Flow<ChromeTabResult> = flow {
        try {
            val customTabsIntent = CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context, closeButtonColor))
                .build()
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            customTabsIntent.launchUrl(context, Uri.parse(loginUrl.toString()))
            emit(ChromeTabResult.Opened)
        } catch (e: ActivityNotFoundException) {
            // No activity can handle the intent, and that is reported as a Failure item in the
            // flow, not thrown.
            emit(ChromeTabResult.Failure(e))
        }
    }

    /**
     * The redirect carries a code, exchanged here off the main thread, or an OAuth error.
     */
    internal fun onCustomTabCallbackDeeplink(callbackUri: Uri) {
        // Without a pending login the redirect is ignored, for example when it arrives a second
        // time.
        val codeVerifier = pendingLogin?.first ?: return
        val code = callbackUri.getQueryParameter("code")
        val error = callbackUri.getQueryParameter("error")
        // The description falls back to the error code. For example, error=login_required on its
        // own gives LoginRequired("login_required").
        val description = callbackUri.getQueryParameter("error_description") ?: error
        Log.d(PipOidcSdk.LOG_TAG, "Custom tab callback, error: $error")
        // A code wins over an error when both are present.
        when {
            // The exchange runs on a new thread, so the result callback is invoked on that thread
            // and not on the caller's.
            code != null -> thread {
                onCustomTabLoginResult(
                    when (val result = oidcService.exchangeCodeForTokens(code, codeVerifier, this.callbackUri)) {
                        is CodeExchangeResult.Success -> LoginResult.Success(result.accessToken, result.userinfoToken, result.userinfo)
                        is CodeExchangeResult.NetworkFailure -> LoginResult.NetworkFailure(result.exception)
                        is CodeExchangeResult.UserinfoFailure -> LoginResult.TokenExchangeFailure(result.message!!, result.exception)
                        is CodeExchangeResult.UnknownFailure -> LoginResult.TokenExchangeFailure(result.message!!, result.exception)
                    }
                )
            }
            error == "access_denied" || error == "login_canceled" -> onCustomTabLoginResult(LoginResult.CanceledByUser())
            error == "login_required" -> onCustomTabLoginResult(LoginResult.LoginRequired(description!!))
            error == "account_selection_required" -> onCustomTabLoginResult(LoginResult.NoRegistrationAllowed())
            else -> onCustomTabLoginResult(LoginResult.UnknownFailure("Login failed: $description", null))
        }
    }

    internal fun onCustomTabLoginResult(loginResult: LoginResult) {
        // pendingLogin is cleared before the callback runs, so only the first result of a login
        // reaches the app and later ones are dropped.
        val callback = pendingLogin?.second ?: return
        pendingLogin = null
        callback(loginResult)
    }

    /**
     * The web-view login path: the caller supplies the verifier and the callback, and pendingLogin
     * is not used.
     */
    internal fun buildLoginWebView(
        activity: Activity,
        loginUrl: URL,
        codeVerifier: String,
        resultCallback: (LoginResult) -> Unit,
    ): WebView = oidcWebViewBuilder.createWebView(activity, loginUrl, codeVerifier, resultCallback)

    /** The app's settings for init; baseUrl points the SDK at its sign-in server. */
    class Settings {
        // clientId and baseUrl default to empty and are meant to be set in init's block. An empty
        // base URL makes URL() throw in init.
        var clientId: String = ""
        var baseUrl: String = ""
        var countryCode: String = Country.NL.name
        var analyticsDelegate: PipOidcAnalyticsDelegate? = null
        var appSiteName: String = ""
        @DrawableRes var appSiteLogo: Int = 0
        @DrawableRes var appSiteLogoDark: Int = 0
        var appVersion: String? = null
    }

    /**
     * The app calls the one configured instance through these; init configures it.
     */
    companion object {
        /**
         * Sent as the SDK version in the login URL and in the telemetry meta.
         */
        private const val SDK_VERSION = "1.0.0"

        /**
         * Applies the app's block to fresh Settings, then configures the SDK with a client
         * configuration whose third argument is null, and returns what PipOidcSdk.configure
         * returns. A country code that is not a Country constant name makes valueOf throw.
         */
        fun init(context: Context, settings: Settings.() -> Unit): PipOidc = Settings().apply(settings).let {
            PipOidcSdk.configure(
                OidcConfiguration.DpgClientConfiguration(it.clientId, URL(it.baseUrl), null),
                AppConfiguration(it.appSiteName, Country.valueOf(it.countryCode), it.appSiteLogo, it.appSiteLogoDark, it.appVersion),
                it.analyticsDelegate,
                context
            )
        }

        /**
         * This call and the ones below forward to PipOidcSdk.pipOidc. Unlike the instance methods,
         * they have no default coroutine context.
         */
        suspend fun getValidSession(coroutineContext: CoroutineContext) = PipOidcSdk.pipOidc.getValidSession(coroutineContext)

        fun checkSession() = PipOidcSdk.pipOidc.checkSession()

        suspend fun checkSso(coroutineContext: CoroutineContext) = PipOidcSdk.pipOidc.checkSso(coroutineContext)

        fun showSsoSessionDialog(
            activity: FragmentActivity,
            appearance: Appearance,
            sessionsDetected: SessionsDetected,
            resultCallback: (AppSsoLoginResult) -> Unit,
        ) = PipOidcSdk.pipOidc.showSsoSessionDialog(activity, appearance, sessionsDetected, resultCallback)

        suspend fun logoutNonInteractive(coroutineContext: CoroutineContext) = PipOidcSdk.pipOidc.logoutNonInteractive(coroutineContext)

        fun logout(activity: Activity, resultCallback: (LogoutResult) -> Unit, appearance: Appearance) =
            PipOidcSdk.pipOidc.logout(activity, resultCallback, appearance)

        suspend fun refreshTokens(refreshToken: String, coroutineContext: CoroutineContext) =
            PipOidcSdk.pipOidc.refreshTokens(refreshToken, coroutineContext)

        suspend fun showLoginCustomTab(
            activity: Activity,
            requestInfo: RequestInfo.Interactive,
            coroutineContext: CoroutineContext,
            resultCallback: (AppLoginResult) -> Unit,
        ) = PipOidcSdk.pipOidc.showLoginCustomTab(activity, requestInfo, coroutineContext, resultCallback)
    }
}
