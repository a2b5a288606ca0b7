/*
 * Signals a non-successful API response as an IOException, carrying its status code and path.
 */
package nl.nu.performance.api.client.interceptors

import java.io.IOException

class ApiException(
    val code: Int,
    val path: String,
    override val message: String = "Non-successful api response for [${path}] (${code})"
) : IOException(message)
