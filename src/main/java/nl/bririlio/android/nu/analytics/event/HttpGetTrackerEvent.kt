/*
 * Event holding a URL that HttpGetTrackerLogger fetches with GET.
 */
package nl.bririlio.android.nu.analytics.event

import nl.bririlio.android.nu.analytics.skit.events.Event

data class HttpGetTrackerEvent(val url: String) : Event()
