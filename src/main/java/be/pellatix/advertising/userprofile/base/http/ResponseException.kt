/*
 * Carries a non-success HTTP status code with the response body as message.
 */
package be.pellatix.advertising.userprofile.base.http

data class ResponseException(
    val code: Int,
    override val message: String?
) : Exception(message)
