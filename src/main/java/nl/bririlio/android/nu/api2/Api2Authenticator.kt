/*
 * Supplies the client and user bearer tokens for API requests and renews them through the token
 * endpoint. When OkHttp sends back a response that needs authentication, authenticate reads the
 * stored tokens. If the client token, or the user token of a logged-in user, has expired, it
 * fetches new ones and blocks until they arrive. It then returns a copy of the request with fresh
 * headers. getApi2Tokens is the one path that fetches and saves tokens. updateTokensNow and
 * FirebaseTokenFetcherImpl also use it, so all of them share the token state kept in
 * Api2TokenPreferences.
 */
package nl.bririlio.android.nu.api2

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nl.nu.android.account.data.UserRepository
import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.utility.extensions.isJwtTokenExpired
import nl.nu.android.utility.extensions.isJwtTokenRatExpired
import nl.bririlio.android.nu.api2.data.Account
import nl.bririlio.android.nu.api2.data.Client
import nl.bririlio.android.nu.api2.data.TokenAuthResponse
import nl.bririlio.android.nu.api2.data.TokenAuthentication
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

class Api2Authenticator @Inject constructor(
    private val api2Service: Api2Service,
    private val api2TokenPreferences: Api2TokenPreferences,
    private val environmentController: EnvironmentController,
    private val userRepository: UserRepository
) : Authenticator {

    /**
     * OkHttp retries the request this method returns and gives up when it returns null.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        var clientToken: String? = api2TokenPreferences.getClientToken()
        var userToken: String? = null
        // A user token is read only for a logged-in user, so a leftover user token is never sent
        // after logout.
        if (userRepository.isLoggedIn()) {
            userToken = api2TokenPreferences.getUserToken()
        }
        if (clientToken.isJwtTokenExpired() || (userRepository.isLoggedIn() && userToken.isJwtTokenExpired())) {
            // runBlocking holds the OkHttp thread until the token call finishes, so the retried
            // request carries the new tokens and not the rejected ones.
            runBlocking {
                try {
                    val result = getApi2Tokens(this)
                    clientToken = result.client.token
                    // A response with no user part sets userToken to null, and the
                    // User-Authorization header is then not set below.
                    userToken = result.user?.token
                } catch (e: Exception) {
                    // On failure the tokens read from preferences are kept; no retry is made when
                    // they equal the rejected ones.
                    Timber.e(e)
                }
            }
        } else if (clientToken.isJwtTokenRatExpired()) {
            // Token still valid: refresh in the background for the next request
            CoroutineScope(Dispatchers.IO).launch {
                // This result is only saved for later requests; the retry below uses the tokens
                // already read.
                try {
                    getApi2Tokens(this)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

        // If the rejected request already carried exactly these tokens, another try would send the
        // same thing, so null stops the loop. An absent header reads as null, which matches a null
        // or empty user token.
        if (response.request.header(HTTP_HEADER_AUTHORIZATION) == "Bearer $clientToken" &&
            response.request.header(HTTP_HEADER_USER_AUTHORIZATION) ==
            userToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" }
        ) {
            return null
        }

        val builder: Request.Builder = response.request.newBuilder()
        builder.header(HTTP_HEADER_AUTHORIZATION, "Bearer $clientToken")
        if (!userToken.isNullOrEmpty()) {
            builder.header(HTTP_HEADER_USER_AUTHORIZATION, "Bearer $userToken")
        }

        return builder.build()
    }

    /**
     * Saves all three tokens before returning, so a response without a user or firebase part also
     * replaces the stored value with null. The scope is passed through only to the user
     * repository's access-token lookup.
     */
    suspend fun getApi2Tokens(coroutineScope: CoroutineScope): TokenAuthResponse {
        val authentication: TokenAuthentication = createAuthentication(coroutineScope)
        val result: TokenAuthResponse = api2Service.obtainToken(authentication)
        api2TokenPreferences.putTokens(
            client = result.client.token,
            user = result.user?.token,
            firebase = result.firebase?.token
        )
        return result
    }

    /**
     * Fetches fresh tokens in the background, e.g. after a login or logout changed the user. Without
     * force, only an expired client token is renewed.
     */
    fun updateTokensNow(force: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            // The expiry check runs inside the launched coroutine, so it reads whatever token is
            // stored when the coroutine runs.
            if (force || api2TokenPreferences.getClientToken().isJwtTokenExpired()) {
                try {
                    getApi2Tokens(this)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    private suspend fun createAuthentication(coroutineScope: CoroutineScope): TokenAuthentication {
        val client = Client(
            username = environmentController.apiCredentials.userName,
            password = environmentController.apiCredentials.password
        )
        val account = createAccount(coroutineScope)
        return TokenAuthentication(client = client, account = account, firebase = true)
    }

    private suspend fun createAccount(coroutineScope: CoroutineScope): Account? {
        val token = userRepository.getAccessToken(coroutineScope)
        // A blank or expired access token gives no Account, so the token request carries only the
        // client credentials.
        return if (!token.isNullOrBlank() && !token.isJwtTokenExpired()) {
            Account(token)
        } else {
            null
        }
    }

    companion object {
        private const val HTTP_HEADER_AUTHORIZATION: String = "Authorization"
        private const val HTTP_HEADER_USER_AUTHORIZATION: String = "User-Authorization"
    }
}
