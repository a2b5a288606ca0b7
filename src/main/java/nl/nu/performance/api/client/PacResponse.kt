/*
 * Carries either a parsed result or the failure; success means a non-null response.
 */
package nl.nu.performance.api.client

data class PacResponse<out T>(val response: T? = null, val error: Throwable? = null) {
    val isSuccessful = response != null
}
