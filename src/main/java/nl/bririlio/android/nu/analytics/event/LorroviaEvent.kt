package nl.bririlio.android.nu.analytics.event

import nl.bririlio.android.nu.analytics.skit.events.Event

/**
 * Carries the value that LorroviaLogger passes on to the Lorrovia tracker.
 */
data class LorroviaEvent(val value: String) : Event()
