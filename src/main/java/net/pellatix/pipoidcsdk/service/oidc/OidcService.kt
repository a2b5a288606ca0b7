/*
 * Manages an OIDC login session on the device: it loads stored tokens, checks their signed state,
 * refreshes expired ones and falls back to stored data when a refresh fails, turning each REST
 * client response into a result type for callers. The login paths (non-interactive login with
 * PKCE, code exchange, device-code polling and refresh-token handover) end by validating and
 * persisting tokens in pipOidcTokensStorageRepository, which getValidTokens, getAccessTokenState
 * and logout read back. Refresh attempts are gated by refreshBackoffManager, which is set on
 * network or unknown refresh failures and cleared on success or invalid grant. Sessions whose
 * access token carries one fixed issuer are registered in ssoSessionService, and those sessions
 * can later be used for non-interactive login. When the current client id has no tokens, tokens
 * stored under an older client id are migrated through a non-interactive login of type
 * CLIENT_CHANGE.
 */
package net.pellatix.pipoidcsdk.service.oidc

import android.util.Log
import java.io.IOException
import java.net.URI
import java.util.Date
import net.pellatix.pipoidcsdk.PipParameters
import net.pellatix.pipoidcsdk.client.oidc.CodeExchangeResponse
import net.pellatix.pipoidcsdk.client.oidc.DevicePollResponse
import net.pellatix.pipoidcsdk.client.oidc.LogoutResponse
import net.pellatix.pipoidcsdk.client.oidc.NoInteractionLoginResponse
import net.pellatix.pipoidcsdk.client.oidc.OidcRestClient
import net.pellatix.pipoidcsdk.client.oidc.RefreshResponse
import net.pellatix.pipoidcsdk.client.oidc.StartDeviceLoginResponse
import net.pellatix.pipoidcsdk.client.oidc.UserInfoResponse
import net.pellatix.pipoidcsdk.client.ooas.GetAccountInfoResult
import net.pellatix.pipoidcsdk.client.ooas.OoasClient
import net.pellatix.pipoidcsdk.model.PipSession
import net.pellatix.pipoidcsdk.model.PkceData
import net.pellatix.pipoidcsdk.model.Userinfo
import net.pellatix.pipoidcsdk.repository.PipOidcTokensStorageRepository
import net.pellatix.pipoidcsdk.repository.RefreshBackoffManager
import net.pellatix.pipoidcsdk.repository.RefreshBackoffResult
import net.pellatix.pipoidcsdk.result.CodeExchangeResult
import net.pellatix.pipoidcsdk.result.DeviceLoginResult
import net.pellatix.pipoidcsdk.result.HandoverRefreshTokenResult
import net.pellatix.pipoidcsdk.result.LoginResult
import net.pellatix.pipoidcsdk.result.LogoutResult
import net.pellatix.pipoidcsdk.result.NonInteractiveLoginResult
import net.pellatix.pipoidcsdk.result.RefreshResult
import net.pellatix.pipoidcsdk.result.SdkCallResult
import net.pellatix.pipoidcsdk.result.SsoLoginResult
import net.pellatix.pipoidcsdk.result.StartDeviceLoginResult
import net.pellatix.pipoidcsdk.result.TokensResult
import net.pellatix.pipoidcsdk.result.ValidSessionResult
import net.pellatix.pipoidcsdk.service.AnalyticsService
import net.pellatix.pipoidcsdk.service.JwtTokenParser
import net.pellatix.pipoidcsdk.service.SsoBackoffManager
import net.pellatix.pipoidcsdk.service.SsoSessionService
import net.pellatix.pipoidcsdk.service.TokenResponseException
import net.pellatix.pipoidcsdk.service.TokenState
import net.pellatix.pipoidcsdk.util.TokensValidator

private const val LOG_TAG = "PIPOIDC_MODULE"

/**
 * oldClientIdPipOidcTokensStorageRepository may be null, in which case migration and old-token
 * lookups are skipped; it follows the defaulted jwtTokenParser, so callers that omit the parser
 * must pass it by name.
 */
