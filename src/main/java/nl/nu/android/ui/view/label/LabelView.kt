package nl.nu.android.ui.view.label

import android.content.Context
import android.os.Build
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.FontRes
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.BindingAdapter
import nl.nu.android.ui.R
import nl.nu.android.ui.adapter.StyledTextBindingAdapter
import nl.nu.android.ui.databinding.LayoutLabelViewBinding
import nl.nu.android.ui.ext.hasText
import nl.nu.android.ui.ext.setHorizontalBias
import nl.nu.android.ui.formatting.HtmlFormatter
import nl.nu.android.ui.view.ImageAnimationView
import nl.nu.android.ui.view.image.ImageConfigurationFactory
import nl.nu.android.ui.widget.background.applyBackgroundStyle
import nl.nu.android.ui.widget.background.BackgroundStyleData
import nl.nu.performance.api.client.objects.StyledText

/**
 * A reusable view to display text with optional prefix and suffix icons
 */
class LabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    //widget layout views
    private val binding: LayoutLabelViewBinding
    /**
     * Gap in pixels between an icon and its neighbour, read once when the view is created.
     */
    private val iconMargin = this.context.resources.getDimensionPixelSize(
        R.dimen.icon_margin_from_label
    )

    init {
        val inflater = LayoutInflater.from(context)
        // Attaching to this view adds the inflated children directly, so they sit in one
        // horizontal row.
        binding = LayoutLabelViewBinding.inflate(inflater, this, true)
        orientation = HORIZONTAL
    }

    //region public API
    /**
     * Binds data and layout specifics on this [LabelView]
     *
     * @param prefixIcon Prefix icon view model or null for no prefix icon
     * @param styledTexts displayed text, if not set text view will not be visible
     * @param suffixIcon Suffix icon view model or null for no suffix icon
     * @param backgroundStyle style for text background
     * @param fallbackFontRes: fallback font res for a fallback response
     * @param htmlInteractionHandler html textview link click handler
     * @param marginStart margin start for this label
     * @param marginEnd margin end for this label
     * @param labelAlignment alignment type of this label relative to its siblings (or parents if there are no siblings)
     * @param accessibilityTitle description which will read out by screen reader
     * @param isAccessibilityHeader indicates that that this view is a header, default is false
     * @param maxLines: max number of lines of this label
     */
    fun bind(
        prefixIcon: IconInfo? = null,
        styledTexts: List<StyledText> = emptyList(),
        suffixIcon: IconInfo? = null,
        backgroundStyle: BackgroundStyleData? = null,
        @FontRes fallbackFontRes: Int? = null,
        htmlInteractionHandler: HtmlFormatter.HtmlInteractionHandler? = null,
        marginStart: Int? = null,
        marginEnd: Int? = null,
        labelAlignment: LabelAlignment,
        accessibilityTitle: String?,
        isAccessibilityHeader: Boolean = false,
        maxLines: Int? = null,
    ) {
        // An icon counts only when its image is non-null; an IconInfo with a null image is hidden
        // like a missing one.
        val hasPrefixIcon = prefixIcon?.image != null
        val hasText = styledTexts.hasText()
        val ignoreTextBackground = backgroundStyle?.ignoreTextBackground ?: false
        val hasSuffixIcon = suffixIcon?.image != null

        bindText(
            texts = styledTexts,
            hasText = hasText,
            ignoreTextBackground = ignoreTextBackground,
            fallbackFontRes = fallbackFontRes,
            htmlInteractionHandler = htmlInteractionHandler,
            accessibilityTitle = accessibilityTitle,
            isAccessibilityHeader = isAccessibilityHeader,
            maxLines = maxLines
        )
        // Each icon gets iconMargin only on its inner side and only when something sits next to
        // it; two icons and no text give a gap of two margins, e.g. 4px + 4px = 8px.
        bindPrefixIcon(
            prefixIconInfo = prefixIcon,
            hasTextOrSuffixIcon = hasText || hasSuffixIcon
        )
        bindSuffixIcon(
            suffixIconInfo = suffixIcon,
            hasTextOrPrefixIcon = hasText || hasPrefixIcon
        )
        applyBackgroundStyle(backgroundStyle)
        // Alignment writes layoutParams.width directly, so the view must already have layout
        // params, e.g. from its parent, before bind is called.
        apply(labelAlignment = labelAlignment)
        applyMargins(
            marginStart = marginStart,
            marginEnd = marginEnd,
        )

        // With no icons and no text the whole label leaves the layout, though margins and
        // alignment are still applied.
        visibility = if (hasPrefixIcon || hasText || hasSuffixIcon) View.VISIBLE else View.GONE
    }

    /**
     * Add extra line spacing to this [LabelView]
     */
    fun setExtraLineSpacing(extraInPx: Float) {
        binding.run {
            // Keeps the current multiplier so only the extra spacing changes.
            label.setLineSpacing(extraInPx, label.lineSpacingMultiplier)
        }
    }

    /**
     * Set text view to single line
     */
    fun setIsSingleLine(isSingleLine: Boolean) {
        binding.run {
            label.setSingleLine(isSingleLine)
        }
    }

    //endregion

    //region setup views

    private fun bindText(
        texts: List<StyledText> = emptyList(),
        hasText: Boolean,
        ignoreTextBackground: Boolean,
        @FontRes fallbackFontRes: Int?,
        htmlInteractionHandler: HtmlFormatter.HtmlInteractionHandler?,
        accessibilityTitle: String?,
        isAccessibilityHeader: Boolean,
        maxLines: Int?,
    ) = binding.run {
        StyledTextBindingAdapter.applyStyledText(
            label,
            texts,
            ignoreTextBackground,
            fallbackFontRes,
            htmlInteractionHandler,
        )

        label.isVisible = hasText

        /* The text is only made selectable (with clickable links) when there is text
         and no click listener is set on this view
        */
        label.setTextIsSelectable(false)
        // Selection is reset above so a reused view does not keep it from an earlier bind. It
        // needs API 28 or higher, text, and no click listener when bind runs; a listener set later
        // leaves the text selectable.
        if (!hasOnClickListeners() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && hasText) {
            label.run {
                //Measure the label before making it selectable
                measure(-1, -1)
                setTextIsSelectable(true)
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
        // A null title leaves any earlier content description in place on a reused view.
        accessibilityTitle?.let { label.contentDescription = it }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The heading flag exists only from API 28; older versions ignore it.
            label.isAccessibilityHeading = isAccessibilityHeader
        }
        // Null or non-positive values keep the current maxLines.
        if (maxLines != null && maxLines > 0) {
            label.maxLines = maxLines
        }
    }

    private fun bindPrefixIcon(
        prefixIconInfo: IconInfo?,
        hasTextOrSuffixIcon: Boolean,
    ) = binding.run {
        //only add margin if there is text or a suffix icon to separate it from
        val endMargin = if (hasTextOrSuffixIcon) iconMargin else 0
        iconStart.bindIcon(
            iconInfo = prefixIconInfo,
            marginStartPx = 0,
            marginEndPx = endMargin,
        )
    }

    private fun bindSuffixIcon(
        suffixIconInfo: IconInfo?,
        hasTextOrPrefixIcon: Boolean,
    ) = binding.run {
        //only add margin if there is text or a prefix icon to separate it from
        val startMargin = if (hasTextOrPrefixIcon) iconMargin else 0
        iconEnd.bindIcon(
            iconInfo = suffixIconInfo,
            marginStartPx = startMargin,
            marginEndPx = 0,
        )
    }

    private fun ImageAnimationView.bindIcon(
        iconInfo: IconInfo?,
        marginStartPx: Int,
        marginEndPx: Int,
    ) {
        if (iconInfo != null) {
            val image = iconInfo.image
            if (image != null) {
                val pair = ImageConfigurationFactory.icon(image, this@LabelView.resources)
                bind(pair)

                (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.marginStart = marginStartPx
                    params.marginEnd = marginEndPx
                    // height holds a dimen resource id, not pixels, so it is resolved here.
                    params.height = resources.getDimensionPixelSize(iconInfo.height)
                    layoutParams = params
                }

                iconInfo.accessibilityTitle?.let { this.contentDescription = it }
                isVisible = true
                return
            }
        }
        isVisible = false
    }

    //endregion

    private fun apply(
        labelAlignment: LabelAlignment,
    ) {
        applyTextLabelSize(labelAlignment = labelAlignment)
        assignViewSize(labelAlignment = labelAlignment)
        applyAlignment(labelAlignment = labelAlignment)
    }

    private fun applyTextLabelSize(
        labelAlignment: LabelAlignment,
    ) {
        // With FILL_CONTAINER the label gets width 0 and weight 1 so it takes the space left after
        // the icons; other alignments wrap the text with no weight.
        binding.label.updateLayoutParams<LinearLayout.LayoutParams> {
            width = getViewWidth(
                labelAlignment = labelAlignment,
                forInnerTextLabel = true,
            )
            weight = getTextViewWeight(
                labelAlignment = labelAlignment,
            )
        }
    }

    private fun assignViewSize(
        labelAlignment: LabelAlignment,
    ) {
        layoutParams.width = getViewWidth(
            labelAlignment = labelAlignment,
            forInnerTextLabel = false,
        )
    }

    private fun getViewWidth(
        labelAlignment: LabelAlignment,
        forInnerTextLabel: Boolean = false,
    ): Int {
        return when (labelAlignment) {
            LabelAlignment.FILL_CONTAINER -> {
                //the inner text label gets its width from its weight
                if (forInnerTextLabel) 0 else ViewGroup.LayoutParams.MATCH_PARENT
            }

            LabelAlignment.LEFT, LabelAlignment.CENTER, LabelAlignment.RIGHT -> {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun getTextViewWeight(
        labelAlignment: LabelAlignment,
    ): Float {
        return when (labelAlignment) {
            LabelAlignment.FILL_CONTAINER -> 1F
            LabelAlignment.LEFT, LabelAlignment.CENTER, LabelAlignment.RIGHT -> 0F
        }
    }

    private fun applyAlignment(
        labelAlignment: LabelAlignment,
    ) {
        setHorizontalBias(obtainHorizontalBias(alignment = labelAlignment))
    }

    /**
     * FILL_CONTAINER shares the centred bias of 0.5; LEFT and RIGHT map to the edges 0 and 1.
     */
    private fun obtainHorizontalBias(alignment: LabelAlignment) = when (alignment) {
        LabelAlignment.FILL_CONTAINER,
        LabelAlignment.CENTER,
        -> 0.5F

        LabelAlignment.LEFT -> 0F
        LabelAlignment.RIGHT -> 1F
    }

    private fun applyMargins(
        marginStart: Int?,
        marginEnd: Int?,
    ) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            marginStart?.let {
                // Null margins keep the current value rather than resetting it to 0.
                params.marginStart = it
            }

            marginEnd?.let {
                params.marginEnd = it
            }
            layoutParams = params
        }
    }
}

/**
 * With requireAll = false, data binding calls this when only some attributes are set. Unset
 * attributes get Java defaults (null, false), not the Kotlin defaults below.
 */
@BindingAdapter(
    "prefixIcon",
    "texts",
    "suffixIcon",
    "backgroundStyle",
    "fallbackFontRes",
    "htmlInteractionHandler",
    "marginStart",
    "marginEnd",
    "labelAlignment",
    "accessibilityTitle",
    "isAccessibilityHeader",
    "maxLines",
    requireAll = false,
)
fun LabelView.bindData(
    prefixIcon: IconInfo? = null,
    texts: List<StyledText>? = emptyList(),
    suffixIcon: IconInfo? = null,
    backgroundStyle: BackgroundStyleData? = null,
    fallbackFontRes: Int? = null,
    htmlInteractionHandler: HtmlFormatter.HtmlInteractionHandler? = null,
    marginStart: Int? = null,
    marginEnd: Int? = null,
    labelAlignment: LabelAlignment? = LabelAlignment.CENTER,
    accessibilityTitle: String? = null,
    isAccessibilityHeader: Boolean = false,
    maxLines: Int? = null,
) {
    // Arguments are passed by position, so their order must match bind's parameters. Null texts
    // become an empty list first.
    bind(
        prefixIcon,
        texts.orEmpty(),
        suffixIcon,
        backgroundStyle,
        fallbackFontRes,
        htmlInteractionHandler,
        marginStart,
        marginEnd,
        labelAlignment ?: LabelAlignment.CENTER,
        accessibilityTitle,
        isAccessibilityHeader,
        maxLines,
    )
}
