package be.pellatix.tracking

import be.pellatix.tracking.base.model.TrackingResponse

/**
 * Receives the tracking SDK's failures and information events.
 */
interface TrackingResponseListener {
    fun onEvent(event: TrackingResponse)
}
