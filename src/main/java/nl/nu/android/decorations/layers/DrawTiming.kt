/*
 * Names the three points in a draw pass where layers may paint.
 */
package nl.nu.android.decorations.layers

enum class DrawTiming {
    BEFORE_DRAW,
    AFTER_BACKGROUND,
    AFTER_DRAW
}
