/*
 * Draws a header label centred between two thin horizontal rules, styled from a
 * NativeAdModel.HeaderText. ComposedView reads the colours, corner radius and optional font from
 * the model and keeps a remembered text style. It then lays out one row: a 1 dp rule, the padded
 * and bordered text, and a second rule. Both rules carry equal weight, so they split whatever
 * width the text leaves.
 */
package be.pellatix.advertising.banner.xandr.viewmodel

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import be.pellatix.advertising.banner.xandr.model.NativeAdModel
import be.pellatix.advertising.banner.xandr.util.FontHelper

/**
 * fontHelper is a constructor parameter that defaults to FontHelper, so another helper can be
 * passed in; as a data class property it also takes part in equals and copy.
 */
data class HeaderTextViewModel(
    val nativeAdModel: NativeAdModel.HeaderText,
    val text: String,
    private val fontHelper: FontHelper = FontHelper
) : NativeAdViewModel() {

    @Composable
    override fun ComposedView(modifier: Modifier) {
        val textColor = buildColor(nativeAdModel.label.textColor)
        val lineColor = buildColor(nativeAdModel.lineColor)
        // The corner radius is truncated to whole dp before conversion to pixels, for example 8.7
        // becomes 8 dp, which is 16 px at density 2.
        val radius = with(LocalDensity.current) { nativeAdModel.cornerRadius.toInt().dp.toPx() }

        // When the label has no textFont this stays null, and the TextStyle gets no explicit font
        // family.
        val fontFamily = nativeAdModel.label.textFont?.let {
            fontHelper.buildFontFamily(
                LocalContext.current,
                it
            )
        }
        // remember is keyed on color, size and font, so the style is rebuilt when any of them
        // changes while this stays composed.
        val textStyle = remember(textColor, nativeAdModel.label.textSize, fontFamily) {
            mutableStateOf(
                TextStyle(
                    color = textColor,
                    fontSize = nativeAdModel.label.textSize.sp,
                    fontFamily = fontFamily,
                    textAlign = TextAlign.Center
                )
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding comes before background, so the coloured rule stops 10 dp short of the text.
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .weight(weight = 1f)
                    .padding(end = 10.dp)
                    .background(lineColor),
            )

            // The caller's modifier applies only to the text, not the row. Padding comes first, so
            // the border surrounds the padded text, and the clip then shapes the text drawing to
            // the same rounded radius.
            Text(
                text = text,
                style = textStyle.value,
                modifier = modifier
                    .padding(
                        start = nativeAdModel.padding.left.dp,
                        top = nativeAdModel.padding.top.dp,
                        end = nativeAdModel.padding.right.dp,
                        bottom = nativeAdModel.padding.bottom.dp
                    )
                    .border(
                        width = nativeAdModel.borderWidth.dp,
                        color = buildColor(nativeAdModel.borderColor),
                        shape = RoundedCornerShape(radius)
                    )
                    .clip(shape = RoundedCornerShape(radius)),
                overflow = TextOverflow.Ellipsis
            )

            // This mirrors the left rule, with the 10 dp gap on its start side next to the text.
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .weight(weight = 1f)
                    .padding(start = 10.dp)
                    .background(lineColor),
            )
        }

    }
}
