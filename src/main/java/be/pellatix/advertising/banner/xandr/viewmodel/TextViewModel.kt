/*
 * Renders a native-ad label as Compose text, styled from the label model (colors, shadow, font,
 * size, line height, padding, border, rounded clip, background). The text is laid out but not
 * painted until the layout callback sets a shared visibility flag, so an optional shrink-to-fit
 * loop can run several layout passes without showing the intermediate sizes. Rich labels are
 * parsed from HTML into an annotated string. Taps on them are mapped through the last stored
 * layout result to a character offset, and a "URL" annotation covering that offset is opened
 * through the URI handler. Plain labels get no tap handling.
 */
package be.pellatix.advertising.banner.xandr.viewmodel

import android.content.ActivityNotFoundException
import android.text.SpannableString
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import be.pellatix.advertising.banner.base.log
import be.pellatix.advertising.banner.xandr.model.NativeAdModel
import be.pellatix.advertising.banner.xandr.util.FontHelper
import be.pellatix.advertising.banner.xandr.util.toAnnotatedString
import kotlin.math.max

/**
 * Equality and copies cover the four constructor properties. The font helper is a parameter,
 * defaulting to the FontHelper object, so another instance can be supplied.
 */
internal data class TextViewModel(
    val nativeAdModel: NativeAdModel.AbstractLabel,
    val text: String,
    val alignment: TextAlign = TextAlign.Unspecified,
    private val fontHelper: FontHelper = FontHelper,
) : NativeAdViewModel() {


    @Composable
    override fun ComposedView(modifier: Modifier) {
        // Starts false and is only set true by the layout callback. The drawWithContent step reads
        // it, so nothing is drawn before the first accepted layout.
        val visible = remember { mutableStateOf(false) }
        val textColor = nativeAdModel.textColor.buildColor()
        val shadowColor = nativeAdModel.shadow?.let {
            it.color?.buildColor() ?: Color.Black
        } ?: Color.Black
        val fontWeight = nativeAdModel.textFontWeight ?: FontWeight.Normal.weight
        val fontFamily = nativeAdModel.textFont?.let { font ->
            fontHelper.buildFontFamily(LocalContext.current, font)
        }
        val cornerRadius = LocalDensity.current
            .run { nativeAdModel.cornerRadius.toInt().dp.toPx() }
        // Remembered without keys, so the style is built once from the first composition's values
        // and later changes to color, font or alignment do not rebuild it. It is mutable state so
        // the shrink loop can replace it, which triggers recomposition and a new layout pass.
        val textStyle = remember {
            val shadow = nativeAdModel.shadow?.let {
                Shadow(
                    color = shadowColor,
                    offset = it.offset?.let { offset ->
                        Offset(x = offset.x, y = offset.y)
                    } ?: Offset.Zero,
                    blurRadius = it.blur,
                )
            }
            mutableStateOf(
                TextStyle(
                    color = textColor,
                    fontSize = nativeAdModel.textSize.sp,
                    fontWeight = FontWeight(fontWeight),
                    fontFamily = fontFamily,
                    shadow = shadow,
                    textAlign = alignment,
                    lineHeight = nativeAdModel.lineHeight?.em ?: TextUnit.Unspecified,
                ),
            )
        }

        val textLayoutMemory = remember { mutableStateOf<TextLayoutResult?>(null) }
        // Shrinks the font by 5% per layout pass while the text overflows, down to the minimum size;
        // the text only becomes visible once it fits or can't shrink any further.
        val onTextLayout = nativeAdModel.minimumTextSize?.let { minimumSize ->
            remember(minimumSize) {
                { textLayoutResult: TextLayoutResult ->
                    if (!visible.value && textLayoutResult.didOverflowHeight && textStyle.value.fontSize.value > minimumSize) {
                        // Example with size 20 and minimum 14: 20, 19, 18.05, and so on. A step
                        // from 14.5 gives 13.775, which max clamps to 14. The next pass then fails
                        // the size check and reveals the text.
                        val newFontSize =
                            max(minimumSize, textStyle.value.fontSize.value * 0.95f)
                        textStyle.value = textStyle.value.copy(fontSize = newFontSize.sp)
                    } else {
                        // Reached when the text fits, is already visible, or is at the minimum.
                        // Once visible, later overflows never shrink it again.
                        visible.value = true
                    }
                    // Kept for the tap handler, which needs the latest layout to turn a touch
                    // position into a character offset.
                    textLayoutMemory.value = textLayoutResult
                }
            }
        } ?: remember {
            {
                // Without a minimum size, the first layout is accepted as final and the text
                // appears immediately.
                visible.value = true
                textLayoutMemory.value = it
            }
        }

        val parseHtml = nativeAdModel is NativeAdModel.RichLabel

        // Not remembered, so the HTML is parsed again on every recomposition.
        val annotatedString = if (parseHtml) {
            parseHTMLString(text, textColor)
        } else {
            buildAnnotatedString { append(text) }
        }

        val handler = LocalUriHandler.current
        // Rebuilt when the string or handler changes. It takes the first "URL" annotation whose
        // range covers the tapped character, and a tap on unannotated text does nothing.
        val onClick = remember(annotatedString, handler) {
            { offset: Int ->
                annotatedString
                    .getStringAnnotations(tag = "URL", start = offset, end = offset)
                    .firstOrNull()?.let {
                        // Only these two exceptions are caught and logged, so an unopenable or
                        // malformed link does not crash the composition.
                        try {
                            handler.openUri(it.item)
                        } catch (e: ActivityNotFoundException) {
                            log("Couldn't open given url: ${it.item}")
                        } catch (e: IllegalArgumentException) {
                            log("Couldn't open given url: ${it.item}")
                        }
                    }
            }
        }

        // Keyed on onClick so the gesture detector restarts with the current callback instead of
        // an outdated one.
        val pressable = Modifier.pointerInput(onClick) {
            detectTapGestures(
                onTap = { offset ->
                    textLayoutMemory.value?.let {
                        onClick(it.getOffsetForPosition(offset))
                    }
                },
            )
        }

        // Modifier order matters. The height includes the outer padding, the border sits inside
        // the outer padding, and the background is clipped to the rounded shape. The inner padding
        // lies between the background and the text.
        Text(
            text = annotatedString,
            maxLines = nativeAdModel.maxLines,
            overflow = TextOverflow.Ellipsis,
            style = textStyle.value,
            onTextLayout = onTextLayout,
            modifier = modifier
                .run { if (parseHtml) this.then(pressable) else this }
                .run { nativeAdModel.height?.let { this.height(it.dp) } ?: this }
                .padding(
                    start = nativeAdModel.padding.left.dp,
                    top = nativeAdModel.padding.top.dp,
                    end = nativeAdModel.padding.right.dp,
                    bottom = nativeAdModel.padding.bottom.dp,
                )
                .border(
                    width = nativeAdModel.borderWidth.dp,
                    color = nativeAdModel.borderColor.buildColor(),
                    shape = RoundedCornerShape(size = cornerRadius),
                )
                .clip(shape = RoundedCornerShape(size = cornerRadius))
                .background(color = nativeAdModel.backgroundColor.buildColor())
                .padding(
                    start = nativeAdModel.innerPadding.left.dp,
                    top = nativeAdModel.innerPadding.top.dp,
                    end = nativeAdModel.innerPadding.right.dp,
                    bottom = nativeAdModel.innerPadding.bottom.dp,
                )
                .drawWithContent {
                    // Skipping drawContent leaves the space laid out but blank, which hides the
                    // text while it is still shrinking.
                    if (visible.value) {
                        drawContent()
                    }
                },
        )
    }

    /**
     * Compact mode separates block elements with single line breaks. The resulting spans are then
     * converted to an annotated string using the label's text color.
     */
    private fun parseHTMLString(text: String, textColor: Color): AnnotatedString {
        val spanned = HtmlCompat.fromHtml(
            text,
            HtmlCompat.FROM_HTML_MODE_COMPACT,
        )

        return SpannableString.valueOf(spanned).toAnnotatedString(textColor)
    }
}
