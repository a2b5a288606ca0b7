/*
 * Chooses which ripple style applyTo sets as a view's foreground.
 */
package nl.nu.android.elements.data

enum class ClickFeedbackType {
    RIPPLE, ROUNDED_RIPPLE
}
