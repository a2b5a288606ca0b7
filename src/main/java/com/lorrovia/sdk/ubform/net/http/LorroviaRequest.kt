/*
 * Adapts an SDK request to Volley. The method enum maps to Volley's method codes, and the optional
 * string body goes out as UTF-8 JSON. Successes and errors reach the same onResponse callback,
 * wrapped as UbParsedResponse or UbErrorResponse.
 */
package com.lorrovia.sdk.ubform.net.http

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response

/**
 * One request of the SDK on Volley; the answer, or the error, reaches [onResponse] on the main
 * thread.
 */
internal class LorroviaRequest(
    method: LorroviaHttpRequestMethod,
    url: String,
    private val body: String?,
    private val onResponse: (LorroviaHttpResponse) -> Unit
) : Request<LorroviaHttpResponse>(method.toVolley(), url, { onResponse(UbErrorResponse(it)) }) {

    // Any answer the network returns counts as success here, whatever its status, so callers check
    // the status code themselves; the null cache entry stores nothing.
    override fun parseNetworkResponse(response: NetworkResponse): Response<LorroviaHttpResponse> =
        Response.success(UbParsedResponse(response), null)

    override fun deliverResponse(response: LorroviaHttpResponse) = onResponse(response)

    override fun getBodyContentType() = "application/json; charset=utf-8"

    // A null body sends no bytes, as for the GET in loadFeedbackForm.
    override fun getBody(): ByteArray? = body?.toByteArray(Charsets.UTF_8)
}

private fun LorroviaHttpRequestMethod.toVolley() = when (this) {
    LorroviaHttpRequestMethod.GET -> Request.Method.GET
    LorroviaHttpRequestMethod.PUT -> Request.Method.PUT
    LorroviaHttpRequestMethod.PATCH -> Request.Method.PATCH
    LorroviaHttpRequestMethod.POST -> Request.Method.POST
    LorroviaHttpRequestMethod.DELETE -> Request.Method.DELETE
}
