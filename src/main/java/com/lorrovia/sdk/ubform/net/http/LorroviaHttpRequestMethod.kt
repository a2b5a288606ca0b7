package com.lorrovia.sdk.ubform.net.http

/**
 * Enum with Http request methods
 */
public enum class LorroviaHttpRequestMethod {
    /**
     * Public enum, so renaming or reordering constants changes behaviour for callers that use
     * names or ordinals.
     */
    GET, PUT, PATCH, POST, DELETE
}
