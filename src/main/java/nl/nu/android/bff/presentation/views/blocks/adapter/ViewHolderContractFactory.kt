/*
 * Chooses the view holder contract that will display each block of content, or null when a block
 * cannot be shown. createOrNull switches on the runtime type of the block wrapped in a BlockData.
 * For most types it returns a contract directly, and for the rest it hands off to a per-type
 * helper where the choice depends on the block's flavor, orientation or style. Every contract
 * comes from an injected Provider, and a Provider is asked only when its branch is reached.
 * canRender, the BlockRenderer check, runs the same selection and tests for null, so the two
 * always agree.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter

import androidx.databinding.ViewDataBinding

import javax.inject.Inject
import javax.inject.Provider

import nl.nu.android.bff.domain.data_integrity.BlockRenderer
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.PaginationBlock
import nl.nu.android.bff.presentation.views.blocks.viewholders.DpgBannerBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.FloatingButtonsBarViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.HorizontalButtonBarBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockArticleHeaderViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockDefaultViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockButtonViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockLargeArticleViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockMoreViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockRightIconViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSmallArticleViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTextOnlyViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTimelineViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.PaginationBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.PairedLinkBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.PublicationTimestampBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockDefaultViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockLabeledListItemViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextFormElementBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselContinuousLinkBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselPaginatedLinkBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselVerticalVideoLinkBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.DividerBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.PlaceholderBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.SizedImageBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.SizedImageTextBlock.SizedImageTextBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.SpacingBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.VideoBlockJWPlayerVerticalViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.WebBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.comment_block.CommentBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.header_block.HeaderBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.linkblock.cta.LinkBlockCTAViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.toggle_block.LinkBlockToggleViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.widgetbar_block.WidgetBarBlockViewHolder
import nl.nu.performance.api.client.enums.CarouselLinkFlavor
import nl.nu.performance.api.client.enums.CarouselStyle
import nl.nu.performance.api.client.objects.AudioBlock
import nl.nu.performance.api.client.objects.ButtonBarBlock
import nl.nu.performance.api.client.objects.CarouselLinkBlock
import nl.nu.performance.api.client.objects.CommentBlock
import nl.nu.performance.api.client.objects.DetailBlock
import nl.nu.performance.api.client.objects.DividerBlock
import nl.nu.performance.api.client.objects.DpgBannerBlock
import nl.nu.performance.api.client.objects.ErrorBlock
import nl.nu.performance.api.client.objects.FloatingButtonsBarBlock
import nl.nu.performance.api.client.objects.FollowTagBlock
import nl.nu.performance.api.client.objects.FormElementBlock
import nl.nu.performance.api.client.objects.HeaderBlock
import nl.nu.performance.api.client.objects.ImageBlock
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.objects.LocalSettingsToggle
import nl.nu.performance.api.client.objects.MenuItemBlock
import nl.nu.performance.api.client.objects.PairedLinkBlock
import nl.nu.performance.api.client.objects.PlaceholderBlock
import nl.nu.performance.api.client.objects.PublicationTimestampBlock
import nl.nu.performance.api.client.objects.SourceBlock
import nl.nu.performance.api.client.objects.SpacingBlock
import nl.nu.performance.api.client.objects.TextBlock
import nl.nu.performance.api.client.objects.VideoBlock
import nl.nu.performance.api.client.objects.WebAppBlock
import nl.nu.performance.api.client.objects.WidgetBarBlock
import nl.nu.performance.api.client.unions.ArticleHeadImageFlavor
import nl.nu.performance.api.client.unions.ButtonLinkFlavor
import nl.nu.performance.api.client.unions.CTALinkFlavor
import nl.nu.performance.api.client.unions.CTAWithLargeTextLinkFlavor
import nl.nu.performance.api.client.unions.EmbedPlayerFlavor
import nl.nu.performance.api.client.unions.IconTextFlavor
import nl.nu.performance.api.client.unions.ImageLinkFlavor
import nl.nu.performance.api.client.unions.JWPlayerFlavor
import nl.nu.performance.api.client.unions.LabelTextFlavor
import nl.nu.performance.api.client.unions.LabeledListItemTextFlavor
import nl.nu.performance.api.client.unions.LargeArticleLinkFlavor
import nl.nu.performance.api.client.unions.LinkFlavor
import nl.nu.performance.api.client.unions.ListItemTextFlavor
import nl.nu.performance.api.client.unions.MoreLinkFlavor
import nl.nu.performance.api.client.unions.RightIconButtonLinkFlavor
import nl.nu.performance.api.client.unions.SizedImageFlavor
import nl.nu.performance.api.client.unions.SizedImageTextFlavor
import nl.nu.performance.api.client.unions.SmallArticleLinkFlavor
import nl.nu.performance.api.client.unions.SponsoredByTextFlavor
import nl.nu.performance.api.client.unions.SubtitleLinkFlavor
import nl.nu.performance.api.client.unions.TextFieldFlavor
import nl.nu.performance.api.client.unions.TextLinkFlavor
import nl.nu.performance.api.client.unions.TimelineLinkFlavor
import nl.nu.performance.api.client.unions.ToggleLinkFlavor
import nl.nu.performance.api.client.unions.UnknownFormElementFlavor
import nl.nu.performance.api.client.unions.UnknownImageFlavor
import nl.nu.performance.api.client.unions.UnknownLinkFlavor
import nl.nu.performance.api.client.unions.UnknownTextFlavor
import nl.nu.performance.api.client.unions.UnknownVideoPlayerFlavor
import nl.nu.performance.api.client.unions.VideoLinkFlavor
import nl.nu.performance.api.client.unions.YouTubePlayerFlavor

import timber.log.Timber

/**
 * Factory that knows how to convert a BlockData object into a ViewHolderContract.
 */
