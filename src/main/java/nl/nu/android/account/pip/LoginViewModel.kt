/*
 * Drives the interactive sign-in. showLoginWebView opens the SDK's custom-tab login on the
 * injected dispatcher, with request info built from the theme, the tracking entry point and the
 * login hint, and the SDK reports back through the caller's callback. The caller then passes a
 * success result to onLoginSuccess. That method stores the token and account id in the repository,
 * flags the user as logged in and, unless the flow came from the privacy gate, refreshes consent
 * in the background.
 */
package nl.nu.android.account.pip

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import net.pellatix.pipoidcsdk.PipOidc
import net.pellatix.pipoidcsdk.api.RequestInfo
import net.pellatix.pipoidcsdk.model.LoginResult
import net.pellatix.pipoidcsdk.ui.Appearance
import nl.nu.android.account.data.UserRepository
import nl.nu.android.account.privacygate.PrivacyGateProvider
import nl.nu.android.account.view.LoginActivity
import nl.nu.android.theme.ThemeHelper

class LoginViewModel @Inject constructor(
    private val userRepository: UserRepository,
    @param:Named("io") private val dispatcher: CoroutineDispatcher,
    private val privacyGateProvider: PrivacyGateProvider,
) : ViewModel() {

    /**
     * Starts as false. It is posted rather than set, so it can be updated from any thread.
     */
    val userLoggedIn = MutableLiveData<Boolean>(false)

    /**
     * Stays empty until onLoginSuccess records the token from a successful login.
     */
    var accessToken: String = ""

    fun onLoginSuccess(
        successResult: LoginResult.Success,
        activity: LoginActivity,
        isPrivacyGate: Boolean,
    ) {
        userRepository.onLoginSuccess(successResult.accessToken, successResult.userinfo.accountId)
        userLoggedIn.postValue(true)
        accessToken = successResult.accessToken

        // check for privacy gate compliance
        if (!isPrivacyGate) {
            // Consent is refreshed only for logins outside the privacy gate. The refresh runs
            // inside viewModelScope on the injected dispatcher, so it is cancelled when the view
            // model is cleared.
            viewModelScope.launch(dispatcher) {
                privacyGateProvider.refreshConsent(
                    activity = activity,
                    accessToken = successResult.accessToken
                )
            }
        }
    }

    fun showLoginWebView(
        activity: LoginActivity,
        resultCallback: (LoginResult) -> Unit,
        trackingEntryPoint: LoginEntryPoint?,
        loginHint: String?
    ) {
        viewModelScope.launch(dispatcher) {
            // Passes this coroutine's context so the SDK work is tied to viewModelScope.
            PipOidc.showLoginCustomTab(
                activity,
                createRequestInfo(activity, trackingEntryPoint, loginHint),
                coroutineContext,
                resultCallback
            )
        }
    }

    internal fun createRequestInfo(context: Context, loginEntryPoint: LoginEntryPoint?, loginHint: String?): RequestInfo.Interactive {
        val appearance = if (ThemeHelper.isDarkModeEnabled(context)) Appearance.DARK else Appearance.LIGHT
        return RequestInfo.Interactive(
            appearance,
            createAdditionalQueryParameters(loginEntryPoint, loginHint)
        )
    }

    /**
     * Example: an entry point with a null source and medium "m", plus hint "h", gives dpg_source
     * "", dpg_medium "m", the other dpg_ keys "" and login_hint "h". With neither an entry point
     * nor a hint, the result is null.
     */
    private fun createAdditionalQueryParameters(
        loginEntryPoint: LoginEntryPoint?, loginHint: String?
    ): HashMap<String, String>? {
        return loginEntryPoint?.let {
            hashMapOf(
                SOURCE to loginEntryPoint.source.orEmpty(),
                MEDIUM to loginEntryPoint.medium,
                CONTENT to loginEntryPoint.content.orEmpty(),
                CAMPAIGN to loginEntryPoint.campaign.orEmpty(),
                TERM to loginEntryPoint.term.orEmpty(),
            )
        }.plusOrUseWhenNull(loginHint?.let { hashMapOf(LOGIN_HINT_KEY to it) })
    }

    /**
     * When the receiver exists, other is merged into it and its entries overwrite equal keys.
     * Otherwise other is returned as it is, possibly null.
     */
    private fun HashMap<String, String>?.plusOrUseWhenNull(other: HashMap<String, String>?): HashMap<String, String>? =
        when {
            this != null -> {
                if (other != null) {
                    putAll(other)
                }
                this
            }

            else -> {
                other
            }
        }

    private companion object {
        const val LOGIN_HINT_KEY = "login_hint"
        const val SOURCE = "dpg_source"
        const val MEDIUM = "dpg_medium"
        const val CONTENT = "dpg_content"
        const val CAMPAIGN = "dpg_campaign"
        const val TERM = "dpg_term"
    }
}
