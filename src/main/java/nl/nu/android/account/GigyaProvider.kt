package nl.nu.android.account

import android.app.Activity
import android.app.Application
import android.webkit.WebView

import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.GigyaPluginCallback
import com.gigya.android.sdk.network.GigyaError
import com.gigya.android.sdk.ui.plugin.IGigyaWebBridge

import com.gigya.android.sdk.ui.plugin.GigyaPluginEvent

import nl.nu.android.configurations.environments.EnvironmentController

import timber.log.Timber

/**
 * Helper object to access and control the most common Gigya functions used in NU.
 */
object GigyaProvider {

    /**
     * Interface to describe a call back to use when retrieving account information.
     */
    interface GetAccountListener {
        /**
         * Callback to be run on a successful call to Gigya.
         */
        fun onSuccess(account: NuGigyaAccount?)

        /**
         * Callback to be run when a call to Gigya fails.
         */
        fun onFailure()
    }

    /**
     * Interface describing callbacks to user login events.
     */
    interface LoginListener {
        /**
         * Refers to that Gigya has successfully logged in.
         */
        fun onLogin(account: NuGigyaAccount)

        /**
         * Refers to that Gigya has successfully logged out.
         */
        fun onLogout()

        /**
         * Refers to an error when trying to log in.
         */
        fun failure()
    }

    private var gigyaInitialized = false
    private var webBridge: IGigyaWebBridge<NuGigyaAccount>? = null

    /**
     * Call this early in the application lifecycle. It will set up a link between Gigya and the
     * app.
     */
    fun initGigya(application: Application) {
        // The application is registered before the typed instance is created and initialised.
        Gigya.setApplication(application)

        val gigya = EnvironmentController(application).gigya
        // Typed with NuGigyaAccount so account callbacks yield this class; later typed calls use
        // the same class.
        Gigya.getInstance(NuGigyaAccount::class.java).init(gigya.apiKey, gigya.domain)

        // Set only after init; isLoggedIn and hasValidSession report false until then.
        gigyaInitialized = true
    }

    /**
     * Attaches a Gigya web bridge to the given web view and reports login events to the listener.
     */
    fun attachWebBridge(
        activity: Activity,
        webView: WebView,
        loginListener: LoginListener?,
        finishAfterLogin: Boolean
    ) {
        // Only one bridge is kept; attaching again replaces it, so detaching and URL interception
        // act on the latest bridge.
        webBridge = Gigya.getInstance(NuGigyaAccount::class.java).createWebBridge()
        webBridge?.attachTo(
            webView,
            object : GigyaPluginCallback<NuGigyaAccount>() {
                override fun onLogin(account: NuGigyaAccount) {
                    super.onLogin(account)
                    loginListener?.onLogin(account)
                    // The listener is notified before the activity finishes, and finishing happens
                    // only when finishAfterLogin is set.
                    finishActivity(activity, finishAfterLogin)
                    Timber.i("User successfully logged in: %s", account.profile?.email)
                }

                override fun onLogout() {
                    super.onLogout()
                    loginListener?.onLogout()
                    finishActivity(activity, finishAfterLogin)
                    Timber.i("User successfully logged out")
                }

                override fun onError(event: GigyaPluginEvent?) {
                    super.onError(event)
                    // Errors notify the listener but never finish the activity.
                    loginListener?.failure()
                    Timber.i("User login failed: %s", event.toString())
                }
            },
            null
        )
    }

    /**
     * Detaches the web bridge with the given webView.
     */
    fun detachWebBridge(webView: WebView) {
        webBridge?.detachFrom(webView)
    }

    /**
     * Logs the user out of the Gigya account.
     */
    fun logout() {
        Gigya.getInstance(NuGigyaAccount::class.java).logout()
    }

    /**
     * Gigya webbridge interception rules.
     */
    @JvmStatic
    fun webBridgeShouldOverrideUrlLoading(url: String): Boolean {
        // False when no bridge has been attached yet.
        return webBridge?.invoke(url) ?: false
    }

    /**
     * Retrieves the Gigya account information and passes it to the given listener.
     *
     * @param getAccountListener Callback receiving the [NuGigyaAccount] or the failure.
     */
    @JvmStatic
    fun getAccount(getAccountListener: GetAccountListener) {
        Gigya.getInstance(NuGigyaAccount::class.java).getAccount(object : GigyaCallback<NuGigyaAccount>() {
            override fun onSuccess(account: NuGigyaAccount?) {
                getAccountListener.onSuccess(account)
            }

            override fun onError(error: GigyaError?) {
                // The listener learns only that the call failed, not the cause.
                Timber.d(error?.localizedMessage)
                getAccountListener.onFailure()
            }
        })
    }

    @JvmStatic
    fun isLoggedIn(): Boolean {
        // The flag is checked first so the SDK instance is never queried before initGigya.
        if (gigyaInitialized && Gigya.getInstance().isLoggedIn) {
            return true
        }
        return false
    }

    @JvmStatic
    fun hasValidSession(): Boolean {
        if (gigyaInitialized) {
            val session = Gigya.getInstance().session
            // A missing session counts as invalid.
            return session != null && session.isValid
        }
        return false
    }

    private fun finishActivity(activity: Activity, finishAfterLogin: Boolean) {
        if (finishAfterLogin) {
            activity.finish()
        }
    }
}
