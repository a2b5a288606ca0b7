/*
 * Markers for EllipsizedTextView: the ellipsis suffix and the arrow placeholder token.
 */
package nl.bririlio.android.core.block.views

internal const val MASK_ELLIPSIZE = "... "

internal const val MASK_ARROW = "{arrow}"
