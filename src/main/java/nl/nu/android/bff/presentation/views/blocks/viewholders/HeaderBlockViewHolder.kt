/*
 * Renders a header block: a styled title label, a pin icon tied to an optional suffix button, and
 * an optional partner logo. bind fills the binding and hands the label container this holder as
 * its LabelViewDataAdapter, so adapt decides the title's icons, colour, corners and padding. The
 * header buttons are shown only when the block data has a suffixButton. onClickHeaderButton sends
 * that button's click action through onIntent. Contract supplies the layout and builds a holder
 * for each inflated root view.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockHeaderBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.theme.ThemeHelper
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.android.ui.view.image.ImageConfigurationFactory
import nl.nu.android.ui.view.label.ContainerPadding
import nl.nu.android.ui.view.label.IconInfo
import nl.nu.android.ui.view.label.LabelViewContainer
import nl.nu.android.ui.view.label.LabelViewData
import nl.nu.android.ui.view.label.LabelViewDataAdapter
import nl.nu.android.ui.widget.background.CornersSpecification
import nl.nu.android.ui.widget.background.backgroundStyleData
import nl.nu.performance.api.client.objects.HeaderBlock

class HeaderBlockViewHolder(
    view: ViewHolderRootView<BlockHeaderBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : BlockDataXMLViewHolder<HeaderBlock, BlockData.Header, BlockHeaderBinding>(
    view = view,
    eventHandler = eventHandler,
), LabelViewDataAdapter<HeaderBlock> {

    /**
     * Every field is reassigned on each bind, so a recycled holder shows nothing from an earlier
     * header.
     */
    override fun bind(blockData: BlockData.Header) {
        super.bind(blockData)
        val block = blockData.block
        view.innerView.also {
            it.block = block
            it.handler = this
            // Gets the block and this holder, so the label's look comes from adapt below.
            val labelContainer: LabelViewContainer = it.labelContainer
            labelContainer.bind(block, this)
            // With no suffix button, the image passed to ImageConfigurationFactory.icon is null.
            it.headerSectionPin.bind(
                ImageConfigurationFactory.icon(
                    blockData.suffixButton?.button?.image,
                    view.resources,
                ),
            )
            // The pin and any other header buttons are visible only when a suffix button exists,
            // so a missing button hides them and shows no empty icon.
            it.setShowHeaderButtons(blockData.suffixButton != null)
            // The partner logo follows the same null path when the block has no partner or the
            // partner has no logo.
            it.headerLogo.bind(
                ImageConfigurationFactory.icon(
                    block.partner?.logo,
                    view.resources,
                ),
            )
        }
    }

    /**
     * Uses the blockData held by the base class from the last bind. If there is no suffix button
     * or no click action, onIntent gets null. Nothing in this Kotlin code calls this method; the
     * layout gets this holder as handler.
     */
    fun onClickHeaderButton() {
        onIntent(intent = blockData.suffixButton?.clickAction)
    }

    /**
     * Builds a title label with optional prefix and suffix icons. Its background comes from the
     * block's colorTheme, with the section colour for a null section passed as the fallback. Only
     * the right-hand corners are rounded, at 50 percent, so the left edge stays square. Roboto
     * Black is given as the fallback font.
     */
    override fun adapt(input: HeaderBlock): LabelViewData =
        LabelViewData(
            prefixIcon = IconInfo(
                image = input.titlePrefixIcon,
            ),
            texts = listOfNotNull(input.title),
            suffixIcon = IconInfo(
                image = input.titleSuffixIcon,
            ),
            backgroundStyle = backgroundStyleData(
                BffColorConverter.convertBffColorTheme(
                    view.context,
                    input.colorTheme,
                    ThemeHelper.sectionColor(
                        context = view.context,
                        section = null,
                    ),
                ),
                CornersSpecification(topRightPercent = 50, bottomRightPercent = 50),
            ),
            containerPadding = ContainerPadding(
                context = view.context,
                paddingHorizontalWithIcon = R.dimen.header_block_padding_horizontal,
                paddingHorizontalNoIcon = R.dimen.header_block_padding_horizontal,
                paddingVertical = R.dimen.header_block_padding_vertical,
            ),
            fallbackFontRes = nl.nu.android.theme.R.font.roboto_black,
        )

    /**
     * Has no dependencies, so Inject can build it with an empty constructor.
     */
    class Contract @Inject constructor() :
        ViewHolderXMLContract<HeaderBlock, BlockData.Header, BlockHeaderBinding>() {
        // The imported R here is the presentation module's, so the layout name needs no qualifier.
        override val layoutResource: Int = R.layout.block_header

        override fun createViewHolder(
            view: ViewHolderRootView<BlockHeaderBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ) = HeaderBlockViewHolder(view, eventHandler)
    }
}
