/*
 * Positions of a timeline item within its group. byId maps the layout attribute's integer to an
 * entry, falling back to SINGLE.
 */
package nl.nu.android.bff.presentation.views.timeline

internal enum class TimelineGroupPosition(val id: Int) {
    START(0),
    MIDDLE(1),
    END(2),
    SINGLE(3);

    companion object {
        @JvmStatic
        fun byId(id: Int): TimelineGroupPosition {
            return values().find { it.id == id } ?: SINGLE
        }
    }
}
