/*
 * Wraps the OptOut SDK's global setup: initialize clamps a negative lazy-loading offset to zero
 * and returns any thrown exception as a failed Result, while setConsent passes a TCF string to the
 * SDK.
 */
package be.pellatix.advertising.optout

import nl.selsaren.optoutadvertising.sdk.OptOutAdvertising

object OptOutSDKConfigurator {

    fun initialize(
        publisherId: String,
        lazyLoadingOffset: Int,
        gpsEnabled: Boolean
    ): Result<Unit> = runCatching {
        OptOutAdvertising.initialize(
            publisherId,
            if (lazyLoadingOffset < 0) 0 else lazyLoadingOffset,
            gpsEnabled
        )
    }

    fun setConsent(tcfString: String) {
        OptOutAdvertising.updateTransparencyAndConsent(true, tcfString)
    }
}
