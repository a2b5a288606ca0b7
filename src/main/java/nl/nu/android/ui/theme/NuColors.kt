package nl.nu.android.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Named colours of the app's Compose views.
 */
object NuColors {
    val Grey10 = Color(0xFFF2F2F2)
}
