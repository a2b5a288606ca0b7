/*
 * Merges a location collector and a device collector into one object that forwards both
 * interfaces' properties to them; each instance builds its own device collector.
 */
package nl.selsaren.optoutadvertising.sdk.datacollection

import android.content.Context
import android.location.Location

internal class DataCollector(
    private val context: Context,
    private val locationDataCollector: LocationDataCollector = LocationDataCollectorImpl(context),
    private val deviceDataCollector: DeviceDataCollectorImpl = DeviceDataCollectorImpl(context),
) : LocationDataCollector by locationDataCollector,
    DeviceDataCollector by deviceDataCollector
