/*
 * Tracker contract whose single method receives a Block for impression tracking.
 */
package nl.bririlio.android.nu.analytics.tracker.impression

import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.nu.analytics.tracker.Tracker

interface ImpressionTracker : Tracker {
    fun trackImpression(block: Block)
}
