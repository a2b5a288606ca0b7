/*
 * Sends a menu_click Firebase event for taps on dashboard menus, with the menu kind as type and a
 * label as text. Header and dropdown item titles first go through a fixed lookup table, while
 * bottom menu names are sent unchanged.
 */
package nl.bririlio.android.nu.activity.abstracts

import android.os.Bundle
import javax.inject.Inject
import nl.nu.android.tracking.engine.sdks.firebase.FirebaseTracker

class DashboardItemsEventTracker @Inject constructor(private val firebaseTracker: FirebaseTracker) {

    private val HEADER_MENU = "header_menu"
    private val DROPDOWN_MENU = "dropdown_menu"
    private val BOTTOM_MENU = "bottom_menu"
    private val MENU_CLICK = "menu_click"
    private val TYPE = "type"
    private val TEXT = "text"

    fun trackOverflowMenu(name: String) {
        track(DROPDOWN_MENU, getOverflowItemEventName(name))
    }

    fun trackTopMenu(name: String) {
        track(HEADER_MENU, getTopItemEventName(name))
    }

    fun trackBottomMenu(name: String) {
        track(BOTTOM_MENU, name)
    }

    /**
     * Builds the two event parameters; for example, trackTopMenu("Draag bij") sends type
     * header_menu and text draag-bij.
     */
    private fun track(type: String, text: String) {
        val bundle = Bundle().apply {
            this.putString(TYPE, type)
            this.putString(TEXT, text)
        }
        firebaseTracker.trackEvent(MENU_CLICK, bundle)
    }

    private fun getTopItemEventName(name: String): String {
        // A title outside the list maps to an empty string, and that empty text is still sent.
        return when (name) {
            "Instellingen" -> "instellingen"
            "Draag bij" -> "draag-bij"
            else -> ""
        }
    }

    private fun getOverflowItemEventName(name: String): String {
        return when (name) {
            "Media en Cultuur" -> "media-en-cultuur"
            "Tech" -> "tech"
            "Sport" -> "sport"
            "Economie" -> "Economie"
            "Achterklap" -> "achterklap"
            "Algemeen" -> "algemeen"
            "Meest gelezen" -> "most-read"
            else -> ""
        }
    }
}
