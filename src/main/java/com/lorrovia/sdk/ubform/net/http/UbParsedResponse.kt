/*
 * Copies a Volley network response's status code and headers into a LorroviaHttpResponse, with the
 * error always null.
 */
package com.lorrovia.sdk.ubform.net.http

import com.android.volley.NetworkResponse

/**
 * Parsed [NetworkResponse] into a [LorroviaHttpResponse]
 */
internal class UbParsedResponse(response: NetworkResponse) : LorroviaHttpResponse {
    private val statusCode = response.statusCode
    private val headers = response.headers
    /**
     * Decodes the raw bytes as UTF-8, whatever charset the headers name.
     */
    private val body = String(response.data, Charsets.UTF_8)
    private val error: String? = null

    override fun getStatusCode() = statusCode

    override fun getHeaders(): Map<String, String>? = headers

    override fun getBody(): String = body

    override fun getError(): String? = error
}
