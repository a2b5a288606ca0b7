/*
 * Declares the Retrofit calls an OIDC client makes: exchanging an authorization code, refreshing
 * tokens, a silent authorization request, fetching user info, logging out, starting and polling a
 * device login, and checking sessions. Every method takes its full endpoint through @Url, so the
 * Retrofit base URL never applies. Each method returns a Call that the caller must execute. Kotlin
 * default arguments fill in the fixed grant types, scopes and flags when the caller omits them.
 */
package net.pellatix.pipoidcsdk.client.oidc

import java.net.URI

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

internal interface OidcClientAdapter {
    /**
     * Sends a form-encoded PKCE code exchange, where code_verifier must match the challenge sent
     * with the authorization request.
     */
    @FormUrlEncoded
    @POST
    fun exchangeCodeForTokens(
            @Url tokenEndpoint: URI,
            @Field("code") code: String,
            @Field("code_verifier") codeVerifier: String,
            @Field("client_id") clientId: String,
            @Field("redirect_uri") redirectUri: URI,
            @Field("grant_type") grantType: String = "authorization_code"
    ): Call<CodeExchangeResponse.Success>

    @FormUrlEncoded
    @POST
    fun refreshTokens(
            @Url tokenEndpoint: URI,
            @Field("refresh_token") refreshToken: String,
            @Field("client_id") clientId: String,
            @Field("grant_type") grantType: String = "refresh_token"
    ): Call<RefreshResponse.Success>

    /**
     * Sends a GET with prompt=none and an S256 code challenge. The extra query map and header map
     * are added to the request on top of the named parameters. The body type is Any, so whatever
     * the converter parses is returned untyped.
     */
    @GET
    fun noInteractionLogin(
            @Url authorizationEndpoint: URI,
            @Query("client_id") clientId: String,
            @Query("code_challenge") codeChallenge: String,
            @Query("redirect_uri") redirectUri: String,
            @Query("code_challenge_method") codeChallengeMethod: String = "S256",
            @Query("scope") scope: String = "openid email profile address phone",
            @Query("response_type") responseType: String = "code",
            @Query("prompt") prompt: String = "none",
            @Query("sdkLoginType") sdkLoginType: String,
            @Query("app-to-app-sessionid") appToAppSessionId: String,
            @QueryMap additionalQueryParams: Map<String, String>,
            @HeaderMap additionalHeaders: Map<String, String>
    ): Call<Any>

    /**
     * The Authorization header is sent exactly as given, so the caller must supply any scheme
     * prefix itself.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @GET
    fun getUserInfo(
            @Url logoutUrl: URI,
            @Header("Authorization") bearer: String
    ): Call<UserInfoResponse.Success>

    /**
     * Logout uses an HTTP DELETE that carries the same Authorization header value as the user-info
     * call.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @DELETE
    fun logout(
            @Url logoutUrl: URI,
            @Header("Authorization") bearer: String
    ): Call<LogoutResponse.Success>

    /**
     * client_id and scope travel in the query string, and no body fields are declared.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST
    fun startDeviceLogin(
            @Url deviceAuthorizationEndpoint: URI,
            @Query("client_id") clientId: String,
            @Query("scope") scope: String = "openid email profile address phone"
    ): Call<StartDeviceLoginResponse.Success>

    /**
     * Polls the token endpoint with the device_code grant. A completed device login parses into
     * the same Success type as a code exchange.
     */
    @FormUrlEncoded
    @POST
    fun checkDeviceLogin(
            @Url tokenEndpoint: URI,
            @Field("device_code") deviceCode: String,
            @Field("client_id") clientId: String,
            @Field("grant_type") grantType: String = "urn:ietf:params:oauth:grant-type:device_code"
    ): Call<CodeExchangeResponse.Success>

    /**
     * The converter serializes the session id list as the request body, and the response is read
     * back as a list of strings.
     */
    @POST
    fun checkSessions(
            @Url sessionsEndpoint: URI,
            @Query("client_id") clientId: String,
            @Body sessionIds: List<String>
    ): Call<List<String>>
}
