/*
 * Carries a page title and share URL, which UserProfileSdkLogger turns into profile parameters.
 */
package nl.bririlio.android.nu.analytics.event

import nl.bririlio.android.nu.analytics.skit.events.Event

data class UserProfileEvent (
    val title: String,
    val shareUrl: String,
) : Event()
