package nl.nu.android.ui.composable

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import nl.nu.android.theme.compose.NUnlTheme
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.android.ui.ext.toAnnotatedString
import nl.nu.android.ui.formatting.HtmlFormatter
import nl.nu.android.ui.formatting.HtmlFormatter.HtmlInteractionHandler
import nl.nu.android.ui.formatting.RelativeShortDateFormatter
import nl.nu.android.ui.formatting.findHyperlink
import nl.nu.android.ui.formatting.toMap
import nl.nu.android.utility.data.getScreenBreakPoint
import nl.nu.android.utility.data.toMapFontSize
import nl.nu.performance.api.client.enums.TextAlignment
import nl.nu.performance.api.client.enums.TextType
import nl.nu.performance.api.client.objects.FontSize
import nl.nu.performance.api.client.objects.HyperLinkTarget
import nl.nu.performance.api.client.objects.StyledText
import timber.log.Timber

/**
 * A composable function that renders a styled text element.
 *
 * This function supports different text types, including plain text, relative short date
 * formatting, and restricted HTML. It also allows for custom link interactions with a handler
 * to manage clicks on hyperlinks.
 *
 * @param modifier Modifier to be applied to the layout for customization.
 * @param text The StyledText object containing the text content, font, styling, and link targets.
 * @param handler Optional handler for processing interactions with hyperlinks within the text.
 */
@Composable
fun BffStyledText(
    modifier: Modifier = Modifier,
    text: StyledText?,
    handler: HtmlInteractionHandler? = null,
    maxLines: Int = Int.MAX_VALUE,
    shadow: Shadow? = null,
) {
    val context = LocalContext.current
    val fontSize = getFontSizeCompose(text?.font?.sizes, context)

    val annotatedText =
        when (text?.textType) {
            TextType.PLAIN -> formatPlainCompose(text, context, handler)
            TextType.RELATIVE_SHORT_DATE -> formatRelativeShortDateCompose(context, text, handler)

            // The builder is created once and then mutated in place by
            // finalizeRestrictedHtmlCompose, so both steps must run on it before it is converted.
            TextType.RESTRICTED_HTML -> {
                // helper function, which mirrors the SpannedFormatter but needed here for Compose
                val spannedString =
                    SpannableStringBuilder(initializeRestrictedHtmlCompose(text, handler, context))

                // As Compose does not recognize the span we need to pass in the linkTheme color
                finalizeRestrictedHtmlCompose(context, text, spannedString, handler)

                // Links fall back to the text colour when no linkTheme is set.
                spannedString.toAnnotatedString(
                    Color.parseColorTheme(text.linkTheme ?: text.colorTheme, context),
                    text.linkTargets,
                    handler,
                )
            }

            // Without a textType the text is treated as plain text.
            null -> formatPlainCompose(text, context, handler)
        }

    // Define the onUrlClick function here
    val onUrlClick: ((String) -> Unit)? = if (handler == null) {
        null
    } else {
        // Keyed on text and handler so the callback is rebuilt whenever either changes.
        remember(text, handler) {
            { url: String ->
                text?.linkTargets?.let { list ->
                    list.toMap()?.let { map ->
                        // Use findHyperlink here to get the correct hyperlink
                        val hyperlink = map.findHyperlink(url)
                        hyperlink?.let {
                            handler.onHyperlinkClicked(it)
                        }
                    }
                }
            }
        }
    }

    val onClickableClick: ((String) -> Unit)? = if (handler == null) {
        null
    } else {
        // Keyed on text and handler so the callback is rebuilt whenever either changes.
        remember(text, handler) {
            { clickableId: String ->
                text?.linkTargets?.let { linkTargets ->
                    // 1. Get the HyperLinkTarget using the ID directly from the list
                    val hyperlink = linkTargets[clickableId.toInt()]

                    // 2. If found, notify the handler
                    hyperlink?.let {
                        handler.onHyperlinkClicked(it)
                    }
                }
            }
        }
    }

    // 'if' condition to avoid using an empty annotatedText in BasicText.
    if (annotatedText != null && annotatedText.isNotEmpty()) {
        ClickableAnnotatedText(
            annotatedString = annotatedText,
            textStyle = TextStyle(
                color = Color.parseColorTheme(text?.colorTheme, context),
                fontSize = fontSize?.size?.toFloat().toTextUnitCompose(TextUnitType.Sp),
                fontWeight = parseFontWeightCompose(text?.fontWeight),
                fontStyle = parseFontStyleCompose(text?.fontStyle),
                textAlign = parseTextAlignmentCompose(text?.textAlignment),
                lineHeight = fontSize?.lineHeight?.toFloat().toTextUnitCompose(TextUnitType.Sp),
                shadow = shadow,
            ),
            modifier = modifier,
            onUrlClick = onUrlClick,
            onClickableClick = onClickableClick,
            maxLines = maxLines,
        )
    }
}

