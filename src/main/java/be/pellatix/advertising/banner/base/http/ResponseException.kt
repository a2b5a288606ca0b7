/*
 * Exception that pairs an integer code with a nullable message; data-class equality compares both.
 */
package be.pellatix.advertising.banner.base.http

data class ResponseException(val code: Int, override val message: String?) : Exception(message)
