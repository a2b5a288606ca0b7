/*
 * Renders one navigation bar item as a label container. At construction it binds the item with
 * itself as the LabelViewDataAdapter, so adapt turns the item into LabelViewData: an icon, an
 * optional title, margins, padding, a background and the given click handler. Whether the item has
 * a title but no image decides both an extra left margin and a rounded, stroked frame.
 * includeLastItemMargin adds extra margin on the right.
 */
package nl.nu.android.bff.presentation.actionbar

import android.content.Context
import androidx.core.content.ContextCompat
import nl.nu.android.bff.domain.models.NavigationBarItem
import nl.nu.android.bff.presentation.R
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.android.ui.view.label.ContainerMargin
import nl.nu.android.ui.view.label.ContainerPadding
import nl.nu.android.ui.view.label.IconInfo
import nl.nu.android.ui.view.label.LabelViewContainer
import nl.nu.android.ui.view.label.LabelViewData
import nl.nu.android.ui.view.label.LabelViewDataAdapter
import nl.nu.android.ui.widget.background.BackgroundStyleData
import nl.nu.android.ui.widget.background.CornersSpecification
import nl.nu.android.ui.widget.background.Stroke
import nl.nu.performance.api.client.objects.ColorTheme

class MenuItemView(
    context: Context,
    viewModel: NavigationBarItem,
    private val includeLastItemMargin: Boolean,
    private val clickHandler: () -> Unit
) : LabelViewContainer(context), LabelViewDataAdapter<NavigationBarItem> {
    /**
     * True only when there is a title and no image. It is derived once from the constructor's
     * viewModel, not from adapt's input, and both the margin and background helpers read it.
     */
    private val hasOnlyText = viewModel.button.image == null && viewModel.button.title != null

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so hasOnlyText
        // and the constructor properties are already set when bind calls adapt.
        super.bind(viewModel, this, null)
    }

    override fun adapt(input: NavigationBarItem): LabelViewData {
        // A title without its own colorTheme gets fallbackTextColor. With no title, texts is an
        // empty list, not null.
        val textColorTheme = input.button.title?.colorTheme
        val titles = input.button.title?.copy(
            colorTheme = textColorTheme ?: input.fallbackTextColor
        )?.let { listOf(it) } ?: emptyList()

        // prefixIcon is built even when the image is null, and accessibilityText labels both the
        // icon and the whole item. All three padding values use spacing_medium, so padding is the
        // same with or without an icon.
        return LabelViewData(
            prefixIcon = IconInfo(
                input.button.image,
                height = R.dimen.action_bar_content_default_icon_size,
                accessibilityTitle = input.button.accessibilityText
            ),
            texts = titles,
            accessibilityTitle = input.button.accessibilityText,
            backgroundStyle = createContainerBackground(context, input.backgroundColorTheme),
            containerMargin = createContainerMargin(),
            containerPadding = ContainerPadding(
                context,
                paddingHorizontalWithIcon = nl.nu.android.theme.R.dimen.spacing_medium,
                paddingHorizontalNoIcon = nl.nu.android.theme.R.dimen.spacing_medium,
                paddingVertical = nl.nu.android.theme.R.dimen.spacing_medium
            ),
            clickHandler = clickHandler
        )
    }

    /**
     * The first argument gets the left extra and the second gets left plus right. If
     * spacing_medium resolved to 16px, a text-only item with includeLastItemMargin gives (16, 32),
     * text-only without it gives (16, 16), and an icon item with it gives (0, 16).
     */
    private fun createContainerMargin(): ContainerMargin {
        var extraLeftMargin = 0
        var extraRightMargin = 0

        if (hasOnlyText) {
            extraLeftMargin =
                context.resources.getDimensionPixelSize(nl.nu.android.theme.R.dimen.spacing_medium)
        }

        if (includeLastItemMargin) {
            extraRightMargin =
                context.resources.getDimensionPixelSize(nl.nu.android.theme.R.dimen.spacing_medium)
        }

        return ContainerMargin(extraLeftMargin, extraLeftMargin + extraRightMargin)
    }

    /**
     * Only text-only items get a background: a frame with rounded corners whose stroke
     * color comes from headerTintColor, with dark_blue_grey passed as the default.
     */
    private fun createContainerBackground(
        context: Context,
        headerTintColor: ColorTheme?
    ): BackgroundStyleData? = if (hasOnlyText) {
        // adapt passes input.backgroundColorTheme as headerTintColor, so the stroke colour follows
        // the item's background theme. The stroke width is background_stroke_normal in pixels.
        BackgroundStyleData.Frame(
            0,
            stroke = Stroke(
                color = BffColorConverter.convertBffColorTheme(
                    context,
                    headerTintColor,
                    ContextCompat.getColor(
                        context,
                        nl.nu.android.theme.R.color.dark_blue_grey
                    )
                ),
                widthPx = context.resources.getDimensionPixelSize(R.dimen.background_stroke_normal)
            ),
            corners = CornersSpecification(25)
        )
    } else {
        null
    }
}