@Composable
fun ClickableAnnotatedText(
    annotatedString: AnnotatedString,
    textStyle: TextStyle,
    modifier: Modifier,
    onUrlClick: ((String) -> Unit)?,
    onClickableClick: ((String) -> Unit)?,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Filled by onTextLayout; taps that arrive before the first layout are ignored while this is
    // still null.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

    // Only apply pointerInput if we have something to click
    val actualModifier = if (onUrlClick == null && onClickableClick == null) {
        modifier
    } else {
        modifier.pointerInput(annotatedString, onUrlClick, onClickableClick) {
            // getOffsetForPosition maps the tap to a character offset, which is then used as a
            // zero-length range when querying annotations.
            detectTapGestures { offset ->
                textLayoutResult?.let { layoutResult ->
                    val position = layoutResult.getOffsetForPosition(offset)

                    // 1. Check for URLs
                    val urlAnnotation = annotatedString
                        .getStringAnnotations("URL", position, position)
                        .firstOrNull()

                    // URL annotations take precedence over CLICKABLE ones at the same offset, and
                    // returning here fires at most one callback per tap.
                    if (urlAnnotation != null) {
                        onUrlClick?.invoke(urlAnnotation.item)
                        return@detectTapGestures
                    }

                    // 2. Check for Internal Clickables (the ID mapping)
                    val clickableAnnotation = annotatedString
                        .getStringAnnotations("CLICKABLE", position, position)
                        .firstOrNull()

                    if (clickableAnnotation != null) {
                        onClickableClick?.invoke(clickableAnnotation.item)
                    }
                }
            }
        }
    }

    // Text that overflows its constraints is cut off with an ellipsis.
    BasicText(
        text = annotatedString,
        modifier = actualModifier,
        style = textStyle,
        onTextLayout = { textLayoutResult = it },
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
    )
}

/**
 * Any weight other than BOLD or LIGHT, including null, maps to Normal.
 */
fun parseFontWeightCompose(fontWeight: nl.nu.performance.api.client.enums.FontWeight?): FontWeight {
    return when (fontWeight) {
        nl.nu.performance.api.client.enums.FontWeight.BOLD -> FontWeight.Bold
        nl.nu.performance.api.client.enums.FontWeight.LIGHT -> FontWeight.Light
        else -> FontWeight.Normal
    }
}

/**
 * Unmapped or null alignments map to Unspecified, leaving alignment to the surrounding layout.
 */
fun parseTextAlignmentCompose(textAlignment: TextAlignment?): TextAlign {
    return when (textAlignment) {
        TextAlignment.CENTERED -> TextAlign.Center
        TextAlignment.LEFT -> TextAlign.Left
        TextAlignment.RIGHT -> TextAlign.Right
        else -> TextAlign.Unspecified
    }
}

/**
 * Only ITALIC is mapped; everything else, including null, renders Normal.
 */
fun parseFontStyleCompose(
    fontStyle: nl.nu.performance.api.client.enums.FontStyle?,
): androidx.compose.ui.text.font.FontStyle = when (fontStyle) {
    nl.nu.performance.api.client.enums.FontStyle.ITALIC -> androidx.compose.ui.text.font.FontStyle.Italic
    else -> androidx.compose.ui.text.font.FontStyle.Normal
}

/**
 * Picks the size entry for the current screen breakpoint and returns null when the list is null or
 * has no entry for it.
 */
fun getFontSizeCompose(fontSizes: List<FontSize>?, context: Context): FontSize? {
    val screenSize = context.getScreenBreakPoint()
    return fontSizes?.toMapFontSize()?.get(screenSize)
}

