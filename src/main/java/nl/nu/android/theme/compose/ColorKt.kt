/*
 * Defines a fixed color palette and ColorScheme extension getters that pick a light or dark
 * variant from it. Each themed getter is composable because it passes LocalContext.current to
 * ThemeHelper.isDarkModeEnabled, so it can only be read during composition. No getter reads its
 * ColorScheme receiver, so the chosen color depends only on the dark-mode check and not on the
 * scheme it is called on.
 */
@file:JvmName("ColorKt")

package nl.nu.android.theme.compose

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import nl.nu.android.theme.ThemeHelper

val red = Color(0xFFC40000)
val darkGrey = Color(0xFF252525)
val warmGrey = Color(0xFF979797)
val grey500 = Color(0xFFBBBBBB)
val whiteOne = Color(0xFFEEEEEE)
val whiteTwo = Color(0xFFF6F6F6)
val whiteThree = Color(0xFFFFFFFF)
val darkFuchsia = Color(0xFFB60F80)
val sea = Color(0xFF2A9198)
val dustyOrange = Color(0xFFED893C)
val cherryRed = Color(0xFFE00613)
val darkBlueGrey = Color(0xFF1F2544)
val warmGreyTwo = Color(0xFF878787)
val whiteFour = Color(0xFFDDDDDD)
val lightNavyBlue = Color(0xFF2E3C83)
val blackOne = Color(0xFF151515)
val lightGreen = Color(0xFF89B615)
val mediumGreen = Color(0xFF69A10E)
val blackTwo = Color(0xFF252525)
val greyDark = Color(0xFF555555)
val darkGreen = Color(0xFF008700)
val purple = Color(0xFF5025AF)
val purpleDarkMode = Color(0xFF681CCE)
val brightBlue = Color(0xFF016CDE)
val lightGrey = Color(0xFFD8D8D8)
val white = Color(0xFFFFFFFF)
/**
 * Translucent blacks at 30, 50 and 60 percent alpha.
 */
val blackWithOpacity30 = Color.Black.copy(alpha = .3f)
val shadowColor = Color.Black.copy(alpha = .5f)
val durationBackground = Color.Black.copy(alpha = .6f)
/**
 * Has the same value as red but is a separate constant, and the slider colors below use this one.
 */
val colorSectionLive = Color(0xFFC40000)

val dividerColorLight = whiteOne
val dividerColorDark = Color(0xFF202020)

/**
 * The gradient goes from fully transparent to half-opaque black and is the same in both modes.
 */
val ColorScheme.gradientStartColor: Color @Composable get() = Color.Transparent
val ColorScheme.gradientEndColor: Color @Composable get() = Color.Black.copy(alpha = .5f)

val primaryLightColor = darkBlueGrey
val primaryDarkColor = whiteFour
/**
 * Text colors alias the primary colors, so changing a primary color also changes its text color.
 */
val primaryTextLightColor = primaryLightColor
val primaryTextDarkColor = primaryDarkColor
/**
 * This chain makes every secondary and secondary-text color resolve to warmGreyTwo in both modes.
 */
val secondaryLightColor = warmGreyTwo
val secondaryDarkColor = secondaryLightColor
val secondaryTextLightColor = secondaryDarkColor
val secondaryTextDarkColor = secondaryTextLightColor

val ColorScheme.textColor: Color
    @Composable
    get() {
    return if (ThemeHelper.isDarkModeEnabled(LocalContext.current)) primaryDarkColor else primaryLightColor
}

val ColorScheme.dividerColor: Color
    @Composable
    get() {
        return if (ThemeHelper.isDarkModeEnabled(LocalContext.current)) dividerColorDark else dividerColorLight
}

/**
 * Light mode uses white containers with black content, and dark mode uses blackOne with white
 * content.
 */
val ColorScheme.ContainerColor: Color
    @Composable
    get() {
        return if (ThemeHelper.isDarkModeEnabled(LocalContext.current)) blackOne else Color.White
}

val ColorScheme.ContentColor: Color
    @Composable
    get() {
        return if (ThemeHelper.isDarkModeEnabled(LocalContext.current)) Color.White else Color.Black
}

val ColorScheme.ToolbarColor: Color
    @Composable
    get() {
        return if (ThemeHelper.isDarkModeEnabled(LocalContext.current)) darkGrey else whiteThree
}

/**
 * The web view getters repeat the container and content pair above, and disabled content is gray
 * in dark mode or light gray in light mode.
 */
val ColorScheme.webViewContainerColor: Color
    @Composable
   get() {
        return if (ThemeHelper.isDarkModeEnabled(LocalContext.current)) blackOne else Color.White
}

val ColorScheme.webViewContainerContent: Color
    @Composable
    get() {
        return if (ThemeHelper.isDarkModeEnabled(LocalContext.current)) Color.White else Color.Black
}

val ColorScheme.webViewContainerContentDisabled: Color
    @Composable
    get() {
        return if (ThemeHelper.isDarkModeEnabled(LocalContext.current)) Color.Gray else Color.LightGray
}

/**
 * In dark mode, the loading track uses the dark divider color.
 */
val ColorScheme.webViewLoadingIndicatorTrackColor: Color
    @Composable
    get() {
    return if (ThemeHelper.isDarkModeEnabled(LocalContext.current)) dividerColorDark else Color.Gray
}

/**
 * Active slider parts use the live section color, and every inactive or disabled part uses
 * grey500, so a disabled slider shows no active/inactive contrast. A new SliderColors is built on
 * each read.
 */
val ColorScheme.sliderColors: SliderColors
    @Composable
    get() = SliderColors(
        thumbColor = colorSectionLive,
        activeTrackColor = colorSectionLive,
        activeTickColor = colorSectionLive,
        inactiveTrackColor = grey500,
        inactiveTickColor = grey500,
        disabledActiveTickColor = grey500,
        disabledActiveTrackColor = grey500,
        disabledInactiveTickColor = grey500,
        disabledInactiveTrackColor = grey500,
        disabledThumbColor = grey500
    )
