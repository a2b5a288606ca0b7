/*
 * Adapts a session data store into the app's user repository: it reports login state, hands out
 * tokens and profile fields, runs the single-sign-on check and its dialog, and handles what
 * follows login and logout. Every getter goes through getValidSessionValue, which asks the data
 * store for a valid session. Network and unknown failures become a session built from whatever
 * values the failure carries, and any missing value ends up as an empty string. Login and logout
 * outcomes arrive through callbacks and are announced with app-wide broadcasts. After logout, web
 * storage is wiped and, when an activity is available, consent is refreshed on the main
 * dispatcher.
 */
package nl.nu.android.account.pip

import android.app.Activity
import android.content.Context
import android.webkit.WebStorage
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.pellatix.pipoidcsdk.client.NoSessionsDetected
import net.pellatix.pipoidcsdk.client.SessionsDetected
import net.pellatix.pipoidcsdk.model.CheckSessionResult
import net.pellatix.pipoidcsdk.model.Userinfo
import net.pellatix.pipoidcsdk.model.ValidSessionResult
import net.pellatix.pipoidcsdk.service.oidc.LogoutResult
import net.pellatix.pipoidcsdk.service.oidc.SsoLoginResult
import nl.nu.android.account.data.PipDataStore
import nl.nu.android.account.data.UserRepository
import nl.nu.android.account.privacygate.PrivacyGateProvider
import nl.nu.android.account.view.LoginActivity
import timber.log.Timber

