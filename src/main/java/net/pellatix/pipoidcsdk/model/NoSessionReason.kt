/*
 * Five fixed constants, each naming one reason no session is produced.
 */
package net.pellatix.pipoidcsdk.model

enum class NoSessionReason {
    SSO_BACKOFF_ACTIVE,
    SSO_POPUP_CONFIG_MISSING,
    NO_SESSION_FOUND,
    AUTOMATIC_LOGIN_FAILED,
    ALREADY_LOGGED_IN;
}
