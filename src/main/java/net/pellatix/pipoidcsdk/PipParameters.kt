/*
 * Groups shared string constants (the token issuer and parameter names) with the enum of login
 * kinds the SDK distinguishes.
 */
package net.pellatix.pipoidcsdk

object PipParameters {

    /**
     * Same address as PipOidcSdk.PIP_ISSUER, but kept here as a compile-time string.
     */
    const val PIP_TOKEN_ISSUER = "https://login.publisher.example"
    const val APP_VERSION = "app-version"
    const val APP_TO_APP_SESSION_ID = "app-to-app-sessionid"
    const val SDK_VERSION = "sdkVersion"
    const val SDK_LOGIN_TYPE = "sdkLoginType"
    const val USERINFO = "userinfo"
    const val USERINFO_TOKEN = "userinfoToken"
    const val APPEARANCE = "appearance"
    const val APP_SET_ID = "app-set-id"

    enum class SdkLoginType {
        WEBVIEW,
        CUSTOM_TAB,
        NON_INTERACTIVE,
        APP_TO_APP,
        CLIENT_CHANGE
    }
}
