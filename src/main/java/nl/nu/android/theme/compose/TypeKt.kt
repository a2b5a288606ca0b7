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
val Typography.robotoMediumBlack: TextStyle
    get() = TextStyle(fontFamily = roboto, fontWeight = FontWeight.Medium, fontSize = 20.sp, color = Color.Black)

val Typography.robotoRegularSmall: TextStyle
    get() = TextStyle(fontFamily = roboto, fontWeight = FontWeight.Normal, fontSize = 14.sp)
