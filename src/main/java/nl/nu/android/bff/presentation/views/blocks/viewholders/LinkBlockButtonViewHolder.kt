/*
 * Renders a link block whose flavor is a button as a single label view. bind runs the base binding
 * first, then passes the whole block data to the label container with this holder as its
 * LabelViewDataAdapter, so the label's content comes from adapt. adapt turns the button flavor and
 * the link title into icons, text, background, alignment, padding and a click handler that leads
 * back to the holder's onClick. The nested Contract ties the block_link_style_button layout to
 * this holder.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import javax.inject.Inject

import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockLinkStyleButtonBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.ui.ext.asLabelAlignment
import nl.nu.android.ui.view.label.ContainerPadding
import nl.nu.android.ui.view.label.IconInfo
import nl.nu.android.ui.view.label.LabelViewData
import nl.nu.android.ui.view.label.LabelViewDataAdapter
import nl.nu.android.ui.widget.background.backgroundStyleData
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.unions.ButtonLinkFlavor

class LinkBlockButtonViewHolder(
    view: ViewHolderRootView<BlockLinkStyleButtonBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : BlockDataXMLViewHolder<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleButtonBinding>(
    view, eventHandler
), LabelViewDataAdapter<BlockData.Default<LinkBlock>> {

    override fun bind(blockData: BlockData.Default<LinkBlock>) {
        super.bind(blockData)

        // The holder implements LabelViewDataAdapter for the same BlockData.Default<LinkBlock>
        // type it binds, so passing `this` lets the container turn blockData into LabelViewData
        // through adapt.
        view.innerView.labelViewContainer.bind(
            blockData, adapter = this
        )
    }

    override fun adapt(input: BlockData.Default<LinkBlock>): LabelViewData {
        // Two cases yield an empty LabelViewData(). A null link falls through to the elvis at the
        // end. A flavor that is not ButtonLinkFlavor hits the inner `return`, which leaves adapt
        // directly because let is inline.
        return input.block.link?.let {
            val flavor = it.linkFlavor as? ButtonLinkFlavor ?: return LabelViewData()

            // listOfNotNull drops a null title, so a link without a title gives an empty text list
            // rather than a list that holds null.
            LabelViewData(
                prefixIcon = IconInfo(flavor.prefixIcon),
                texts = listOfNotNull(it.title),
                suffixIcon = IconInfo(flavor.suffixIcon),
                backgroundStyle = flavor.backgroundStyleData(view.context),
                alignment = flavor.alignment.asLabelAlignment(),
                containerPadding = createPadding(),
                maxLines = 2,
                clickHandler = this@LinkBlockButtonViewHolder::onClick,
            )
        } ?: LabelViewData()
    }

    /**
     * Passes resource ids, not pixel values, together with the context. ContainerPadding receives
     * both horizontal paddings, with and without an icon, and chooses between them itself.
     */
    private fun createPadding() =
        ContainerPadding(view.context,
            paddingHorizontalWithIcon = R.dimen.button_padding_horizontal_with_icon,
            paddingHorizontalNoIcon = R.dimen.button_padding_horizontal_no_icon,
            paddingVertical = R.dimen.button_padding_vertical
        )

    /**
     * Has no dependencies to inject. createViewHolder only wraps the given root view and event
     * handler in a new LinkBlockButtonViewHolder.
     */
    class Contract @Inject constructor() :
        ViewHolderXMLContract<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleButtonBinding>() {
        override val layoutResource: Int = R.layout.block_link_style_button

        override fun createViewHolder(
            view: ViewHolderRootView<BlockLinkStyleButtonBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ): BlockDataXMLViewHolder<LinkBlock, BlockData.Default<LinkBlock>, BlockLinkStyleButtonBinding> =
            LinkBlockButtonViewHolder(view, eventHandler)
    }
}
