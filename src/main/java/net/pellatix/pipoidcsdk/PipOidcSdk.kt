/*
 * Process-wide singleton that owns one PipOidc instance and forwards login, session-selection,
 * logout and custom-tab calls to it. configure creates that instance, and every forwarding
 * function reads the lateinit pipOidc directly, so calling any of them before configure throws
 * UninitializedPropertyAccessException. The constants name the issuer, the callback prefix and the
 * endpoint paths.
 */
package net.pellatix.pipoidcsdk

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.webkit.WebView

import androidx.annotation.ColorRes

import java.net.URL

import kotlinx.coroutines.flow.Flow

import net.pellatix.pipoidcsdk.chrometabs.ChromeTabResult
import net.pellatix.pipoidcsdk.model.PipSession
import net.pellatix.pipoidcsdk.model.config.AppConfiguration
import net.pellatix.pipoidcsdk.model.config.OidcConfiguration
import net.pellatix.pipoidcsdk.result.LoginResult
import net.pellatix.pipoidcsdk.result.SsoLoginResult
import net.pellatix.pipoidcsdk.service.PipOidcAnalyticsDelegate

object PipOidcSdk {

    /**
     * Parsed into a URL once, when the object is first accessed; the path constants below each
     * begin with a slash.
     */
    internal val PIP_ISSUER = URL("https://login.publisher.example")

    // Constants
    const val LOG_TAG = "PIPOIDC_MODULE"
    internal val PIP_CALLBACK_PREFIX = "pipoidc://callback/"

    internal val PIP_AUTHORIZE_PATH = "/authorize"
    internal val PIP_USERINFO_PATH = "/userinfo"
    internal val PIP_DEVICE_AUTHORIZE_PATH = "/device/authorize"
    internal val PIP_TOKEN_PATH = "/token"
    internal val PIP_SESSIONS_PATH = "/public/sessions/existence"
    internal val PIP_LOGOUT_PATH = "/oauth/logout"


    /** Holds a reference back to the current PipOidc instance */
    lateinit var pipOidc: PipOidc

    /**
     * Starts false and is set by the first configure call; nothing sets it back to false.
     */
    private var configured: Boolean = false

    /** Creates the PipOidc instance on first use or when reconfigure is set, and returns the current one */
    fun configure(
        oidcConfiguration: OidcConfiguration,
        appConfiguration: AppConfiguration,
        delegate: PipOidcAnalyticsDelegate? = null,
        context: Context,
        reconfigure: Boolean = false,
    ): PipOidc {
        // Builds a new PipOidc only on the first call or when reconfigure is true; otherwise the
        // new arguments, including a new context, are ignored and the existing instance is
        // returned. Example: configure(a) followed by configure(b) returns the instance built from
        // a.
        if (!configured || reconfigure) {
            pipOidc = PipOidc(
                oidcConfiguration = oidcConfiguration,
                appConfiguration = appConfiguration,
                delegate = delegate,
                context = context
            )
        }
        configured = true
        return pipOidc
    }

    internal fun handleSessionDialogResult(loginResult: SsoLoginResult) {
        pipOidc.handleSessionDialogResult(loginResult)
    }

    internal fun handleSessionSelected(selectedSession: PipSession, backoffSso: Boolean) {
        pipOidc.handleSessionSelected(selectedSession, backoffSso)
    }

    internal fun buildLoginWebView(
        activity: Activity,
        loginUrl: URL,
        codeVerifier: String,
        resultCallback: (LoginResult) -> Unit,
    ): WebView {
        return pipOidc.buildLoginWebView(activity, loginUrl, codeVerifier, resultCallback)
    }

    internal fun logoutHandler(doLogout: Boolean) {
        pipOidc.logoutHandler(doLogout)
    }

    internal fun onCustomTabCallbackDeeplink(callbackUri: Uri) {
        pipOidc.onCustomTabCallbackDeeplink(callbackUri)
    }

    internal fun onCustomTabLoginResult(loginResult: LoginResult) {
        pipOidc.onCustomTabLoginResult(loginResult)
    }

    /**
     * Returns the Flow from PipOidc as it is, with no collecting or mapping here.
     */
    internal fun startCustomTabLogin(context: Context, loginUrl: URL, @ColorRes closeButtonColor: Int): Flow<ChromeTabResult> {
        return pipOidc.startCustomTabLogin(context, loginUrl, closeButtonColor)
    }
}
