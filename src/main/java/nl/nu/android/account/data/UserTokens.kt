/*
 * Holds a refresh token that is read only to migrate it.
 */
package nl.nu.android.account.data

data class UserTokens(
    @Deprecated("Only used for migration purposes")
    val refreshToken: String? = null
)
