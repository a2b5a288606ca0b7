/*
 * Tracker contract with a single call reporting Plista content in view.
 */
package nl.bririlio.android.nu.analytics.tracker.event

import nl.bririlio.android.nu.analytics.tracker.Tracker

interface PlistaTracker : Tracker {
    fun trackPlistaInView()
}