/**
 * A null value yields TextUnit.Unspecified, so the style leaves that property unset; for example,
 * 16f with Sp gives 16.sp.
 */
fun Float?.toTextUnitCompose(type: TextUnitType): TextUnit {
    return this?.let { TextUnit(it, type) } ?: TextUnit.Unspecified
}

private fun formatRelativeShortDateCompose(
    context: Context,
    styledText: StyledText,
    handler: HtmlInteractionHandler?,
): AnnotatedString? {
    val shortDateText = RelativeShortDateFormatter().formatDateTime(context, styledText.text)
    // Falls back to the raw text when the formatter returns null.
    val text = shortDateText ?: styledText.text
    return SpannableStringBuilder(text).toAnnotatedString(
        Color.parseColorTheme(styledText.colorTheme, context),
        styledText.linkTargets,
        handler,
    )
}

private fun formatPlainCompose(
    styledText: StyledText?,
    context: Context,
    handler: HtmlInteractionHandler?,
): AnnotatedString? {
    // Without text there is nothing to render, so the caller skips rendering.
    val plainText = styledText?.text ?: return null

    return SpannableStringBuilder(plainText).toAnnotatedString(
        Color.parseColorTheme(styledText.colorTheme, context),
        styledText.linkTargets,
        handler,
    )
}

private fun initializeRestrictedHtmlCompose(
    styledText: StyledText,
    handler: HtmlInteractionHandler?,
    context: Context,
): SpannableStringBuilder {
    // Bold content is wrapped in <b> so the HTML formatter applies a bold span as well as the bold
    // TextStyle.
    val textToProcess = if (styledText.fontWeight == nl.nu.performance.api.client.enums.FontWeight.BOLD) {
        "<b>${styledText.text}</b>" // Apply the HTML tag if the content is bold
    } else {
        styledText.text
    }

    return HtmlFormatter(handler).initializeFormatting(context, textToProcess)
}

private fun finalizeRestrictedHtmlCompose(
    context: Context,
    styledText: StyledText,
    spannableStringBuilder: SpannableStringBuilder,
    handler: HtmlInteractionHandler?,
) {
    // The resulting colour is passed to finalizeFormatting alongside the link targets mapped with
    // toMap.
    val linkColor = BffColorConverter.convertOptionalBffColorTheme(context, styledText.linkTheme)

    HtmlFormatter(handler).finalizeFormatting(
        spannableStringBuilder,
        styledText
            .linkTargets
            ?.toMap(),
        linkColor,
    )
}

@Suppress("SwallowedException")
@Composable
fun BffStyledTextPreview(
    styledText: StyledText,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        BffStyledText(
            text = styledText,
            // We provide a mock handler that only logs the click
            handler = object : HtmlInteractionHandler {
                override fun onHyperlinkClicked(hyperlink: HyperLinkTarget) {
                    Timber.tag("TESTING").d("Goes into override")
                    Timber.tag("TESTING").d(hyperlink.toString())
                }
            }
        )
    }
}

/**
 * A Compose-based preview for a [BffStyledText] article.
 * This function shows how [BffStyledText] renders a list of styled
 * texts, while the [HtmlInteractionHandler] handle all the content wrapped
 * in [NUnlTheme].
 *
 * The article is displayed in a [LazyColumn].
 *
 * @param styledTextList The list of styled text data used for the preview.
 * @see BffStyledText
 */
@Suppress("SwallowedException")
@Composable
fun BffStyledTextArticlePreview(
    styledTextList: List<StyledText>,
) {
    // Handler for clicking on hyperlinks
    val htmlInteractionHandler = object : HtmlInteractionHandler {
        override fun onHyperlinkClicked(hyperlink: HyperLinkTarget) {
            Timber.tag("TESTING").d("Goes into override")
            Timber.tag("TESTING").d(hyperlink.toString())
        }
    }

    NUnlTheme {
        Box {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(16.dp),
            ) {
                // Each item gets the same handler instance, so clicks from every entry are logged
                // in the same way.
                items(styledTextList) { styledText ->
                    BffStyledText(
                        modifier = Modifier.padding(bottom = 16.dp),
                        text = styledText,
                        handler = htmlInteractionHandler,
                    )
                }
            }
        }
    }
}
