package com.lorrovia.sdk.ubform.net.http

/**
 * The outcome of one request of the SDK: a parsed answer or an error.
 */
interface LorroviaHttpResponse {
    fun getStatusCode(): Int?

    fun getHeaders(): Map<String, String>?

    fun getBody(): String?

    fun getError(): String?
}
