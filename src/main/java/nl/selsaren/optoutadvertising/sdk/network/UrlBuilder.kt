package nl.selsaren.optoutadvertising.sdk.network

/**
 * Bare host name, with no scheme or path.
 */
private const val host = "prebid.host-a.example"
