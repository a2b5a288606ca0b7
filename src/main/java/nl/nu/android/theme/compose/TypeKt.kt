package nl.nu.android.theme.compose

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Roboto is the platform's sans-serif family, so the styles below name it through FontFamily.SansSerif.
 */
private val roboto = FontFamily.SansSerif

val nUnlTypography = Typography(
    bodyMedium = TextStyle(fontFamily = roboto, fontWeight = FontWeight.Normal, fontSize = 14.sp),
    labelLarge = TextStyle(fontFamily = roboto, fontWeight = FontWeight.Medium, fontSize = 14.sp),
    titleLarge = TextStyle(fontFamily = roboto, fontWeight = FontWeight.Medium, fontSize = 20.sp),
)

/**
 * Roboto Medium in black, e.g. for toolbar titles; callers may pass their own color.
 */
val robotoMediumBlack = TextStyle(fontFamily = roboto, fontWeight = FontWeight.Medium, fontSize = 20.sp, color = Color.Black)

val robotoRegularSmall = TextStyle(fontFamily = roboto, fontWeight = FontWeight.Normal, fontSize = 14.sp)

/**
 * The same styles, read from the theme's typography.
 */
val Typography.robotoMediumBlack: TextStyle
    get() = nl.nu.android.theme.compose.robotoMediumBlack

val Typography.robotoRegularSmall: TextStyle
    get() = nl.nu.android.theme.compose.robotoRegularSmall
