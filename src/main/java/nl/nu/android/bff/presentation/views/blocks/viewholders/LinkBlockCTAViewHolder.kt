/*
 * Renders a link block whose flavor is a CTA as a framed card with a header label, a description,
 * a chevron and an action text. `bind` fills the binding and hands the holder itself to the header
 * label container as its `LabelViewDataAdapter`, so the label's contents come from `adapt` and
 * `headerLabelBlock`. `getContainerBackground` builds the card frame, choosing the border colour
 * by the current dark-mode state each time it runs. The nested `Contract` pairs the
 * `block_link_style_cta` layout with this holder.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import androidx.core.content.ContextCompat
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockLinkStyleCtaBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.theme.ThemeHelper
import nl.nu.android.theme.ext.resolveColorAttr
import nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText
import nl.nu.android.ui.conversion.BffColorConverter.convertBffColorTheme
import nl.nu.android.ui.view.ClickWrapper
import nl.nu.android.ui.view.label.IconInfo
import nl.nu.android.ui.view.label.LabelAlignment
import nl.nu.android.ui.view.label.LabelViewData
import nl.nu.android.ui.view.label.LabelViewDataAdapter
import nl.nu.android.ui.widget.background.applyBackgroundStyle
import nl.nu.android.ui.widget.background.BackgroundStyleData
import nl.nu.android.ui.widget.background.CornersSpecification
import nl.nu.android.ui.widget.background.Stroke
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.unions.CTALinkFlavor

internal class LinkBlockCTAViewHolder(
    view: ViewHolderRootView<BlockLinkStyleCtaBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : BlockDataXMLViewHolder<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleCtaBinding>(
    view,
    eventHandler
), LabelViewDataAdapter<BlockData.Default<LinkBlock>> {
    override fun bind(blockData: BlockData.Default<LinkBlock>) {
        super.bind(blockData)

        view.innerView.apply {
            // The wrapper is only created when the link has a target; the target's value itself is
            // not used. A missing link or target leaves `clickWrapper` null, so the card gets no
            // click wrapper.
            clickWrapper =
                blockData.block.link?.target?.let {
                    ClickWrapper { onClick() }
                }
            // The frame is rebuilt on every bind, so a dark-mode change takes effect the next time
            // a block is bound.
            ctaBackgroundContainer.applyBackgroundStyle(getContainerBackground())
            // Passing `this` as the adapter is what routes the header label through `adapt` below.
            ctaStyleHeaderLabelContainer.bind(blockData, this@LinkBlockCTAViewHolder)

            // `listOfNotNull` turns a missing link or title into an empty list rather than a list
            // holding null.
            applyStyledText(
                ctaDescriptionLabelContainer,
                listOfNotNull(blockData.block.link?.title)
            )

            (blockData.block.link?.linkFlavor as? CTALinkFlavor)?.let { data ->
                setChevronColor(
                    convertBffColorTheme(
                        view.context,
                        data.cta?.colorTheme,
                        view.context.resolveColorAttr(nl.nu.android.theme.R.attr.sectionColorDefault)
                    )
                )
                // The same `cta` value is given both to the binding's style setter and, below, as
                // the styled action text.
                setCtaStyleText(data.cta)
                applyStyledText(
                    ctaStyleActionText,
                    listOfNotNull(data.cta)
                )
            }
        }
    }

    /**
     * Gives the header label its data. A null link or a non-CTA flavor yields a default
     * `LabelViewData()` instead of null.
     */
    override fun adapt(input: BlockData.Default<LinkBlock>): LabelViewData {
        return (input.block.link?.linkFlavor as? CTALinkFlavor)?.let {
            headerLabelBlock(it)
        } ?: LabelViewData()
    }

    /**
     * A null title gives an empty `texts` list. The label fills its container, with the flavor's
     * icon as the prefix.
     */
    private fun headerLabelBlock(linkBlock: CTALinkFlavor): LabelViewData {
        return LabelViewData(
            texts = listOfNotNull(linkBlock.title),
            prefixIcon = IconInfo(linkBlock.icon),
            alignment = LabelAlignment.FILL_CONTAINER,
        )
    }

    /**
     * The border colour is `border_color_darkmode` in dark mode and `white_one` otherwise. The
     * stroke width comes from `background_stroke_normal` in pixels. The 4, the leading 0 and the
     * trailing `true` are passed unchanged to the constructors.
     */
    private fun getContainerBackground(): BackgroundStyleData {
        val borderColor = ContextCompat.getColor(
            view.context,
            if (ThemeHelper.isDarkModeEnabled(view.context)) {
                nl.nu.android.theme.R.color.border_color_darkmode
            } else {
                nl.nu.android.theme.R.color.white_one
            }
        )
        val stroke = Stroke(
            borderColor,
            view.resources.getDimensionPixelSize(R.dimen.background_stroke_normal)
        )
        val corners = CornersSpecification(4)
        return BackgroundStyleData.Frame(0, stroke, corners, true)
    }

    /**
     * Injectable factory that supplies the layout resource and builds this holder from a root view
     * with the matching binding type.
     */
    class Contract @Inject constructor() :
        ViewHolderXMLContract<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleCtaBinding>() {

        override val layoutResource: Int = R.layout.block_link_style_cta

        override fun createViewHolder(
            view: ViewHolderRootView<BlockLinkStyleCtaBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit
        ): BlockDataXMLViewHolder<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleCtaBinding> {
            return LinkBlockCTAViewHolder(view, eventHandler)
        }
    }
}
