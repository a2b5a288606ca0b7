/*
 * Exposes two binding adapters, for text and for texts, that both end in TextStyleDecoration. The
 * single-value form wraps its StyledText in a list, dropping null, and delegates to the list form.
 * The list form builds the decoration and applies it to the TextView through decorateWith.
 */
package nl.nu.android.ui.adapter

import android.widget.TextView

import androidx.annotation.FontRes
import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

import nl.nu.android.ui.adapter.decoration.decorateWith
import nl.nu.android.ui.formatting.HtmlFormatter.HtmlInteractionHandler
import nl.nu.performance.api.client.objects.StyledText

object StyledTextBindingAdapter {

    @JvmStatic
    @BindingAdapter(
        value = ["text", "ignoreBackground", "fallbackFontRes", "htmlTargetHandler"],
        requireAll = false,
    )
    fun applyStyledText(
        textView: TextView,
        styledText: StyledText?,
        ignoreBackground: Boolean = false,
        @FontRes fallbackFontRes: Int? = null,
        htmlInteractionHandler: HtmlInteractionHandler? = null
    ) {
        // A null styledText becomes an empty list, which TextStyleDecoration turns into empty
        // text.
        applyStyledText(
            textView,
            listOfNotNull(styledText),
            ignoreBackground,
            fallbackFontRes,
            htmlInteractionHandler
        )
    }

    @JvmStatic
    @BindingAdapter(
        value = ["texts", "ignoreBackground", "fallbackFontRes", "htmlTargetHandler"],
        requireAll = false,
    )
    fun applyStyledText(
        textView: TextView,
        styledTexts: List<StyledText>,
        ignoreBackground: Boolean = false,
        @FontRes fallbackFontRes: Int? = null,
        htmlInteractionHandler: HtmlInteractionHandler? = null
    ) {
        textView.decorateWith(
            TextStyleDecoration(
            styledTexts,
            ignoreBackground,
            fallbackFontRes,
            htmlInteractionHandler
        ))
    }
}
