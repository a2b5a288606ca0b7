/*
 * Destructured positionally as authId, accessToken, userToken by
 * CookieHelper.createComponentCookies.
 */
package nl.nu.android.utility.cookie

data class UserInfo(
    var authId: String,
    var accessToken: String?,
    var userToken: String?,
)
