/*
 * Wraps a failed Volley request as a LorroviaHttpResponse that carries only a status code and an
 * error message; headers and body are always null.
 */
package com.lorrovia.sdk.ubform.net.http

import com.android.volley.VolleyError

/**
 * Represents an error which occurs during an LorroviaHttpRequest execution
 */
internal class UbErrorResponse(e: VolleyError) : LorroviaHttpResponse {
    /**
     * Null when the error carries no network response.
     */
    private val statusCode: Int? = e.networkResponse?.statusCode
    private val headers: HashMap<String, String>? = null
    private val body: String? = null
    private val error: String? = e.localizedMessage

    override fun getStatusCode() = statusCode

    override fun getHeaders(): HashMap<String, String>? = headers

    override fun getBody(): String? = body

    override fun getError(): String? = error
}
