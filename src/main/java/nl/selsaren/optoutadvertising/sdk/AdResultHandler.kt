/*
 * Callback contract that reports either a loaded ad response or the cause of a failure.
 */
package nl.selsaren.optoutadvertising.sdk

import nl.selsaren.optoutadvertising.sdk.network.AdResponse

interface AdResultHandler {
    fun onSuccess(adResponse: AdResponse)
    fun onFailure(exception: Throwable)
}
