/*
 * Wraps the OIDC endpoints in blocking Retrofit calls, which must therefore run off the main
 * thread. Endpoint URLs are not stored; the parameters lambda is read anew on each call, so a
 * changed configuration applies to the next request. A non-2xx answer leaves the body null;
 * oauthError then extracts the OAuth error code and description, and each method maps them to its
 * response type. IOException becomes NetworkFailure and any other exception becomes
 * UnknownException. nonInteractiveLogin and checkSessions are the exceptions: they let errors
 * escape.
 */
package net.pellatix.pipoidcsdk.client.oidc

import android.net.Uri
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.net.URI
import net.pellatix.pipoidcsdk.PipParameters
import net.pellatix.pipoidcsdk.model.config.SdkConfigurationParameters
import net.pellatix.pipoidcsdk.service.TokenResponseException
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Blocking calls to the OIDC endpoints named by the SDK configuration. Each call maps the HTTP
 * answer, and the OAuth error in it, to a response type; it throws only where noted.
 */
internal class OidcRestClient(
    private val clientId: String,
    private val parameters: () -> SdkConfigurationParameters,
) {
    private val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
    /**
     * A raw Map adapter reads any JSON object. Values come back untyped, hence the casts in
     * oauthError.
     */
    private val errorAdapter = moshi.adapter(Map::class.java)

    // The authorisation endpoint answers with a redirect to the callback URI, which is read, not
    // followed.
    private val okHttpClient = OkHttpClient.Builder().followRedirects(false).build()

    // The base URL is only a placeholder; every request passes its own full URL.
    private val adapter = Retrofit.Builder()
        .baseUrl("https://oidc-sdk.example")
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(okHttpClient)
        .build()
        .create(OidcClientAdapter::class.java)

    /**
     * Returns the error code and description, falling back to "http_<status>" and the HTTP reason
     * phrase. Example: a 400 body {"error":"invalid_grant","error_description":"expired"} gives
     * ("invalid_grant", "expired"). A 502 with an HTML body fails to parse and gives ("http_502",
     * the reason phrase). The error body is read as a string, which consumes it, so this should
     * run once per response.
     */
    private fun oauthError(response: Response<*>): Pair<String, String> {
        // The catch covers an empty body, malformed JSON and JSON that is not an object; each
        // yields null and thus the fallbacks.
        val error = try {
            errorAdapter.fromJson(response.errorBody()?.string() ?: "")
        } catch (e: Exception) {
            null
        }
        // A non-string value for either key also falls back rather than failing.
        return (error?.get("error") as? String ?: "http_${response.code()}") to
            (error?.get("error_description") as? String ?: response.message())
    }

    /**
     * IOException must be caught before Exception, since it is a subtype and would otherwise
     * become UnknownException.
     */
    fun exchangeCodeForTokens(code: String, codeVerifier: String, redirectUri: URI): CodeExchangeResponse = try {
        val response = adapter.exchangeCodeForTokens(parameters().tokenEndpoint.toURI(), code, codeVerifier, clientId, redirectUri).execute()
        // Any OAuth error is folded into one message, e.g. "invalid_grant: expired".
        response.body() ?: oauthError(response).let { CodeExchangeResponse.Failure.UnknownException("${it.first}: ${it.second}", null) }
    } catch (e: IOException) {
        CodeExchangeResponse.Failure.NetworkFailure(e)
    } catch (e: Exception) {
        CodeExchangeResponse.Failure.UnknownException(e.message ?: "Code exchange failed", e)
    }

    /**
     * Four OAuth error codes get their own failure types so callers can tell them apart; other
     * codes keep "error: description" as the message.
     */
    fun refreshTokens(refreshToken: String): RefreshResponse = try {
        val response = adapter.refreshTokens(parameters().tokenEndpoint.toURI(), refreshToken, clientId).execute()
        response.body() ?: oauthError(response).let { (error, description) ->
            when (error) {
                "invalid_grant" -> RefreshResponse.Failure.InvalidGrantException(description)
                "invalid_client" -> RefreshResponse.Failure.InvalidClientException(description)
                "unauthorized_client" -> RefreshResponse.Failure.UnauthorizedClientException(description)
                "invalid_request" -> RefreshResponse.Failure.InvalidRequestException(description)
                else -> RefreshResponse.Failure.UnknownException("$error: $description", null)
            }
        }
    } catch (e: IOException) {
        RefreshResponse.Failure.NetworkFailure(e)
    } catch (e: Exception) {
        RefreshResponse.Failure.UnknownException(e.message ?: "Token refresh failed", e)
    }

    /**
     * HTTP 401 means the access token is not accepted and maps to NotLoggedIn. Other errors keep
     * only the description.
     */
    fun getUserInfo(accessToken: String): UserInfoResponse = try {
        val response = adapter.getUserInfo(parameters().userInfoEndpoint.toURI(), "Bearer $accessToken").execute()
        response.body() ?: if (response.code() == 401) {
            UserInfoResponse.Failure.NotLoggedIn()
        } else {
            UserInfoResponse.Failure.UnknownException(oauthError(response).second, null)
        }
    } catch (e: IOException) {
        // The network failure keeps the access token that was being used.
        UserInfoResponse.Failure.NetworkFailure(accessToken, e)
    } catch (e: Exception) {
        // Unlike the other methods, the exception message is passed on as is and may be null.
        UserInfoResponse.Failure.UnknownException(e.message, e)
    }

    /**
     * Without a configured logout endpoint there is nothing to call, and logout counts as
     * successful. Otherwise any 2xx status counts as success and the body is ignored.
     */
    fun logout(accessToken: String): LogoutResponse = try {
        val logoutEndpoint = parameters().logoutEndpoint
        if (logoutEndpoint == null) {
            LogoutResponse.Success()
        } else {
            val response = adapter.logout(logoutEndpoint.toURI(), "Bearer $accessToken").execute()
            if (response.isSuccessful) LogoutResponse.Success() else LogoutResponse.Failure.UnknownException(oauthError(response).second, null)
        }
    } catch (e: IOException) {
        LogoutResponse.Failure.NetworkFailure(e)
    } catch (e: Exception) {
        LogoutResponse.Failure.UnknownException(e.message ?: "Logout failed", e)
    }

    /**
     * A redirect with an OAuth error other than a missing session throws TokenResponseException;
     * the network error propagates as IOException.
     */
    fun nonInteractiveLogin(
        pkceChallenge: String,
        additionalQueryParameters: Map<String, String>,
        additionalHeaders: Map<String, String>,
        redirectUri: URI,
        sdkLoginType: PipParameters.SdkLoginType,
        sessionId: String?,
    ): NoInteractionLoginResponse {
        // With redirects disabled, this returns the endpoint's own redirect response. A missing
        // session id is sent as an empty string.
        val response = adapter.noInteractionLogin(
            authorizationEndpoint = parameters().authorizationEndpoint.toURI(),
            clientId = clientId,
            codeChallenge = pkceChallenge,
            redirectUri = redirectUri.toString(),
            sdkLoginType = sdkLoginType.name,
            appToAppSessionId = sessionId ?: "",
            additionalQueryParams = additionalQueryParameters,
            additionalHeaders = additionalHeaders,
        ).execute()
        // The answer lies only in the Location header; a response without one cannot be
        // interpreted.
        val location = response.headers()["Location"]
            ?: return NoInteractionLoginResponse.Failure.UnknownException("No redirect from the authorization endpoint (HTTP ${response.code()})", null)
        // Android's Uri decodes the query parameters.
        val redirect = Uri.parse(location)
        val code = redirect.getQueryParameter("code")
        val error = redirect.getQueryParameter("error")
        return when {
            code != null -> NoInteractionLoginResponse.Success(code)
            error == "login_required" || error == "interaction_required" ->
                NoInteractionLoginResponse.Failure.NoSessionException(redirect.getQueryParameter("error_description") ?: error)
            error != null -> throw TokenResponseException("$error: ${redirect.getQueryParameter("error_description")}")
            else -> NoInteractionLoginResponse.Failure.UnknownException("Redirect without code: $location", null)
        }
    }

    /**
     * Returns the ids of the given sessions that the server still knows; throws on failure.
     */
    fun checkSessions(sessionIds: List<String>): List<String> {
        // Without a sessions endpoint, every given id is returned unchanged as still known.
        val sessionsEndpoint = parameters().sessionsEndpoint ?: return sessionIds
        val response = adapter.checkSessions(sessionsEndpoint.toURI(), clientId, sessionIds).execute()
        // A non-2xx status is thrown as IOException, the same type as a network error.
        return response.body() ?: throw IOException("Session check failed: HTTP ${response.code()}")
    }

    /**
     * invalid_client is reported as InvalidClientId, carrying the configured client id rather than
     * the server's description.
     */
    fun startDeviceLogin(): StartDeviceLoginResponse = try {
        val response = adapter.startDeviceLogin(parameters().deviceAuthorizationEndpoint.toURI(), clientId).execute()
        response.body() ?: oauthError(response).let { (error, description) ->
            if (error == "invalid_client") {
                StartDeviceLoginResponse.Failure.InvalidClientId(clientId)
            } else {
                StartDeviceLoginResponse.Failure.UnknownException("$error: $description", null)
            }
        }
    } catch (e: IOException) {
        StartDeviceLoginResponse.Failure.NetworkFailure(e)
    } catch (e: Exception) {
        StartDeviceLoginResponse.Failure.UnknownException(e.message ?: "Device login failed", e)
    }

    /**
     * Polls the token endpoint with the device code.
     */
    fun pollDeviceLogin(deviceCode: String): DevicePollResponse = try {
        val response = adapter.checkDeviceLogin(parameters().tokenEndpoint.toURI(), deviceCode, clientId).execute()
        // A success body becomes Success. Otherwise the OAuth error decides the outcome: pending
        // and slow_down continue the flow; denial and expiry end it.
        response.body()?.let { DevicePollResponse.Success(it.accessToken, it.refreshToken, it.userinfoToken) }
            ?: oauthError(response).let { (error, description) ->
                when (error) {
                    "authorization_pending" -> DevicePollResponse.DeviceContinue.AuthorizationPending()
                    "slow_down" -> DevicePollResponse.DeviceContinue.SlowDown()
                    "access_denied" -> DevicePollResponse.Failure.AccessDenied()
                    "expired_token" -> DevicePollResponse.Failure.ExpiredToken()
                    else -> DevicePollResponse.Failure.UnknownException("$error: $description", null)
                }
            }
    } catch (e: IOException) {
        DevicePollResponse.Failure.NetworkFailure(e)
    } catch (e: Exception) {
        DevicePollResponse.Failure.UnknownException(e.message ?: "Device poll failed", e)
    }
}
