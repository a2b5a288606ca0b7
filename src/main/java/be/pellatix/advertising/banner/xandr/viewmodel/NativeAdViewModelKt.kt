@file:JvmName("NativeAdViewModelKt")

package be.pellatix.advertising.banner.xandr.viewmodel

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

import be.pellatix.advertising.banner.xandr.model.Color

/**
 * Composable because it reads the system theme to pick the dark or light string; if parseColor
 * rejects the string, gray is used instead.
 */
@Composable
fun Color.buildColor(): androidx.compose.ui.graphics.Color = buildColor(this)

/** The pixels of [dp] at this density. */
fun androidx.compose.ui.unit.Density.toPx(dp: androidx.compose.ui.unit.Dp): Float = with(this) { dp.toPx() }

@Composable
fun buildColor(color: Color): androidx.compose.ui.graphics.Color {
    val isDarkTheme: Boolean = isSystemInDarkTheme()
    val defaultColor = android.graphics.Color.GRAY
    return try {
        androidx.compose.ui.graphics.Color(
            if (isDarkTheme) android.graphics.Color.parseColor(color.dark) else android.graphics.Color.parseColor(color.light)
        )
    } catch (e: IllegalArgumentException) {
        // Default color is returned.
        androidx.compose.ui.graphics.Color(defaultColor)
    }
}
