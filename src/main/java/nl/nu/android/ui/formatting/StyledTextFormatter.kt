package nl.nu.android.ui.formatting

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import nl.nu.android.theme.R
import nl.nu.android.ui.adapter.decoration.textview.TextLinkColorDecoration
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.android.utility.data.getScreenBreakPoint
import nl.nu.android.utility.data.toMapFontSize
import nl.nu.android.utility.ui.getSpInPx
import nl.nu.performance.api.client.enums.FontStyle
import nl.nu.performance.api.client.enums.FontWeight
import nl.nu.performance.api.client.enums.ScreenBreakPoint
import nl.nu.performance.api.client.enums.TextAlignment
import nl.nu.performance.api.client.enums.TextType
import nl.nu.performance.api.client.objects.ColorTheme
import nl.nu.performance.api.client.objects.FontSize
import nl.nu.performance.api.client.objects.StyledText

/**
 * Formatter class that takes a [StyledText] and applies it in a [TextView]
 * It's up to the caller of the format functions to set the text or link movement method.
 */
internal class StyledTextFormatter(
    private val context: Context,
    private val styledText: StyledText,
    private val textView: TextView,
    private val fallbackFontRes: Int?,
    private val htmlInteractionHandler: HtmlFormatter.HtmlInteractionHandler? = null
) {

    /**
     * start stays 0 and end is set to the built text length, so each span applies to the whole
     * text.
     */
    private var start: Int = 0
    private var end: Int = 0
    /**
     * Exclusive on both ends, so text inserted at either edge later does not pick up these spans.
     */
    private val flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE

    private fun SpannableStringBuilder.setSpan(what: Any?) {
        setSpan(what, start, end, flags)
    }

    /**
     * Formats the spannable string according to the supplied [styledText]
     */
    fun styledTextsDecoration(): SpannableStringBuilder {
        val builder = when (styledText.textType) {
            TextType.PLAIN, null -> formatPlain(styledText)
            TextType.RELATIVE_SHORT_DATE -> formatRelativeShortDate(context, styledText)
            TextType.RESTRICTED_HTML -> initializeRestrictedHtml(
                styledText,
                htmlInteractionHandler,
                context
            )
        }

        // Every span in this class covers [start, end). This must run before the first setSpan, or
        // the spans would cover the empty range 0..0.
        end = builder.length

        setBackgroundColor(builder, context, styledText.backgroundColorTheme)

        setTextColor(builder, context, styledText.colorTheme)

        // Styles the links of the text view; it does not make them clickable
        setTextLinkColor(styledText.linkTheme)

        setTextAlignment(styledText.textAlignment)
        setFontSize(builder, styledText.font?.sizes)

        // For restricted HTML, the weight and style spans are skipped. Bold is already expressed
        // as markup in initializeRestrictedHtml, and a whole-text span would override the
        // per-fragment HTML styling.
        val isRestrictedHtml = when (styledText.textType) {
            TextType.RESTRICTED_HTML -> {
                // Runs after the color and size spans, so link spans and link colors from the HTML
                // are added on top of them.
                finalizeRestrictedHtml(context, styledText, builder, htmlInteractionHandler)
                true
            }
            else -> false
        }
        if (!isRestrictedHtml) {
            setFontStyle(builder, styledText.fontStyle)
            setFontWeight(builder, styledText.fontWeight)

        }
        return builder
    }


    /**
     * Formats the spannable string according to the supplied [fontSizes]
     * @param fontSizes the [FontSize]s to use for formatting
     * @param builder the builder to use for applying the spans
     */
    private fun setFontSize(builder: SpannableStringBuilder, fontSizes: List<FontSize>?) {
        val screenBreakPoint: ScreenBreakPoint = context.getScreenBreakPoint()
        // Only the size for the current screen breakpoint is used. Without a matching entry, no
        // size or line-height span is added.
        fontSizes?.toMapFontSize()?.get(screenBreakPoint)?.let { fontSize: FontSize ->
            with(builder) {
                // Zero or negative sizes are ignored. The sp value becomes pixels, hence dip =
                // false on AbsoluteSizeSpan.
                fontSize.size
                    .takeIf { it > 0 }
                    ?.let(::getSpInPx)
                    ?.let { AbsoluteSizeSpan(it, false) }
                    ?.let { setSpan(it) }
                fontSize.lineHeight
                    ?.takeIf { it > 0 }
                    ?.let(::getSpInPx)
                    ?.let(LineHeightSpanCompat::standard)
                    ?.let { setSpan(it) }
            }
        }
    }

    /**
     * Formats the spannable string according to the supplied [fontWeight]
     */
    private fun setFontWeight(builder: SpannableStringBuilder, fontWeight: FontWeight?) {
        when (fontWeight) {
            FontWeight.REGULAR -> ResourcesCompat.getFont(context, R.font.roboto_regular)
            FontWeight.BOLD -> ResourcesCompat.getFont(context, R.font.roboto_bold)
            FontWeight.LIGHT -> ResourcesCompat.getFont(context, R.font.roboto_light)
            // Without a weight, the fallback font resource is used, else the view's current
            // typeface. If neither yields a typeface, no span is set.
            null -> fallbackFontRes?.let { ResourcesCompat.getFont(context, it) }
                ?: textView.typeface
        }?.let(TypefaceSpanCompat::custom)?.let { span -> builder.setSpan(span) }
    }

    /**
     * Formats the spannable string according to the supplied [fontStyle]
     */
    private fun setFontStyle(builder: SpannableStringBuilder, fontStyle: FontStyle?) {
        when (fontStyle) {
            FontStyle.ITALIC -> StyleSpan(Typeface.ITALIC).apply { builder.setSpan(this) }
            // NORMAL is set explicitly even when the style is null, so the span list is the same
            // shape either way.
            FontStyle.NORMAL, null -> StyleSpan(Typeface.NORMAL).apply { builder.setSpan(this) }
        }
    }

    private fun setTextAlignment(textAlignment: TextAlignment?) {
        // This changes the TextView itself rather than the spannable, so it persists after the
        // text is replaced.
        textView.gravity = when (textAlignment) {
            TextAlignment.CENTERED -> Gravity.CENTER
            TextAlignment.LEFT -> Gravity.START or Gravity.CENTER_VERTICAL
            TextAlignment.RIGHT -> Gravity.END or Gravity.CENTER_VERTICAL
            null -> Gravity.START or Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Overrides the default link color from [linkTheme] and styles links accordingly
     */
    private fun setTextLinkColor(linkTheme: ColorTheme?) {
        // Without a link theme, links get the dark_blue_grey / white_four theme.
        TextLinkColorDecoration(
            linkTheme ?: BffColorConverter.createBffColorTheme(context, R.color.dark_blue_grey, R.color.white_four)
        ).decorate(textView)
    }

    /**
     * Takes a ColorTheme possibly containing an alpha component, and sets foregroundSpan accordingly
     * @param builder The builder to set the text color on
     * @param context A context used to read resource values
     * @param colorTheme The ColorTheme possibly containing alpha information
     */
    private fun setTextColor(
        builder: SpannableStringBuilder,
        context: Context,
        colorTheme: ColorTheme?
    ) {
        BffColorConverter.convertOptionalBffColorTheme(context, colorTheme)
            ?.let { ForegroundColorSpan(it) }
            ?.let { builder.setSpan(it) }
    }

    private fun setBackgroundColor(
        builder: SpannableStringBuilder,
        context: Context,
        colorTheme: ColorTheme?
    ) {
        BffColorConverter.convertOptionalBffColorTheme(context, colorTheme)
            ?.let { BackgroundColorSpan(it) }
            ?.let { builder.setSpan(it) }
    }

    private fun formatPlain(styledText: StyledText) = SpannableStringBuilder(styledText.text)

    private fun formatRelativeShortDate(context: Context, styledText: StyledText) =
        SpannableStringBuilder(
            RelativeShortDateFormatter().formatDateTime(context, styledText.text)
                ?: styledText.text
        )

    /**
     * Initializes the restricted HTML markup, wrapping bold text in bold tags
     */
    private fun initializeRestrictedHtml(
        styledText: StyledText,
        htmlInteractionHandler: HtmlFormatter.HtmlInteractionHandler?,
        context: Context
    ): SpannableStringBuilder {
        // Bold becomes a <b> tag here because setFontWeight is never called for restricted HTML.
        val htmlText = when (styledText.fontWeight == FontWeight.BOLD) {
            true -> "<b>" + styledText.text + "</b>"
            false -> styledText.text
        }
        return HtmlFormatter(htmlInteractionHandler).initializeFormatting(
            context,
            htmlText
        )
    }

    /**
     * Finalizes a spannable string with RestrictedHTML markup and link color according to the supplied [styledText]
     */
    private fun finalizeRestrictedHtml(
        context: Context,
        styledText: StyledText,
        stringBuilder: SpannableStringBuilder,
        htmlInteractionHandler: HtmlFormatter.HtmlInteractionHandler?
    ) = HtmlFormatter(htmlInteractionHandler).finalizeFormatting(
        stringBuilder,
        styledText.linkTargets?.toMap(),
        BffColorConverter.convertOptionalBffColorTheme(context, styledText.linkTheme)
    )

}
