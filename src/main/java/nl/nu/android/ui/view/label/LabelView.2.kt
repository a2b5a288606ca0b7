package nl.nu.android.ui.view.label

import androidx.databinding.BindingAdapter
import nl.nu.android.ui.formatting.HtmlFormatter
import nl.nu.android.ui.widget.background.BackgroundStyleData
import nl.nu.performance.api.client.objects.StyledText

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
    labelAlignment: LabelAlignment = LabelAlignment.CENTER,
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
        labelAlignment,
        accessibilityTitle,
        isAccessibilityHeader,
        maxLines,
    )
}
