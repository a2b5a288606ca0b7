/*
 * Renders a comment block through an XML binding layout, and turns the comment's optional username
 * label into data for a label view. bind gives the binding this holder as handler, the block, and
 * the expert label view. That label view gets the block together with this holder, which acts as
 * its LabelViewDataAdapter, so the label's look comes from adapt. Contract is the injectable
 * factory: it names the layout and builds a holder around each inflated root view and the shared
 * event handler.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import androidx.core.content.ContextCompat
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.databinding.BlockCommentBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.theme.R
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.android.ui.view.label.ContainerPadding
import nl.nu.android.ui.view.label.IconInfo
import nl.nu.android.ui.view.label.LabelViewData
import nl.nu.android.ui.view.label.LabelViewDataAdapter
import nl.nu.android.ui.widget.background.CornersSpecification
import nl.nu.android.ui.widget.background.backgroundStyleData
import nl.nu.performance.api.client.objects.CommentBlock
import nl.nu.performance.api.client.objects.CommentUsernameLabel

class CommentBlockViewHolder(
    view: ViewHolderRootView<BlockCommentBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : BlockDataXMLViewHolder<CommentBlock, BlockData.Default<CommentBlock>, BlockCommentBinding>(
    view = view,
    eventHandler = eventHandler
), LabelViewDataAdapter<CommentBlock> {

    /**
     * Calls super.bind before touching the binding, so the base holder's state is updated first.
     * The same holder is set as handler and as the label adapter on every bind, so a recycled
     * holder keeps no adapter from an earlier block.
     */
    override fun bind(blockData: BlockData.Default<CommentBlock>) {
        super.bind(blockData)
        view.innerView.also {
            it.handler = this
            it.block = blockData.block
            // The expert view gets this holder as its adapter, so what it shows is whatever adapt
            // returns for this block.
            it.expert.bind(blockData.block, this)
        }
    }

    /**
     * The result depends only on usernameLabel: a label gives styled expert data, and null gives
     * default data.
     */
    override fun adapt(input: CommentBlock): LabelViewData {
        val usernameLabel = input.usernameLabel
        return when {
            usernameLabel != null -> {
                expertLabelViewData(usernameLabel)
            }

            else -> {
                // A comment without a username label gets LabelViewData with all defaults, and
                // none of the expert styling is applied.
                LabelViewData()
            }
        }
    }

    /**
     * Builds a pill from the label: its text, if any, and a suffix icon, on a background from the
     * text's backgroundColorTheme. dark_blue_grey is passed as the fallback colour for when that
     * theme is absent. Horizontal padding is spacing_xs whether or not an icon is shown, and
     * vertical padding is spacing_2xs.
     */
    private fun expertLabelViewData(expertLabel: CommentUsernameLabel): LabelViewData =
        LabelViewData(
            texts = listOfNotNull(expertLabel.text),
            suffixIcon = IconInfo(expertLabel.icon),
            backgroundStyle = backgroundStyleData(
                BffColorConverter.convertBffColorTheme(
                    view.context,
                    expertLabel.text?.backgroundColorTheme,
                    ContextCompat.getColor(
                        view.context,
                        R.color.dark_blue_grey,
                    ),
                ),
                CornersSpecification(50),
            ),
            containerPadding = ContainerPadding(
                context = view.context,
                paddingHorizontalWithIcon = R.dimen.spacing_xs,
                paddingHorizontalNoIcon = R.dimen.spacing_xs,
                paddingVertical = R.dimen.spacing_2xs,
            ),
        )

    /**
     * Has no dependencies, so Inject can build it with an empty constructor.
     */
    class Contract @Inject constructor() :
        ViewHolderXMLContract<CommentBlock, BlockData.Default<CommentBlock>, BlockCommentBinding>() {
        // The presentation module's R is named in full here, because the imported R is the theme
        // module's.
        override val layoutResource: Int = nl.nu.android.bff.presentation.R.layout.block_comment

        override fun createViewHolder(
            view: ViewHolderRootView<BlockCommentBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ) = CommentBlockViewHolder(view, eventHandler)
    }
}
