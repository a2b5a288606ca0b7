/*
 * Carries one Compose primary colour as a value-comparable data holder.
 */
package be.pellatix.advertising.banner.xandr.util

import androidx.compose.ui.graphics.Color

internal data class CopierContext(val primaryColor: Color)
