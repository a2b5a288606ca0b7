package nl.bririlio.android.nu.login

import android.app.Activity
import android.content.Context
import android.content.Intent

import javax.inject.Inject

import nl.nu.android.account.GigyaProvider
import nl.nu.android.account.NuGigyaAccount
import nl.nu.android.configurations.environments.EnvironmentController
import nl.bririlio.android.livetimeline.managers.interfaces.LoginManagerInterface
import nl.bririlio.android.nu.api2.Api2Authenticator
import nl.bririlio.android.nu.dagger.NuInjectHelper
import nl.bririlio.android.nu.login.analytics.LoginTracker
import nl.bririlio.android.nu.manager.NUSettingsManager
import nl.bririlio.android.nu.manager.PinSectionPopupCounterManager
import nl.bririlio.android.nu.manager.PreferencesManager
import nl.bririlio.android.nu.util.NUUtil
import nl.nu.android.utility.url.UrlHandler
import nl.bririlio.android.nu.webview.HTML5GigyaWebViewActivity

class NuLoginManager : LoginManagerInterface {
    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var loginTracker: LoginTracker
    @Inject
    lateinit var pinSectionPopupCounterManager: PinSectionPopupCounterManager
    @Inject
    lateinit var authenticator: Api2Authenticator

    /**
     * Injection runs at construction, so the lateinit fields are set before any method uses them.
     * Reading them earlier would throw.
     */
    init {
        val component = NuInjectHelper.getInjectComponent()
        component.inject(this)
    }

    override fun startTimelineLoginActivity(activity: Activity, originator: String, sectionName: String, onLoginSuccessful: () -> Unit, onLoginFailed: () -> Unit) {
        startLoginActivity(activity, originator, sectionName, onLoginSuccessful, onLoginFailed)
    }

    /**
     * JvmOverloads lets Java callers omit the callbacks, which default to no-ops.
     */
    @JvmOverloads
    fun startLoginActivity(activity: Activity, originator: String?, sectionName: String?, onLoginSuccessful: () -> Unit = {}, onLoginFailed: () -> Unit = {}) {
        val context: Context = activity
        val url = UrlHandler.applyNUnlConsent(EnvironmentController(context).userAccountUrl)
        val intentWrapper = HTML5GigyaWebViewActivity.IntentWrapper()
        val intent: Intent = intentWrapper.createIntentWithURL(context, url, false)!!
        HTML5GigyaWebViewActivity.startLogin(activity, intent, object: GigyaProvider.LoginListener {
            override fun onLogin(account: NuGigyaAccount) {
                // The caller's callback runs before the account is stored and tracked, so it
                // cannot rely on that state yet.
                onLoginSuccessful()
                loginSuccessful(activity, account, originator, sectionName)
            }

            // A logout reported from the login screen clears all local session state, as an
            // explicit logout does.
            override fun onLogout() {
                logout(activity)
            }

            override fun failure() {
                // The caller is notified before the failure is tracked.
                onLoginFailed()
                loginFailure(originator, sectionName)
            }
        })
    }

    /**
     * Ends the Gigya session, refreshes tokens, then clears the settings, pin-section counters and
     * preferences.
     */
    fun logout(context: Context){
        GigyaProvider.logout()
        authenticator.updateTokensNow(true);
        NUSettingsManager.logoutUser(context)
        pinSectionPopupCounterManager.resetCounters()
        preferencesManager.clearPreferences()
    }

    fun loginSuccessful(context: Context, account: NuGigyaAccount, originator: String?, sectionName: String?){
        NUSettingsManager.setLoggedInWithNuAccount(context, account)
        // A null originator or section name is tracked as an empty string.
        loginTracker.loginSuccess(NUUtil.getEmptyStringWhenNull(originator), NUUtil.getEmptyStringWhenNull(sectionName))
        authenticator.updateTokensNow(true)
    }


    fun loginFailure(originator: String?, sectionName: String?){
        loginTracker.loginFailure(NUUtil.getEmptyStringWhenNull(originator), NUUtil.getEmptyStringWhenNull(sectionName))
    }
}
