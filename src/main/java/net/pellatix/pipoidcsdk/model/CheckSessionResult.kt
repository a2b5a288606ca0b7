package net.pellatix.pipoidcsdk.model

import java.util.Date

/** The app's view of the locally stored session. */
sealed interface CheckSessionResult {
    data class LoggedIn(val userinfo: Userinfo) : CheckSessionResult
    data class Expired(val expiredSince: Date, val userinfo: Userinfo) : CheckSessionResult
    class LoggedOut : CheckSessionResult
}