internal class OidcService(
    private val clientId: String,
    private val callbackUri: URI,
    private val oidcClient: OidcRestClient,
    private val ssoSessionService: SsoSessionService,
    private val ssoBackoffManager: SsoBackoffManager,
    private val analyticsService: AnalyticsService,
    private val pipOidcTokensStorageRepository: PipOidcTokensStorageRepository,
    private val refreshBackoffManager: RefreshBackoffManager,
    private val jwtTokenParser: JwtTokenParser = JwtTokenParser(),
    private val oldClientIdPipOidcTokensStorageRepository: PipOidcTokensStorageRepository?,
) {

    /**
     * Logs out only with a usable access token, and getValidTokens may refresh an expired token
     * first, so logout can cause a refresh call before the logout call. A network failure while
     * getting tokens becomes a logout network failure, while RateLimitExceeded and UnknownFailure
     * fall into the else branch and report NotLoggedIn.
     */
    fun logout(): LogoutResult {
        val tokenResult = getValidTokens()
        return when (tokenResult) {
            is TokensResult.Success -> callLogout(tokenResult.accessToken)
            is TokensResult.NoValidTokens -> LogoutResult.NotLoggedIn()
            is TokensResult.NetworkFailure -> LogoutResult.NetworkFailure(tokenResult.exception)
            else -> LogoutResult.NotLoggedIn()
        }
    }

    /**
     * Local tokens and the SSO session for this access token are removed only after the server
     * confirms logout; on a network or unknown failure storage is left as it was, so a retry can
     * use the same token again.
     */
    private fun callLogout(accessToken: String): LogoutResult {
        jwtTokenParser.getAccountIdFromToken(accessToken)
        return when (val logoutResponse = oidcClient.logout(accessToken)) {
            is LogoutResponse.Success -> {
                pipOidcTokensStorageRepository.clear()
                ssoSessionService.removeSsoSessionForToken(accessToken)
                LogoutResult.Ok()
            }

            is LogoutResponse.Failure.NetworkFailure -> LogoutResult.NetworkFailure(logoutResponse.exception)
            is LogoutResponse.Failure.UnknownException -> LogoutResult.UnknownFailure(logoutResponse.message, logoutResponse.exception)
        }
    }

    /**
     * Returns the stored tokens when they are usable, refreshes them when either token has
     * expired, and clears storage when a token is invalid or no userinfo can be produced. Failed
     * refreshes still return the stale access token and userinfo (as NetworkFailure or
     * UnknownFailure), so callers can keep showing the user while offline. An empty store first
     * tries a migration from the old client id.
     */
    fun getValidTokens(): TokensResult {
        val tokens = pipOidcTokensStorageRepository.load()
        if (tokens == null) {
            Log.d(LOG_TAG, "No access token in storage for currentClientId.")
            // Migration returns null when there is no old repository or it holds no tokens, which
            // maps to NoValidTokens; otherwise its result is passed through, so a fresh login
            // under the new client id comes back as Success.
            val possibleTokens = migrateToNewClientIdIfOldClientIdHasTokens()
            return when (possibleTokens) {
                is LoginResult.Success,
                is TokensResult.Success,
                is TokensResult.NetworkFailure,
                is TokensResult.RateLimitExceeded,
                is NonInteractiveLoginResult.Success,
                is TokensResult.UnknownFailure -> possibleTokens
                is TokensResult.NoValidTokens -> TokensResult.NoValidTokens()
                null -> TokensResult.NoValidTokens()
            }
        }
        // Both tokens are checked; a missing userinfo token counts as ABSENT, which is neither
        // INVALID nor EXPIRED and so does not block the valid path.
        val accessTokenState = jwtTokenParser.getSignedTokenState(tokens.accessToken)
        val userinfoState = if (tokens.userinfoToken == null) {
            TokenState.ABSENT
        } else {
            jwtTokenParser.getSignedTokenState(tokens.userinfoToken!!)
        }
        // An INVALID state on either token wipes storage at once, without trying a refresh with
        // the stored refresh token.
        if (accessTokenState == TokenState.INVALID || userinfoState == TokenState.INVALID) {
            Log.e(
                LOG_TAG,
                "Invalid access token in storage. Clearing all token and returning no Valid access token."
            )
            pipOidcTokensStorageRepository.clear()
            return TokensResult.NoValidTokens()
        }
        // Either token being expired triggers a refresh with the stored refresh token; the
        // previous userinfo token and userinfo are passed so refreshTokens can keep them if the
        // userinfo call fails.
        return if (accessTokenState == TokenState.EXPIRED || userinfoState == TokenState.EXPIRED) {
            Log.i(LOG_TAG, "Expired tokens in storage. Attempting token refresh.")
            when (val refreshTokens = refreshTokens(tokens.refreshToken, tokens.userinfoToken, tokens.userinfo)) {
                is RefreshResult.Success -> TokensResult.Success(refreshTokens.accessToken, refreshTokens.userinfoToken, refreshTokens.userinfo)
                is RefreshResult.RateLimitExceeded -> TokensResult.RateLimitExceeded(refreshTokens.backoffUntil)
                is RefreshResult.InvalidGrant -> {
                    // refreshTokens has already cleared storage and the refresh backoff for an
                    // invalid grant, so nothing is left to clean up here.
                    TokensResult.NoValidTokens()
                }
                is RefreshResult.NetworkFailure -> {
                    // On a network failure the caller still gets the stale access token with
                    // userinfo, taking stored userinfo first and otherwise parsing the userinfo
                    // token; with neither present, storage is cleared because no user can be
                    // reported.
                    if (tokens.userinfo != null || tokens.userinfoToken != null) {
                        TokensResult.NetworkFailure(
                            tokens.accessToken,
                            tokens.userinfoToken,
                            tokens.userinfo ?: jwtTokenParser.parseUserinfoToken(tokens.userinfoToken!!),
                            refreshTokens.exception
                        )
                    } else {
                        Log.e(LOG_TAG, "No userinfo found in storage. Clearing all tokens and returning no Valid access token.")
                        pipOidcTokensStorageRepository.clear()
                        TokensResult.NoValidTokens()
                    }
                }
                else -> {
                    // The else branch takes every other refresh failure: invalid client, invalid
                    // request, unauthorized client, unknown, userinfo and discovery failures. The
                    // cast assumes each of these is an SdkCallResult.Failure that carries a
                    // message and an exception.
                    if (tokens.userinfo != null || tokens.userinfoToken != null) {
                        TokensResult.UnknownFailure(
                            tokens.accessToken,
                            tokens.userinfoToken,
                            tokens.userinfo ?: jwtTokenParser.parseUserinfoToken(tokens.userinfoToken!!),
                            (refreshTokens as SdkCallResult.Failure).message,
                            refreshTokens.exception
                        )
                    } else {
                        Log.e(LOG_TAG, "No userinfo found in storage. Clearing all tokens and returning no Valid access token.")
                        pipOidcTokensStorageRepository.clear()
                        TokensResult.NoValidTokens()
                    }
                }
            }
        } else {
            // Unexpired tokens still need some form of userinfo; without stored userinfo or a
            // userinfo token there is nothing to return, so storage is cleared.
            if (tokens.userinfo == null && tokens.userinfoToken == null) {
                Log.e(LOG_TAG, "No userinfo found in storage. Clearing all token and returning no Valid access token.")
                pipOidcTokensStorageRepository.clear()
                return TokensResult.NoValidTokens()
            }
            Log.d(LOG_TAG, "Returning tokens from storage.")
            // Stored userinfo wins and the userinfo token is parsed only as a fallback, so tokens
            // saved by a code exchange that built Userinfo from the userinfo endpoint, with no
            // userinfo token, return that built object.
            TokensResult.Success(
                tokens.accessToken,
                tokens.userinfoToken,
                tokens.userinfo ?: jwtTokenParser.parseUserinfoToken(tokens.userinfoToken!!)
            )
        }
    }

    /**
     * Uses the old access token's session id and the email from the old userinfo token to ask for
     * a non-interactive login under the current client id; on success the code exchange inside
     * nonInteractiveLogin persists the new tokens in the current repository. Old tokens are
     * cleared on success, NotLoggedIn and TokenExchangeFailure, but kept on network, unknown and
     * discovery failures, so the migration runs again on the next getValidTokens call. Returns
     * null when there is nothing to migrate.
     */
    private fun migrateToNewClientIdIfOldClientIdHasTokens(): TokensResult? {
        val tokens = oldClientIdPipOidcTokensStorageRepository?.load()
        if (tokens != null) {
            val result = nonInteractiveLogin(
                PipParameters.SdkLoginType.CLIENT_CHANGE, pipSession = PipSession(
                    jwtTokenParser.getSessionIdFromToken(tokens.accessToken),
                    jwtTokenParser.getEmailFromToken(tokens.userinfoToken!!)
                ),
            )
            when (result) {
                is NonInteractiveLoginResult.Success -> {
                    oldClientIdPipOidcTokensStorageRepository?.clear()
                    return TokensResult.Success(result.accessToken, result.userinfoToken, result.userinfo)
                }
                is NonInteractiveLoginResult.NotLoggedIn -> {
                    oldClientIdPipOidcTokensStorageRepository?.clear()
                    return TokensResult.NoValidTokens()
                }
                is NonInteractiveLoginResult.TokenExchangeFailure -> {
                    oldClientIdPipOidcTokensStorageRepository?.clear()
                    return TokensResult.UnknownFailure(tokens.accessToken, tokens.userinfoToken, tokens.userinfo!!, result.message, result.exception)
                }
                is NonInteractiveLoginResult.NetworkFailure -> {
                    // The old tokens are handed back as fallback data, and old storage is left in
                    // place for the next attempt.
                    return TokensResult.NetworkFailure(tokens.accessToken, tokens.userinfoToken, tokens.userinfo!!, result.exception)
                }
                is NonInteractiveLoginResult.UnknownFailure -> {
                    return TokensResult.UnknownFailure(tokens.accessToken, tokens.userinfoToken, tokens.userinfo!!, result.message, result.exception)
                }
                is NonInteractiveLoginResult.DiscoveryDocumentLoadFailure -> {
                    return TokensResult.UnknownFailure(tokens.accessToken, tokens.userinfoToken, tokens.userinfo!!, result.message, result.exception)
                }
            }
        }
        return null
    }

    /**
     * Reports the stored access token's state from local data only, with no refresh or network
     * call, unlike getValidTokens. Only the access token is checked; the userinfo token's state is
     * not looked at. INVALID and ABSENT both clear storage and report NoAccessToken.
     */
    fun getAccessTokenState(): AccessTokenState {
        val tokens = pipOidcTokensStorageRepository.load()
        if (tokens == null) {
            Log.d(LOG_TAG, "No access token in storage for currentClientId.")
            val oldClientTokens = oldClientIdPipOidcTokensStorageRepository?.load()
            if (oldClientTokens != null) {
                Log.d(LOG_TAG, "Found tokens for the old client Id. returning with expired.")
                // Old-client tokens are reported as expired with the current time as expiry, so
                // the caller sees an expired session and a later getValidTokens call performs the
                // migration.
                return AccessTokenState.Expired(Date(), oldClientTokens.userinfo ?: jwtTokenParser.parseUserinfoToken(oldClientTokens.userinfoToken!!))
            }
            Log.d(LOG_TAG, "Returning no access token")
            return AccessTokenState.NoAccessToken
        }
        return when (jwtTokenParser.getSignedTokenState(tokens.accessToken)) {
            TokenState.VALID -> {
                Log.d(LOG_TAG, "Valid access token found.")
                AccessTokenState.Valid(tokens.userinfo ?: jwtTokenParser.parseUserinfoToken(tokens.userinfoToken!!))
            }
            TokenState.EXPIRED -> {
                Log.d(LOG_TAG, "Expired access token found.")
                AccessTokenState.Expired(
                    jwtTokenParser.getExpirationTimeFromToken(tokens.accessToken),
                    tokens.userinfo ?: jwtTokenParser.parseUserinfoToken(tokens.userinfoToken!!)
                )
            }
            TokenState.INVALID -> {
                Log.e(
                    LOG_TAG,
                    "Invalid access token in storage. Clearing all token and returning no Valid access token."
                )
                pipOidcTokensStorageRepository.clear()
                AccessTokenState.NoAccessToken
            }
            TokenState.ABSENT -> {
                Log.e(
                    LOG_TAG,
                    "No access token in storage. Clearing all token and returning no Valid access token."
                )
                pipOidcTokensStorageRepository.clear()
                AccessTokenState.NoAccessToken
            }
        }
    }

    /**
     * Maps getValidTokens one to one and logs each outcome; userinfo is not passed into the
     * failure results, so for network and unknown failures the caller receives only the stale
     * access token with the error.
     */
    fun getValidSessionInfo(): ValidSessionResult {
        return when (val tokenResult = this.getValidTokens()) {
            is TokensResult.Success -> ValidSessionResult.Success(tokenResult.accessToken, tokenResult.userinfoToken, tokenResult.userinfo)
                .also { Log.d(LOG_TAG, "Retrieved a valid access token and refresh token.") }

            is TokensResult.NoValidTokens -> ValidSessionResult.NotLoggedIn()
                .also { Log.i(LOG_TAG, "No valid access token found") }

            is TokensResult.NetworkFailure -> ValidSessionResult.NetworkFailure(
                tokenResult.accessToken,
                tokenResult.exception
            ).also { Log.w(LOG_TAG, "Unable to fetch access token due to a network failure. Try again later.") }

            is TokensResult.UnknownFailure -> ValidSessionResult.UnknownFailure(tokenResult.accessToken, tokenResult.message, tokenResult.exception)
                .also {
                    Log.e(LOG_TAG, "Unexpected exception occurred when fetching a valid session.", tokenResult.exception)
                }

            is TokensResult.RateLimitExceeded -> ValidSessionResult.RateLimitExceeded(tokenResult.backoffUntil)
                .also { Log.i(LOG_TAG, "Rate limit exceeded until ${tokenResult.backoffUntil}") }
        }
    }

    /**
     * A fresh PKCE pair is made for each call: the challenge goes to the login call and the
     * verifier to the code exchange, so both must come from the same PkceData instance. pipSession
     * supplies the session id to log in with, and when the server reports no session that session
     * is removed from ssoSessionService. The catch blocks also cover exceptions thrown during the
     * code exchange: IOException becomes NetworkFailure, TokenResponseException becomes
     * NotLoggedIn, and any other exception becomes UnknownFailure.
     */
    fun nonInteractiveLogin(
        sdkLoginType: PipParameters.SdkLoginType,
        additionalQueryParameters: HashMap<String, String> = HashMap(),
        additionalHeaders: HashMap<String, String> = HashMap(),
        pipSession: PipSession? = null
    ): NonInteractiveLoginResult = try {
        val pkceData = PkceData()
        when (val loginResponse = oidcClient.nonInteractiveLogin(
            pkceChallenge = pkceData.challenge,
            additionalQueryParameters = additionalQueryParameters,
            additionalHeaders = additionalHeaders,
            redirectUri = callbackUri,
            sdkLoginType = sdkLoginType,
            sessionId = pipSession?.sessionId
        )) {
            is NoInteractionLoginResponse.Success -> {
                // The code is exchanged with the same callbackUri that was sent as redirect URI in
                // the login call, as the OAuth code flow requires both to match.
                val codeExchangeResult = exchangeCodeForTokens(loginResponse.code, pkceData.verifier, callbackUri)
                when (codeExchangeResult) {
                    is CodeExchangeResult.Success -> {
                        Log.d(LOG_TAG, "Successful login with non interactive login")
                        NonInteractiveLoginResult.Success(codeExchangeResult.accessToken, codeExchangeResult.userinfoToken, codeExchangeResult.userinfo)
                    }
                    is CodeExchangeResult.NetworkFailure -> {
                        Log.w(LOG_TAG, "Unable to do code exchange after non interactive login due to a network failure. Try again later.")
                        NonInteractiveLoginResult.NetworkFailure(codeExchangeResult.exception)
                    }
                    is CodeExchangeResult.UserinfoFailure -> {
                        Log.e(LOG_TAG, "Unable to get user info after non interactive login.", codeExchangeResult.exception)
                        NonInteractiveLoginResult.TokenExchangeFailure(codeExchangeResult.message!!, codeExchangeResult.exception)
                    }
                    is CodeExchangeResult.UnknownFailure -> {
                        Log.e(LOG_TAG, "Unexpected exception occurred on code exchange after non interactive login.", codeExchangeResult.exception)
                        NonInteractiveLoginResult.TokenExchangeFailure(codeExchangeResult.message!!, codeExchangeResult.exception)
                    }
                }
            }
            is NoInteractionLoginResponse.Failure.NoSessionException -> {
                Log.i(LOG_TAG, "Non interactive login returned that there is no session.")
                if (pipSession != null) {
                    Log.i(LOG_TAG, "Removing session from the account manager.")
                    ssoSessionService.removeSession(pipSession)
                }
                // A missing session is reported as NotLoggedIn with the server's error description
                // rather than as a failure.
                NonInteractiveLoginResult.NotLoggedIn(loginResponse.errorDescription)
            }
            is NoInteractionLoginResponse.Failure.NetworkFailure -> {
                Log.w(LOG_TAG, "Unable to do non interactive login due to a network failure. Try again later.")
                NonInteractiveLoginResult.NetworkFailure(loginResponse.exception)
            }
            is NoInteractionLoginResponse.Failure.UnknownException -> {
                Log.e(LOG_TAG, "Unexpected exception occurred calling non interactive login.", loginResponse.exception)
                NonInteractiveLoginResult.UnknownFailure(loginResponse.message, loginResponse.exception)
            }
        }
    } catch (e: IOException) {
        Log.e(LOG_TAG, "Exception when performing non interactive nativeLogin: ${e.message}", e)
        NonInteractiveLoginResult.NetworkFailure(e)
    } catch (e: TokenResponseException) {
        Log.e(LOG_TAG, "Exception when performing non interactive nativeLogin: ${e.message}", e)
        // A null exception message becomes the text "null" here, since toString on a null
        // reference returns that string.
        NonInteractiveLoginResult.NotLoggedIn(e.message.toString())
    } catch (e: Exception) {
        Log.e(LOG_TAG, "Exception when performing non interactive nativeLogin: ${e.message}", e)
        NonInteractiveLoginResult.UnknownFailure("Exception when performing non interactive login: ${e.message}", e)
    }

    /**
     * On success this publishes a login-type analytics event and resets the SSO backoff before
     * building userinfo. The session is registered for SSO only for the fixed issuer, then the
     * tokens are validated and finally persisted; because validation runs before persist, an
     * exception from it leaves storage unchanged and reaches the caller. Failures from the client
     * map one to one and store nothing.
     */
    fun exchangeCodeForTokens(
        code: String,
        codeVerifier: String,
        redirectUri: URI
    ): CodeExchangeResult {
        val tokenResult = oidcClient.exchangeCodeForTokens(code, codeVerifier, redirectUri)
        return when (tokenResult) {
            is CodeExchangeResponse.Success -> {
                Log.d(LOG_TAG, "Successfully exchanged code for tokens")
                analyticsService.publishLoginTypeEvent(tokenResult, clientId)
                ssoBackoffManager.resetSsoBackoff()
                // Userinfo is taken from the userinfo token first, then from the ID token, and
                // only when both are missing from a userinfo endpoint call with the new access
                // token.
                val userinfo = if (tokenResult.userinfoToken != null || tokenResult.idToken != null) {
                    if (tokenResult.userinfoToken == null) {
                        jwtTokenParser.parseIdToken(tokenResult.idToken!!)
                    } else {
                        jwtTokenParser.parseUserinfoToken(tokenResult.userinfoToken!!)
                    }
                } else {
                    val userInfoResponse = oidcClient.getUserInfo(tokenResult.accessToken)
                    when (userInfoResponse) {
                        is UserInfoResponse.Success -> {
                            // The account id falls back to its alias field, and when both are null
                            // toString yields the text "null"; first and last name fall back to
                            // their alias fields in the same way.
                            Userinfo(
                                (userInfoResponse.accountId ?: userInfoResponse.accountIdAlias).toString(),
                                userInfoResponse.email,
                                true,
                                userInfoResponse.firstName ?: userInfoResponse.firstNameAlias,
                                userInfoResponse.lastName ?: userInfoResponse.lastNameAlias,
                                userInfoResponse.gender,
                                userInfoResponse.birthdate,
                                userInfoResponse.country,
                                userInfoResponse.postalCode,
                                null
                            )
                        }

                        is UserInfoResponse.Failure -> return CodeExchangeResult.UserinfoFailure(userInfoResponse.exception)
                    }
                }

                val issuer = jwtTokenParser.getIssuerFromToken(tokenResult.accessToken)
                // Only tokens from this one issuer are registered as SSO sessions; tokens from any
                // other issuer are stored locally only.
                if (issuer == "https://login.newsgroup.example") {
                    ssoSessionService.addSession(tokenResult.accessToken, userinfo)
                }
                TokensValidator(jwtTokenParser).validateTokens(tokenResult.accessToken, tokenResult.userinfoToken)
                pipOidcTokensStorageRepository.persist(
                    tokenResult.accessToken,
                    tokenResult.refreshToken,
                    tokenResult.userinfoToken,
                    userinfo
                )
                CodeExchangeResult.Success(tokenResult.accessToken, tokenResult.refreshToken, tokenResult.userinfoToken, userinfo)
            }

            is CodeExchangeResponse.Failure.NetworkFailure -> CodeExchangeResult.NetworkFailure(
                tokenResult.exception
            )

            is CodeExchangeResponse.Failure.UnknownException -> CodeExchangeResult.UnknownFailure(
                tokenResult.message,
                tokenResult.exception
            )
        }
    }

    /**
     * Logs in non-interactively with the given session's id under login type APP_TO_APP.
     * NotLoggedIn becomes NoSession, and by then nonInteractiveLogin has already removed that
     * session from ssoSessionService; a discovery document failure is folded into UnknownFailure.
     */
    fun loginPipSession(pipSession: PipSession): SsoLoginResult {
        return when (val loginResult = nonInteractiveLogin(PipParameters.SdkLoginType.APP_TO_APP, pipSession = pipSession)) {
            is NonInteractiveLoginResult.Success -> SsoLoginResult.Success(loginResult.accessToken, loginResult.userinfoToken, loginResult.userinfo)
            is NonInteractiveLoginResult.NetworkFailure -> SsoLoginResult.NetworkFailure(loginResult.exception)
            is NonInteractiveLoginResult.NotLoggedIn -> SsoLoginResult.NoSession(loginResult.message)
            is NonInteractiveLoginResult.TokenExchangeFailure -> SsoLoginResult.TokenExchangeFailure(loginResult.message, loginResult.exception)
            is NonInteractiveLoginResult.UnknownFailure -> SsoLoginResult.UnknownFailure(loginResult.message, loginResult.exception)
            is NonInteractiveLoginResult.DiscoveryDocumentLoadFailure -> SsoLoginResult.UnknownFailure(loginResult.message, loginResult.exception)
        }
    }

    /**
     * If the SDK already has valid tokens (possibly after a refresh inside getValidTokens), the
     * handed-over refresh token is ignored and the current tokens are returned. Otherwise the
     * given refresh token is refreshed with no previous userinfo, and on success the new tokens
     * are persisted for this client. Every OAuth error and userinfo failure collapses into
     * UnknownFailure carrying only the exception.
     */
    fun handoverPipTokens(oldRefreshToken: String): HandoverRefreshTokenResult {
        val validTokenResult = getValidTokens() as? TokensResult.Success
        if (validTokenResult != null) {
            Log.d(LOG_TAG, "The SDK already manages valid tokens and should ignore this handover of the (old?) refreshToken.")
            return HandoverRefreshTokenResult.Success(validTokenResult.accessToken, validTokenResult.userinfoToken, validTokenResult.userinfo)
        }
        return when (val result = refreshTokens(oldRefreshToken, null, null)) {
            is RefreshResult.Success -> HandoverRefreshTokenResult.Success(result.accessToken, result.userinfoToken, result.userinfo)
            is RefreshResult.DiscoveryDocumentLoadFailure -> HandoverRefreshTokenResult.DiscoveryDocumentLoadFailure(result.exception)
            is RefreshResult.NetworkFailure -> HandoverRefreshTokenResult.NetworkFailure(result.exception)
            is RefreshResult.RateLimitExceeded -> HandoverRefreshTokenResult.RateLimitExceeded(result.backoffUntil)
            is RefreshResult.InvalidClient -> HandoverRefreshTokenResult.UnknownFailure(result.exception)
            is RefreshResult.InvalidGrant -> HandoverRefreshTokenResult.UnknownFailure(result.exception)
            is RefreshResult.InvalidRequest -> HandoverRefreshTokenResult.UnknownFailure(result.exception)
            is RefreshResult.UnauthorizedClient -> HandoverRefreshTokenResult.UnknownFailure(result.exception)
            is RefreshResult.UnknownFailure -> HandoverRefreshTokenResult.UnknownFailure(result.exception)
            is RefreshResult.UserinfoFailure -> HandoverRefreshTokenResult.UnknownFailure(result.exception)
        }
    }

    /**
     * While a backoff is active this returns RateLimitExceeded without any network call. The
     * backoff is set on network and unknown failures, cleared on success and invalid grant, and
     * left as it is for invalid client, invalid request and unauthorized client. Results of each
     * branch are persisted here, so callers must not persist again.
     */
    private fun refreshTokens(
        refreshToken: String,
        previousUserInfoToken: String?,
        previousUserinfo: Userinfo?
    ): RefreshResult {
        val backoffStatus = refreshBackoffManager.getRefreshBackoffStatus()
        if (backoffStatus is RefreshBackoffResult.RefreshBackoff) {
            return RefreshResult.RateLimitExceeded(backoffStatus.expiry)
        }
        return when (val refreshResponse = oidcClient.refreshTokens(refreshToken)) {
            is RefreshResponse.Success -> {
                Log.d(
                    LOG_TAG,
                    if (refreshResponse.userinfoToken == null) {
                        "Successfully refreshed tokens. No userinfo token in response"
                    } else {
                        "Successfully refreshed tokens. With userinfo token in response"
                    }
                )
                // Without a userinfo token in the response, userinfo has to come from the userinfo
                // endpoint, using the newly issued access token.
                val userinfo = if (refreshResponse.userinfoToken == null) {
                    val userInfoResponse = oidcClient.getUserInfo(refreshResponse.accessToken)
                    when (userInfoResponse) {
                        is UserInfoResponse.Success -> {
                            Userinfo(
                                (userInfoResponse.accountId ?: userInfoResponse.accountIdAlias).toString(),
                                userInfoResponse.email,
                                true,
                                userInfoResponse.firstName ?: userInfoResponse.firstNameAlias,
                                userInfoResponse.lastName ?: userInfoResponse.lastNameAlias,
                                userInfoResponse.gender,
                                userInfoResponse.birthdate,
                                userInfoResponse.country,
                                userInfoResponse.postalCode,
                                null
                            )
                        }

                        is UserInfoResponse.Failure -> {
                            // When the userinfo call fails, the new access and refresh tokens are
                            // still validated and persisted together with the previous userinfo
                            // data, which keeps the new refresh token; UserinfoFailure then
                            // returns without syncing SSO or clearing the backoff.
                            TokensValidator(jwtTokenParser).validateTokens(refreshResponse.accessToken, refreshResponse.userinfoToken)
                            pipOidcTokensStorageRepository.persist(
                                refreshResponse.accessToken,
                                refreshResponse.refreshToken,
                                previousUserInfoToken,
                                previousUserinfo
                            )
                            return RefreshResult.UserinfoFailure(userInfoResponse.exception)
                        }
                    }
                } else {
                    jwtTokenParser.parseUserinfoToken(refreshResponse.userinfoToken!!)
                }

                // SSO registration runs before the tokens are persisted, so a new session id from
                // the refresh is registered first.
                syncSsoSession(refreshResponse)

                Log.d(LOG_TAG, "Saving new tokens to storage")
                TokensValidator(jwtTokenParser).validateTokens(refreshResponse.accessToken, refreshResponse.userinfoToken)
                pipOidcTokensStorageRepository.persist(
                    refreshResponse.accessToken,
                    refreshResponse.refreshToken,
                    refreshResponse.userinfoToken,
                    userinfo
                )
                // A successful refresh ends any backoff left by earlier failures.
                refreshBackoffManager.clearRefreshBackoff()
                RefreshResult.Success(refreshResponse.accessToken, refreshResponse.userinfoToken, userinfo)
            }

            is RefreshResponse.Failure.InvalidGrantException -> {
                Log.i(
                    LOG_TAG,
                    "Received invalid grant on token refresh. Clearing tokens and returning no valid access token."
                )
                // An invalid grant means the refresh token cannot be used again, so storage and
                // the backoff are cleared and the caller has to log in again.
                pipOidcTokensStorageRepository.clear()
                refreshBackoffManager.clearRefreshBackoff()
                RefreshResult.InvalidGrant(refreshResponse.message)
            }

            is RefreshResponse.Failure.NetworkFailure -> {
                // setRefreshBackoff records the failure and returns the time until which later
                // refreshes are answered with RateLimitExceeded.
                val nextBackoff = refreshBackoffManager.setRefreshBackoff()
                Log.w(LOG_TAG, "Unable to fetch tokens due to a network failure. Try again after $nextBackoff")
                RefreshResult.NetworkFailure(refreshResponse.exception)
            }

            is RefreshResponse.Failure.InvalidClientException -> {
                // Client configuration errors return without touching storage or the backoff, so
                // the next call tries the server again.
                Log.i(LOG_TAG, "Token refresh failed because client authentication failed. Check your configuration.")
                RefreshResult.InvalidClient(refreshResponse.message)
            }

            is RefreshResponse.Failure.InvalidRequestException -> {
                Log.i(LOG_TAG, "Failed token call due to the request being invalid. Check your configuration.")
                RefreshResult.InvalidRequest(refreshResponse.message)
            }

            is RefreshResponse.Failure.UnauthorizedClientException -> {
                Log.w(LOG_TAG, "This clientId is not authorized to use this authorization grant type.")
                RefreshResult.UnauthorizedClient(refreshResponse.message)
            }

            is RefreshResponse.Failure.UnknownException -> {
                // Unknown failures set the backoff the same way as network failures.
                val nextBackoff = refreshBackoffManager.setRefreshBackoff()
                Log.e(
                    LOG_TAG,
                    "Unexpected exception occurred while refreshing tokens. Try again after $nextBackoff",
                    refreshResponse.exception
                )
                RefreshResult.UnknownFailure(refreshResponse.message, refreshResponse.exception)
            }
        }
    }

    /**
     * Asks the server which of the given session ids are still active; sessions whose ids are not
     * returned are removed from ssoSessionService, and the rest are returned in their input order.
     * For example, sessions a, b and c with a and c returned remove b and give back a and c. An
     * empty list returns at once with no server call.
     */
    fun getActiveSessions(sessions: List<PipSession>): List<PipSession> {
        if (sessions.isEmpty()) {
            return sessions
        }
        val checkedSessionIds = oidcClient.checkSessions(sessions.map { it.sessionId })
        sessions.filter { !checkedSessionIds.contains(it.sessionId) }.forEach {
            ssoSessionService.removeSession(it)
        }
        return sessions.filter { checkedSessionIds.contains(it.sessionId) }
    }

    /**
     * Registers the refreshed session for SSO when the access token comes from the fixed issuer
     * and ssoSessionService has no session for it yet. The email needed for that is fetched with
     * OoasClient, and the session is stored under the session id taken from the new access token.
     * A failed account lookup is only logged, so the refresh itself still succeeds.
     */
    private fun syncSsoSession(refreshResult: RefreshResponse.Success) {
        val issuer = jwtTokenParser.getIssuerFromToken(refreshResult.accessToken)
        if (issuer != "https://login.newsgroup.example") {
            Log.d(LOG_TAG, "Not handling refresh result for SSO: not a PIP integration ${jwtTokenParser.getIssuerFromToken(refreshResult.accessToken)}")
            return
        }
        if (ssoSessionService.getSsoSessionForToken(refreshResult.accessToken) == null) {
            Log.d(LOG_TAG, "Refresh result has new session, need to retrieve email address for SSO state")
            val accountInfo = OoasClient().getAccountInfo(refreshResult.accessToken)
            if (accountInfo is GetAccountInfoResult.Success) {
                val sessionId = JwtTokenParser().getSessionIdFromToken(refreshResult.accessToken)
                Log.d(LOG_TAG, "Email address successfully retrieved, storing refresh result as sharable session")
                ssoSessionService.addSession(sessionId, accountInfo)
            } else {
                Log.e(LOG_TAG, "Unable to store refresh result in session because no email could be retrieved $accountInfo")
            }
        } else {
            Log.d(LOG_TAG, "Refresh result has same session as stored")
        }
    }

    /**
     * Maps the device-login start response one to one; the success result carries the whole client
     * response.
     */
    fun startDeviceLogin(): StartDeviceLoginResult {
        return when (val response = oidcClient.startDeviceLogin()) {
            is StartDeviceLoginResponse.Success -> StartDeviceLoginResult.Success(response)
            is StartDeviceLoginResponse.Failure.InvalidClientId -> StartDeviceLoginResult.InvalidClient(response.clientId)
            is StartDeviceLoginResponse.Failure.NetworkFailure -> StartDeviceLoginResult.NetworkFailure(response.exception)
            is StartDeviceLoginResponse.Failure.UnknownException -> StartDeviceLoginResult.UnknownFailure(response.message, response.exception)
        }
    }

    /**
     * Maps one poll of the device-code flow. AuthorizationPending and SlowDown are the continue
     * responses, not failures; in the OAuth device flow slow down asks the client to poll less
     * often. On success the tokens are validated and then persisted before the result is built.
     */
    fun pollDeviceLogin(deviceCode: String): DeviceLoginResult {
        return when (val response = oidcClient.pollDeviceLogin(deviceCode)) {
            is DevicePollResponse.Success -> {
                val validator = TokensValidator(jwtTokenParser)
                validator.validateTokens(response.accessToken, response.userinfoToken)
                // This path requires a userinfo token and, unlike the other paths, has no fallback
                // to stored userinfo or the userinfo endpoint; the token is parsed once for
                // storage and again for the result.
                val userinfo = jwtTokenParser.parseUserinfoToken(response.userinfoToken!!)
                pipOidcTokensStorageRepository.persist(
                    response.accessToken,
                    response.refreshToken,
                    response.userinfoToken,
                    userinfo
                )
                DeviceLoginResult.Success(
                    response.accessToken,
                    response.userinfoToken,
                    jwtTokenParser.parseUserinfoToken(response.userinfoToken!!)
                )
            }
            is DevicePollResponse.Failure.AccessDenied -> DeviceLoginResult.AccessDenied()
            is DevicePollResponse.Failure.ExpiredToken -> DeviceLoginResult.ExpiredToken()
            is DevicePollResponse.Failure.NetworkFailure -> DeviceLoginResult.NetworkFailure(response.exception)
            is DevicePollResponse.Failure.UnknownException -> DeviceLoginResult.UnknownFailure(response.message, response.exception)
            is DevicePollResponse.DeviceContinue.AuthorizationPending -> DeviceLoginResult.AuthorizationPending()
            is DevicePollResponse.DeviceContinue.SlowDown -> DeviceLoginResult.SlowDown()
        }
    }

}
