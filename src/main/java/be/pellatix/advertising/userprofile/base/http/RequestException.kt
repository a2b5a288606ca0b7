/*
 * Wraps a low-level failure raised while executing a request, keeping its cause.
 */
package be.pellatix.advertising.userprofile.base.http

data class RequestException(
    override val message: String,
    override val cause: Exception
) : Exception(message, cause)