class ViewHolderContractFactory @Inject internal constructor(
    private val paginationBlockViewHolderContract: Provider<PaginationBlockViewHolder.Contract>,
    private val buttonBarBlockViewHolderContract: Provider<HorizontalButtonBarBlockViewHolder.Contract>,
    private val commentBlockViewHolderContract: Provider<CommentBlockViewHolder.Contract>,
    private val paginatedCarouselViewHolderContract: Provider<CarouselPaginatedLinkBlockViewHolder.Contract>,
    private val continuousCarouselViewHolderContract: Provider<CarouselContinuousLinkBlockViewHolder.Contract>,
    private val verticalVideoCarouselViewHolderContract: Provider<CarouselVerticalVideoLinkBlockViewHolder.Contract>,
    private val dividerBlockViewHolderContract: Provider<DividerBlockViewHolder.Contract>,
    private val dpgBannerBlockViewHolderContract: Provider<DpgBannerBlockViewHolder.Contract>,
    private val textFormElementBlockViewHolderContract: Provider<TextFormElementBlockViewHolder.Contract>,
    private val headerBlockViewHolderContract: Provider<HeaderBlockViewHolder.Contract>,
    private val defaultImageBlockViewHolderContract: Provider<ImageBlockDefaultViewHolder.Contract>,
    private val sizedImageBlockViewHolderContract: Provider<SizedImageBlockViewHolder.Contract>,
    private val articleImageBlockViewHolderContract: Provider<ImageBlockArticleHeaderViewHolder.Contract>,
    private val subtitleLinkBlockViewHolderContract: Provider<LinkBlockSubtitleViewHolder.Contract>,
    private val rightIconLinkBlockViewHolderContract: Provider<LinkBlockRightIconViewHolder.Contract>,
    private val toggleLinkBlockViewHolderContract: Provider<LinkBlockToggleViewHolder.Contract>,
    private val timelineLinkBlockViewHolderContract: Provider<LinkBlockTimelineViewHolder.Contract>,
    private val smallArticleLinkBlockViewHolderContract: Provider<LinkBlockSmallArticleViewHolder.Contract>,
    private val largeArticleLinkBlockViewHolderContract: Provider<LinkBlockLargeArticleViewHolder.Contract>,
    private val moreLinkBlockViewHolderContract: Provider<LinkBlockMoreViewHolder.Contract>,
    private val buttonLinkBlockViewHolderContract: Provider<LinkBlockButtonViewHolder.Contract>,
    private val ctaLinkBlockViewHolderContract: Provider<LinkBlockCTAViewHolder.Contract>,
    private val textOnlyLinkBlockViewHolderContract: Provider<LinkBlockTextOnlyViewHolder.Contract>,
    private val pairedLinkBlockViewHolderContract: Provider<PairedLinkBlockViewHolder.Contract>,
    private val placeholderBlockViewHolderContract: Provider<PlaceholderBlockViewHolder.Contract>,
    private val publicationTimestampBlockViewHolderContract: Provider<PublicationTimestampBlockViewHolder.Contract>,
    private val spacingBlockViewHolderContract: Provider<SpacingBlockViewHolder.Contract>,
    private val webAppBlockViewHolderContract: Provider<WebBlockViewHolder.Contract>,
    private val widgetBarBlockViewHolderContract: Provider<WidgetBarBlockViewHolder.Contract>,
    private val defaultTextBlockViewHolderContract: Provider<TextBlockDefaultViewHolder.Contract>,
    private val floatingButtonsBarViewHolderContact: Provider<FloatingButtonsBarViewHolder.Contract>,
    private val sizedImageTextBlockViewHolderContract: Provider<SizedImageTextBlockViewHolder.Contract>,
    private val labeledListItemTextBlockViewHolderContract: Provider<TextBlockLabeledListItemViewHolder.Contract>,
    private val videoBlockJWPlayerVerticalViewHolderContract: Provider<VideoBlockJWPlayerVerticalViewHolder.Contract>
): BlockRenderer
{
    // Delegates to createOrNull, so a true answer means a contract was really obtained from its
    // Provider, and any warning logged for an unsupported type is also logged during this check.
    // Changing the mapping in createOrNull changes this answer with no other edit.
    override fun canRender(blockData: BlockData<*>): Boolean = createOrNull(blockData) != null

    // Branches are tested top to bottom and the first is-match wins, so if one listed block type
    // extends another, reordering branches changes the chosen contract. The audio, detail, error,
    // follow tag, local settings toggle, menu item and source blocks are mapped to null, and so is
    // any type not listed (through else). All of them make canRender false. Each helper's narrower
    // return type must be a subtype of ViewHolderContract for this expression to compile.
    fun createOrNull(blockData: BlockData<*>): ViewHolderContract? = when (val block = blockData.block) {
        is AudioBlock -> {
            // Logged on every call for an audio block, including each canRender check, not once
            // per block.
            Timber.w("Not implemented the audio block yet")
            // Null here has the same effect as the other unsupported branches: the block is
            // reported as not renderable.
            null
        }
        is ButtonBarBlock -> buttonBarBlockViewHolderContract.get()
        is CarouselLinkBlock -> createCarouselLinkBlockContract(block)
        is CommentBlock -> commentBlockViewHolderContract.get()
        is DetailBlock -> null
            .also { Timber.w("Not yet implemented") }
        is DividerBlock -> dividerBlockViewHolderContract.get()
        is DpgBannerBlock -> dpgBannerBlockViewHolderContract.get()
        is ErrorBlock -> null
        is FollowTagBlock -> null
        is FormElementBlock -> createFormElementBlockContract(block)
        is HeaderBlock -> headerBlockViewHolderContract.get()
        is ImageBlock -> createImageBlockContract(block)
        is LinkBlock -> createLinkBlockContract(block)
        is LocalSettingsToggle -> null
            .also { Timber.w("Not yet implemented") }
        is MenuItemBlock -> null
            .also { Timber.w("Not yet implemented") }
        is PaginationBlock -> paginationBlockViewHolderContract.get()
        is PairedLinkBlock -> pairedLinkBlockViewHolderContract.get()
        is PlaceholderBlock -> placeholderBlockViewHolderContract.get()
        is PublicationTimestampBlock -> publicationTimestampBlockViewHolderContract.get()
        is SourceBlock -> null
            .also { Timber.w("Not yet implemented") }
        is SpacingBlock -> spacingBlockViewHolderContract.get()
        is FloatingButtonsBarBlock -> floatingButtonsBarViewHolderContact.get()
        is TextBlock -> createTextBlockContract(block)
        is VideoBlock -> createVideoBlockContract(block)
        is WebAppBlock -> webAppBlockViewHolderContract.get()
        is WidgetBarBlock -> widgetBarBlockViewHolderContract.get()
        else -> null
    }

    // Only a JWPlayer video with orientation VERTICAL gets a contract. Embed, YouTube, unknown and
    // missing player flavors return null, and so does a JWPlayer with HORIZONATAL or no
    // orientation. For example, a JWPlayerFlavor with orientation VERTICAL yields the vertical
    // JWPlayer contract, while the same flavor with a null orientation yields null, so canRender
    // is false for it.
    private fun createVideoBlockContract(block: VideoBlock): VideoBlockJWPlayerVerticalViewHolder.Contract? {
        // There is no else branch, so the compiler requires every player flavor and null to be
        // listed; a flavor added to the API model must be decided on here before this compiles.
        return when (block.videoPlayerFlavor) {
            is EmbedPlayerFlavor -> null
            is JWPlayerFlavor -> {
                // The property is read again and cast explicitly instead of relying on the type
                // check of the enclosing branch; the cast holds because this code runs only inside
                // the JWPlayerFlavor branch.
                when ((block.videoPlayerFlavor as JWPlayerFlavor).orientation) {
                    // A JWPlayer video with no orientation is treated like a horizontal one and is
                    // not rendered.
                    null -> null
                    // Horizontal JWPlayer videos have no contract, so such blocks are left out.
                    nl.nu.performance.api.client.enums.Orientation.HORIZONATAL -> null
                    // The single path in this helper that returns a contract.
                    nl.nu.performance.api.client.enums.Orientation.VERTICAL -> videoBlockJWPlayerVerticalViewHolderContract.get()
                }
            }
            is UnknownVideoPlayerFlavor -> null
            is YouTubePlayerFlavor -> null
            // A video block without any player flavor cannot be rendered.
            null -> null
        }
    }

    // Link flavor takes priority over carousel style, and the style is consulted only when
    // carouselLinkFlavor is null. Worked cases: flavor VERTICALVIDEOS returns the vertical video
    // carousel whatever the style. Flavor null with style SECTIONS returns the continuous
    // carousel. Flavor null with style CONTINUOUS, STORIES or null returns null. The declared
    // return type is the shared XML contract type all three carousel contracts must fit.
    private fun createCarouselLinkBlockContract(block: CarouselLinkBlock): ViewHolderXMLContract<CarouselLinkBlock, out BlockData.Container.LinkContainer<CarouselLinkBlock, out LinkFlavor>, out ViewDataBinding>? {
        // Because let is inline, each return inside these lambdas leaves
        // createCarouselLinkBlockContract itself, not just the lambda.
        block.carouselLinkFlavor.let {
            // Only the null branch lets execution continue past this when, on to the style check.
            when (it) {
                // A paginated flavor ends the lookup here, so the style field is never read.
                CarouselLinkFlavor.PAGINATED -> return paginatedCarouselViewHolderContract.get()
                // The SECTIONS flavor is served by the continuous carousel contract; there is no
                // separate contract for sections.
                CarouselLinkFlavor.SECTIONS -> return continuousCarouselViewHolderContract.get()
                // Vertical videos exist only as a link flavor; no carousel style leads to this
                // contract.
                CarouselLinkFlavor.VERTICALVIDEOS -> return verticalVideoCarouselViewHolderContract.get()
                // Missing flavor yields Unit, letting control fall through to the style-based
                // choice below.
                null -> Unit
            }
        }

        // Without a link flavor, fall back to the carousel style
        block.carouselStyle.let {
            // Only PAGINATED and SECTIONS styles have a contract; as with the flavor, SECTIONS
            // maps to the continuous carousel.
            when (it) {
                // Same paginated contract as the PAGINATED flavor.
                CarouselStyle.PAGINATED -> return paginatedCarouselViewHolderContract.get()
                // SECTIONS style shares the continuous contract with the SECTIONS flavor.
                CarouselStyle.SECTIONS -> return continuousCarouselViewHolderContract.get()
                // Neither flavor nor style set: falls through to the final null.
                null -> Unit
                // A CONTINUOUS style, despite its name, has no contract of its own and falls
                // through to null.
                CarouselStyle.CONTINUOUS -> Unit
                // STORIES carousels fall through to null and are therefore not rendered.
                CarouselStyle.STORIES -> Unit
            }
        }

        // Reached only when neither the flavor nor the style picked a contract, which makes
        // canRender false for this carousel.
        return null
    }

    // Text fields are the only supported form element. Unknown or missing form element flavors
    // return null, so those blocks are not rendered.
    private fun createFormElementBlockContract(block: FormElementBlock): TextFormElementBlockViewHolder.Contract? {
        // No else branch, so the compiler requires every form element flavor to be listed here.
        return when (block.formElementFlavor) {
            is TextFieldFlavor -> textFormElementBlockViewHolderContract.get()
            is UnknownFormElementFlavor -> null
            // A form element block without a flavor is not rendered.
            null -> null
        }
    }

    // Article head images get the article header contract and sized images the sized contract.
    // Unknown and missing flavors both use the default contract. Every branch asks a Provider, so
    // no image flavor is refused here, unlike link, video and form blocks.
    private fun createImageBlockContract(block: ImageBlock): ViewHolderContract? = when (block.imageFlavor) {
        is ArticleHeadImageFlavor -> articleImageBlockViewHolderContract.get()
        is SizedImageFlavor -> sizedImageBlockViewHolderContract.get()
        is UnknownImageFlavor -> defaultImageBlockViewHolderContract.get()
        // A missing flavor falls back to the default, the same as an unknown one.
        null -> defaultImageBlockViewHolderContract.get()
    }

    // Because of the ?. operator, a LinkBlock with no link and one whose link has no flavor both
    // reach the null branch. Along with unknown flavors, they get the text-only contract. Only the
    // CTA-with-large-text, image and video link flavors are refused with null. Button, CTA, large
    // and small article, more, right icon, subtitle, text, timeline and toggle each have their own
    // contract.
    private fun createLinkBlockContract(block: LinkBlock): ViewHolderContract? = when (block.link?.linkFlavor) {
        is ButtonLinkFlavor -> buttonLinkBlockViewHolderContract.get()
        is CTALinkFlavor -> ctaLinkBlockViewHolderContract.get()
        is CTAWithLargeTextLinkFlavor -> null
        is ImageLinkFlavor -> null
        is LargeArticleLinkFlavor -> largeArticleLinkBlockViewHolderContract.get()
        is MoreLinkFlavor -> moreLinkBlockViewHolderContract.get()
        is RightIconButtonLinkFlavor -> rightIconLinkBlockViewHolderContract.get()
        is SmallArticleLinkFlavor -> smallArticleLinkBlockViewHolderContract.get()
        is SubtitleLinkFlavor -> subtitleLinkBlockViewHolderContract.get()
        is TextLinkFlavor -> textOnlyLinkBlockViewHolderContract.get()
        is TimelineLinkFlavor -> timelineLinkBlockViewHolderContract.get()
        is ToggleLinkFlavor -> toggleLinkBlockViewHolderContract.get()
        is UnknownLinkFlavor -> textOnlyLinkBlockViewHolderContract.get()
        is VideoLinkFlavor -> null
        // Covers both a null link and a null flavor, so even a bare LinkBlock is rendered as text
        // only.
        null -> textOnlyLinkBlockViewHolderContract.get()
    }

    // List item and labeled list item flavors share the labeled list item contract, and sized
    // image text has its own. Icon, label, sponsored-by, unknown and missing flavors all use the
    // default contract. Every branch asks a Provider, so no text flavor is refused.
    private fun createTextBlockContract(block: TextBlock): ViewHolderContract? {
        // No else branch, so a text flavor added to the API model must be mapped here before this
        // compiles.
        return when (block.textFlavor) {
            is IconTextFlavor -> defaultTextBlockViewHolderContract.get()
            is LabelTextFlavor -> defaultTextBlockViewHolderContract.get()
            is LabeledListItemTextFlavor -> labeledListItemTextBlockViewHolderContract.get()
            is ListItemTextFlavor -> labeledListItemTextBlockViewHolderContract.get()
            is SponsoredByTextFlavor -> defaultTextBlockViewHolderContract.get()
            is UnknownTextFlavor -> defaultTextBlockViewHolderContract.get()
            is SizedImageTextFlavor -> sizedImageTextBlockViewHolderContract.get()
            // A text block without a flavor is drawn with the default contract, the same as an
            // unknown one.
            null -> defaultTextBlockViewHolderContract.get()
        }
    }
}
