/*
 * Gives each widget kind a numeric id and a text slug, and looks kinds up by slug.
 */
package nl.bririlio.android.nu.widget.models

/**
 * Widget types with their numeric id and slug.
 */
enum class WidgetType(val id: Int, val slug: String) {
    TYPE_WEATHER(100, "weer"),
    TYPE_SOCCER(110, "voetbal"),
    TYPE_TRAFFIC(120, "verkeer"),
    TYPE_EXCHANGE(130, "aandelen"),
    TYPE_TVGUIDE(140, "tvgids");

    companion object {
        @JvmStatic
        fun from(slug: String): WidgetType? {
            // Exact, case-sensitive match; for example, "weer" gives TYPE_WEATHER and "Weer" gives
            // null.
            return values().find { it.slug == slug }
        }
    }
}