@Singleton
internal class PipUserRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val pipDataStore: PipDataStore,
    private val webStorageProvider: Provider<WebStorage>,
    @Named("main") private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val ssoCookieStore: SsoCookieStore,
    private val privacyGateProvider: PrivacyGateProvider,
) : UserRepository {

    /**
     * Expired counts as logged in, so a session whose tokens have lapsed still reports true and
     * only LoggedOut gives false; no refresh happens here.
     */
    override fun isLoggedIn(): Boolean =
        when (pipDataStore.checkSession()) {
            is CheckSessionResult.LoggedIn -> true
            is CheckSessionResult.Expired -> true
            is CheckSessionResult.LoggedOut -> false
        }

    override suspend fun getAccessToken(coroutineScope: CoroutineScope): String {
        return getValidSessionValue(coroutineScope) { it.accessToken }
    }

    override suspend fun getUserToken(coroutineScope: CoroutineScope): String {
        return getValidSessionValue(coroutineScope) { it.userinfoToken }
    }

    override suspend fun getUserId(coroutineScope: CoroutineScope): String {
        return getValidSessionValue(coroutineScope) { it.userinfo.accountId }
    }

    /**
     * Gives "first last" only when both parts are non-empty; a present first name with a null or
     * empty last name yields "", not the first name alone.
     */
    override suspend fun getName(coroutineScope: CoroutineScope): String {
        return getValidSessionValue(coroutineScope) {
            if (!it.userinfo.firstName.isNullOrEmpty() && !it.userinfo.lastName.isNullOrEmpty()) {
                it.userinfo.firstName + " " + it.userinfo.lastName
            } else {
                ""
            }
        }
    }

    override suspend fun getEmail(coroutineScope: CoroutineScope): String {
        return getValidSessionValue(coroutineScope) { it.userinfo.email }
    }

    /**
     * A null session (not logged in, rate limited) or a null field gives "", so callers cannot
     * tell a missing value from an empty one.
     */
    private suspend fun getValidSessionValue(
        coroutineScope: CoroutineScope,
        value: (ValidSessionResult.Success) -> String?,
    ): String {
        val sessionResult = getValidSession(coroutineScope)
        if (sessionResult != null) {
            val accountIdToken = value(sessionResult)
            if (accountIdToken != null) return accountIdToken
        }
        return ""
    }

    /**
     * Only NotLoggedIn and RateLimitExceeded yield null; network and unknown failures are turned
     * into a Success built from the fields carried by the failure, so getters still return those
     * values.
     */
    private suspend fun getValidSession(coroutineScope: CoroutineScope): ValidSessionResult.Success? {
        return when (val sessionResult = pipDataStore.getValidSession(coroutineScope)) {
            is ValidSessionResult.Success -> {
                sessionResult
            }

            is ValidSessionResult.Failure.NetworkFailure -> {
                handleNetworkException(sessionResult)
            }

            is ValidSessionResult.Failure.UnknownException -> {
                handleUnknownException(sessionResult)
            }

            is ValidSessionResult.Failure.NotLoggedIn -> {
                null
            }

            is ValidSessionResult.Failure.RateLimitExceeded -> {
                Timber.w(sessionResult.exception)
                null
            }
        }
    }

    /**
     * A null token becomes "" and null userinfo becomes a Userinfo of empty strings and false, so
     * a failure carrying no data makes every getter return "". The exception is logged at info
     * level, unlike the error level in handleUnknownException.
     */
    private fun handleNetworkException(sessionResult: ValidSessionResult.Failure.NetworkFailure): ValidSessionResult.Success {
        val exportUserToken = sessionResult.userinfoToken ?: ""
        val accessToken = sessionResult.accessToken ?: ""
        val userinfo = sessionResult.userinfo
            ?: Userinfo("", "", false, "", "", "", "", "", "", "")
        Timber.i(sessionResult.exception)
        return ValidSessionResult.Success(
            accessToken = accessToken,
            userinfoToken = exportUserToken,
            userinfo = userinfo,
        )
    }

    /**
     * Same fallback as handleNetworkException, but logs at error level together with the failure's
     * message.
     */
    private fun handleUnknownException(sessionResult: ValidSessionResult.Failure.UnknownException): ValidSessionResult.Success {
        val exportUserToken = sessionResult.userinfoToken ?: ""
        val accessToken = sessionResult.accessToken ?: ""
        val userinfo = sessionResult.userinfo
            ?: Userinfo("", "", false, "", "", "", "", "", "", "")
        Timber.e(sessionResult.exception, sessionResult.message)
        return ValidSessionResult.Success(
            accessToken = accessToken,
            userinfoToken = exportUserToken,
            userinfo = userinfo,
        )
    }

    /**
     * Every outcome marks the check as done in the cookie store, whether or not a session was
     * found; one and many detected sessions take the same dialog path.
     */
    override suspend fun checkSsoSession(activity: Activity, coroutineScope: CoroutineScope) {
        when (val ssoCheckResult = pipDataStore.checkSso(coroutineScope)) {
            is NoSessionsDetected -> {
                ssoCookieStore.addSsoCookie(SsoCookieStore.SsoCookie.CHECKED)
            }

            is SessionsDetected.OneSessionDetected -> {
                onSsoSessionDetected(activity, ssoCheckResult)
            }

            is SessionsDetected.MultipleSessionsDetected -> {
                onSsoSessionDetected(activity, ssoCheckResult)
            }
        }
    }

    private fun onSsoSessionDetected(
        activity: Activity,
        ssoCheckResult: SessionsDetected,
    ) {
        // The cookie is written before the dialog is shown, so it stays set even when the user
        // cancels or the SSO login fails.
        ssoCookieStore.addSsoCookie(SsoCookieStore.SsoCookie.CHECKED)
        pipDataStore.showSsoSessionDialog(
            activity,
            ssoCheckResult,
        ) { result ->
            when (result) {
                is SsoLoginResult.Success -> {
                    // Only the access token and account id from the result are passed on as
                    // broadcasts; nothing is stored by this class.
                    onLoginSuccess(
                        accessToken = result.accessToken,
                        accountIdToken = result.userinfo.accountId,
                    )
                }

                is SsoLoginResult.StartNewLogin -> {
                    // A new scope on the main dispatcher starts the activity on the main thread
                    // whatever thread runs the callback; that scope is not tied to any lifecycle.
                    CoroutineScope(mainDispatcher).launch {
                        activity.startActivity(
                            LoginActivity.createIntent(activity, LoginEntryPoint.SsoEntryPoint),
                        )
                    }
                }

                is SsoLoginResult.CanceledByUser -> {
                    Timber.i("sso session cancelled")
                }

                is SsoLoginResult.Failure.NetworkFailure -> {
                    Timber.e(result.exception)
                }

                is SsoLoginResult.Failure.NoSessionException -> {
                    Timber.e(result.exception)
                }

                is SsoLoginResult.Failure.TokenExchangeFailedException -> {
                    Timber.e(result.exception)
                }

                is SsoLoginResult.Failure.UnknownException -> {
                    Timber.e(result.exception)
                }
            }
        }
    }

    override fun onLoginSuccess(
        accessToken: String,
        accountIdToken: String,
    ) {
        // Two broadcasts in this order: the login one with both values, then an API update
        // carrying only the account id.
        UserLoginBroadcastReceiver.sendUserLoginBroadcast(context, accessToken, accountIdToken)
        UserLoginBroadcastReceiver.sendApiUpdateBroadcast(context, accountIdToken)
    }

    /**
     * With an activity the interactive logout is used and cleanup runs only on Success, so failure
     * or cancellation leaves local state untouched. Without one, cleanup runs right after the
     * non-interactive call without looking at its outcome.
     */
    override suspend fun logout(coroutineScope: CoroutineScope, activity: Activity?) {
        if (activity != null) {
            pipDataStore.logout(activity) { result ->
                when (result) {
                    is LogoutResult.Success -> {
                        cleanupLoginState(activity, coroutineScope = coroutineScope)
                    }

                    is LogoutResult.Failure.NetworkFailure -> {
                        Timber.e(result.exception)
                    }

                    is LogoutResult.Failure.UnknownException -> {
                        Timber.e(result.exception)
                    }

                    is LogoutResult.CanceledByUser -> {
                        Timber.i("Cancelled logout")
                    }
                }
            }
        } else {
            pipDataStore.logoutNonInteractive(coroutineScope = coroutineScope)
            cleanupLoginState(activity = null, coroutineScope = coroutineScope)
            Timber.w("Pip logout called without activity")
        }
    }

    private fun cleanupLoginState(activity: Activity?, coroutineScope: CoroutineScope) {
        // The logout broadcast is sent before web storage is cleared.
        UserLoginBroadcastReceiver.sendUserLogoutBroadcast(context)
        webStorageProvider.get().deleteAllData()

        // Consent is refreshed only when an activity exists, launched in the caller's scope on the
        // main dispatcher with an empty string argument.
        activity?.let { coroutineScope.launch(mainDispatcher) { privacyGateProvider.refreshConsent(activity, "") } }
    }
}
