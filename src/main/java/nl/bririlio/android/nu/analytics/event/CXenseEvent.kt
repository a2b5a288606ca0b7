/*
 * Carries a page title and share URL as an analytics event.
 */
package nl.bririlio.android.nu.analytics.event

import nl.bririlio.android.nu.analytics.skit.events.Event

data class CXenseEvent(
    val title: String,
    val shareUrl: String
) : Event()
