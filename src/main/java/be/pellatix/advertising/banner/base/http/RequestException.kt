/*
 * Exception that requires both a message and a non-null underlying cause.
 */
package be.pellatix.advertising.banner.base.http

data class RequestException(override val message: String, override val cause: Exception) : Exception(message, cause)
