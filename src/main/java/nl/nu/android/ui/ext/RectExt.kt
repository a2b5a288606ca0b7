package nl.nu.android.ui.ext

import android.graphics.Rect

/**
 * Offsets the current [Rect] by adding the [other] rect's coordinates to this rect.
 *
 * @param other The [Rect] to be added to this rect for offsetting.
 */
public fun Rect.offset(other: Rect) {
    // All four edges are summed, so (0,0,10,10) offset by (1,2,3,4) gives (1,2,13,14).
    left += other.left
    top += other.top
    right += other.right
    bottom += other.bottom
}

/**
 * Returns a new [Rect] that is the result of combining this rect with the [other] rect.
 * The resulting rect is an offset version of this rect by adding the [other] rect's coordinates.
 *
 * @param other The [Rect] used to calculate the new combined rect.
 * @return A new [Rect] that is the sum of this rect and the [other] rect.
 */
public fun Rect.combinedWith(other: Rect): Rect {
    // It works on a copy, so the receiver is left unchanged.
    return Rect(this).apply {
        offset(other)
    }
}
