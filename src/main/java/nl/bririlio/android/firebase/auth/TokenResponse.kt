/*
 * Response body carrying the issued token and optional non-field error messages.
 */
package nl.bririlio.android.firebase.auth

data class TokenResponse(val token: String, val nonFieldErrors: List<String>?) {
}
