package nl.nu.android.ui.view.label

/**
 * A LabelView alignment type
 *
 * FILL_CONTAINER: The label view will be as wide as the parent layout.
 * LEFT: The label view will not be wider than needed to display the content and will be left
 * aligned relative to its sibling views (or parent if there are no siblings).
 * CENTER: The label view will not be wider than needed to display the content and will be center
 * aligned relative to its sibling views (or parent if there are no siblings).
 * RIGHT: The label view will not be wider than needed to display the content and will be right
 * aligned relative to its sibling views (or parent if there are no siblings).
 */
enum class LabelAlignment {
    /**
     * In LabelView, FILL_CONTAINER stretches the view to its parent, gives the text weight 1, and
     * uses the same 0.5 bias as CENTER.
     */
    FILL_CONTAINER,
    LEFT,
    CENTER,
    RIGHT,
}
