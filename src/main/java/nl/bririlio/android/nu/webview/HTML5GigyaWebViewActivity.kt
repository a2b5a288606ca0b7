/*
 * Shows a web page and hooks a Gigya web bridge onto its web view so that logins and logouts made
 * in the page reach the app. A caller hands over a login listener through startLogin, which keeps
 * it in a static companion field and then starts the activity. onCreate reads that field and falls
 * back to a listener that forwards events to NuLoginManager. onDestroy detaches the bridge before
 * the base class tears down. IntentWrapper and getIntent build the launch intent.
 */
package nl.bririlio.android.nu.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenravo.android.core.intents.WebViewIntentBuilder
import nl.nu.android.account.GigyaProvider
import nl.nu.android.account.NuGigyaAccount
import nl.bririlio.android.nu.login.NuLoginManager

class HTML5GigyaWebViewActivity : HTML5WebViewActivity() {

    class IntentWrapper : WebViewIntentBuilder {
        /**
         * requireNotNull throws IllegalArgumentException if the builder is called with a null
         * context or url, instead of returning null.
         */
        override fun createIntentWithURL(context: Context?, url: String?, updateTitle: Boolean): Intent? =
            getIntent(requireNotNull(context), requireNotNull(url), updateTitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set to true only when a listener came in through startLogin, and false when the default
        // listener below is used.
        val userDidNotClickCrossForLogin: Boolean
        var loginListener = listener
        if (loginListener == null) {
            loginListener = object : GigyaProvider.LoginListener {
                override fun onLogin(account: NuGigyaAccount) {
                    NuLoginManager().loginSuccessful(this@HTML5GigyaWebViewActivity, account, "", "")
                }

                override fun onLogout() {
                    NuLoginManager().logout(this@HTML5GigyaWebViewActivity)
                }

                override fun failure() {
                    NuLoginManager().loginFailure("", "")
                }
            }
            userDidNotClickCrossForLogin = false
        } else {
            userDidNotClickCrossForLogin = true
        }
        // Both branches above have set the listener and the flag by this point, so the bridge gets
        // exactly one of the two listeners.
        GigyaProvider.attachWebBridge(this, webView.webView, loginListener, userDidNotClickCrossForLogin)
    }

    override fun onDestroy() {
        // The safe call skips the detach when the web view is null, and it runs before
        // super.onDestroy.
        webView?.let {
            GigyaProvider.detachWebBridge(it.webView)
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Static state shared between startLogin and the next onCreate, so it has to be set before
         * startActivity runs.
         */
        private var listener: GigyaProvider.LoginListener? = null

        fun startLogin(context: Activity, intent: Intent, listener: GigyaProvider.LoginListener?) {
            Companion.listener = listener
            context.startActivity(intent)
        }

        /**
         * updateTitle defaults to false, but IntentWrapper always passes its own value.
         */
        private fun getIntent(context: Context, url: String, updateTitle: Boolean = false): Intent {
            val bundle = Bundle()
            bundle.putString("ARG_URL", url)
            bundle.putBoolean("ARG_IS_VIDEO", false)
            bundle.putBoolean("ARG_MENU_ENABLED", true)
            bundle.putBoolean("ARG_UPDATE_TITLE", updateTitle)
            val intent = Intent(context, HTML5GigyaWebViewActivity::class.java)
            intent.putExtras(bundle)
            return intent
        }
    }
}
