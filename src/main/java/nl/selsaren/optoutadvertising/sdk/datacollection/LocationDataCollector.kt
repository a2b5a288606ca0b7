/*
 * A source for the device location; the value may be null.
 */
package nl.selsaren.optoutadvertising.sdk.datacollection

import android.location.Location

internal interface LocationDataCollector {

    val location: Location?
}
