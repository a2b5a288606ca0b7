/*
 * Maps each block from the backend to a view type and to the view holder contract that renders it.
 * At construction the registry fills an ordered list of BlockType entries, and each entry pairs a
 * type name built by typeNameController with one contract. The list index of an entry is the view
 * type handed to the adapter. Lookups rebuild a block's type name with the same controller and
 * pick the first entry whose name matches exactly, so names must be generated the same way at
 * registration and at lookup. A block whose name matches no entry gets view type -1, which
 * resolves to a separate unsupported entry held outside the list.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter

import javax.inject.Inject

import nl.nu.android.bff.domain.data_integrity.BlockTypeRegistry
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.PaginationBlock
import nl.nu.android.bff.presentation.views.blocks.viewholders.CommentBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.DividerBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.DpgBannerBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.ElementBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.HeaderBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.HorizontalButtonBarBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockArticleHeaderViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockDefaultViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockButtonViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockCTAViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockLargeArticleViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockMoreViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockRightIconViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSmallArticleViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTextOnlyViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTimelineViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockToggleViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.PaginationBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.PairedLinkBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.PlaceholderBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.PublicationTimestampBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.SpacingBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockDefaultViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockLabeledListItemViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextFormElementBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.UnsupportedBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.WebBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.WidgetBarBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselContinuousLinkBlockViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselPaginatedLinkBlockViewHolder
import nl.nu.performance.api.client.enums.CarouselStyle
import nl.nu.performance.api.client.interfaces.AbstractBlockRegistry
import nl.nu.performance.api.client.objects.ButtonBarBlock
import nl.nu.performance.api.client.objects.CarouselLinkBlock
import nl.nu.performance.api.client.objects.CommentBlock
import nl.nu.performance.api.client.objects.DividerBlock
import nl.nu.performance.api.client.objects.DpgBannerBlock
import nl.nu.performance.api.client.objects.ElementBlock
import nl.nu.performance.api.client.objects.FormElementBlock
import nl.nu.performance.api.client.objects.HeaderBlock
import nl.nu.performance.api.client.objects.ImageBlock
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.objects.PairedLinkBlock
import nl.nu.performance.api.client.objects.PlaceholderBlock
import nl.nu.performance.api.client.objects.PublicationTimestampBlock
import nl.nu.performance.api.client.objects.SpacingBlock
import nl.nu.performance.api.client.objects.TextBlock
import nl.nu.performance.api.client.objects.WebAppBlock
import nl.nu.performance.api.client.objects.WidgetBarBlock
import nl.nu.performance.api.client.unions.ArticleHeadImageFlavor
import nl.nu.performance.api.client.unions.ButtonLinkFlavor
import nl.nu.performance.api.client.unions.CTALinkFlavor
import nl.nu.performance.api.client.unions.IconTextFlavor
import nl.nu.performance.api.client.unions.LabelTextFlavor
import nl.nu.performance.api.client.unions.LabeledListItemTextFlavor
import nl.nu.performance.api.client.unions.LargeArticleLinkFlavor
import nl.nu.performance.api.client.unions.ListItemTextFlavor
import nl.nu.performance.api.client.unions.MoreLinkFlavor
import nl.nu.performance.api.client.unions.RightIconButtonLinkFlavor
import nl.nu.performance.api.client.unions.SmallArticleLinkFlavor
import nl.nu.performance.api.client.unions.SponsoredByTextFlavor
import nl.nu.performance.api.client.unions.SubtitleLinkFlavor
import nl.nu.performance.api.client.unions.TextFieldFlavor
import nl.nu.performance.api.client.unions.TextLinkFlavor
import nl.nu.performance.api.client.unions.TimelineLinkFlavor
import nl.nu.performance.api.client.unions.ToggleLinkFlavor
import nl.nu.performance.api.client.unions.UnknownImageFlavor
import nl.nu.performance.api.client.unions.UnknownLinkFlavor
import nl.nu.performance.api.client.unions.UnknownTextFlavor

import timber.log.Timber

/**
 * Every contract except the unsupported one is kept as a property because the register methods
 * read it while building entries. The unsupported contract is read only once, to build
 * unsupportedBlockType, so it stays a plain constructor parameter. Several register methods reuse
 * one contract for more than one type name, so distinct view types can share the same view holder
 * contract.
 */
class NuBlockTypeRegistry @Inject constructor(
    private val typeNameController: TypeNameController,
    private val paginationBlockViewHolderContract: PaginationBlockViewHolder.Contract,
    private val buttonBarBlockViewHolderContract: HorizontalButtonBarBlockViewHolder.Contract,
    private val commentBlockViewHolderContract: CommentBlockViewHolder.Contract,
    private val paginatedCarouselViewHolderContract: CarouselPaginatedLinkBlockViewHolder.Contract,
    private val continuousCarouselViewHolderContract: CarouselContinuousLinkBlockViewHolder.Contract,
    private val dividerBlockViewHolderContract: DividerBlockViewHolder.Contract,
    private val dpgBannerBlockViewHolderContract: DpgBannerBlockViewHolder.Contract,
    private val elementBlockViewHolderContract: ElementBlockViewHolder.Contract,
    private val textFormElementBlockViewHolderContract: TextFormElementBlockViewHolder.Contract,
    private val headerBlockViewHolderContract: HeaderBlockViewHolder.Contract,
    private val defaultImageBlockViewHolderContract: ImageBlockDefaultViewHolder.Contract,
    private val articleImageBlockViewHolderContract: ImageBlockArticleHeaderViewHolder.Contract,
    private val subtitleLinkBlockViewHolderContract: LinkBlockSubtitleViewHolder.Contract,
    private val rightIconLinkBlockViewHolderContract: LinkBlockRightIconViewHolder.Contract,
    private val toggleLinkBlockViewHolderContract: LinkBlockToggleViewHolder.Contract,
    private val timelineLinkBlockViewHolderContract: LinkBlockTimelineViewHolder.Contract,
    private val smallArticleLinkBlockViewHolderContract: LinkBlockSmallArticleViewHolder.Contract,
    private val largeArticleLinkBlockViewHolderContract: LinkBlockLargeArticleViewHolder.Contract,
    private val moreLinkBlockViewHolderContract: LinkBlockMoreViewHolder.Contract,
    private val buttonLinkBlockViewHolderContract: LinkBlockButtonViewHolder.Contract,
    private val ctaLinkBlockViewHolderContract: LinkBlockCTAViewHolder.Contract,
    private val textOnlyLinkBlockViewHolderContract: LinkBlockTextOnlyViewHolder.Contract,
    private val pairedLinkBlockViewHolderContract: PairedLinkBlockViewHolder.Contract,
    private val placeholderBlockViewHolderContract: PlaceholderBlockViewHolder.Contract,
    private val publicationTimestampBlockViewHolderContract: PublicationTimestampBlockViewHolder.Contract,
    private val spacingBlockViewHolderContract: SpacingBlockViewHolder.Contract,
    private val webAppBlockViewHolderContract: WebBlockViewHolder.Contract,
    private val widgetBarBlockViewHolderContract: WidgetBarBlockViewHolder.Contract,
    private val defaultTextBlockViewHolderContract: TextBlockDefaultViewHolder.Contract,
    private val labeledListItemTextBlockViewHolderContract: TextBlockLabeledListItemViewHolder.Contract,
    unsupportedBlockViewHolderContract: UnsupportedBlockViewHolder.Contract
) : AbstractBlockRegistry(), BlockTypeRegistry {
    // An entry's index is its view type, so once view types have been handed out, entries may only
    // be appended, never inserted, removed or reordered. It must stay above the init block: Kotlin
    // runs property initializers and init blocks in textual order, and registerBlocks needs the
    // list to exist already.
    private var blockTypes = ArrayList<BlockType>()

    // This entry is kept outside blockTypes, so it has no index and neither getBlockTypeByName nor
    // getViewType can ever match its name. It is reached only through the -1 view type in
    // getBlockType. Like blockTypes, it is initialized before the init block below runs.
    private val unsupportedBlockType =
        BlockType(
            "UNSUPPORTED_BLOCK_TYPE",
            unsupportedBlockViewHolderContract
        )

    init {
        // Runs once per instance, after the constructor properties and the fields above are set,
        // so typeNameController and every contract are available to the register methods.
        registerBlocks()
    }

    // Uses the same name generation and exact-match search as getViewType, so it returns true
    // exactly when getViewType would return an index other than -1. A block reported as not
    // renderable can still be shown through the unsupported entry.
    override fun canBeRendered(blockData: BlockData<*>): Boolean {
        return getBlockTypeByName(typeNameController.generateTypeNameFromBlockData(blockData)) != null
    }

    // Composes the two lookups: a block whose name matches no entry yields -1 and therefore the
    // unsupported entry, rather than an exception.
    fun getBlockType(blockData: BlockData<*>): BlockType = getBlockType(getViewType(blockData))
    // Expects either -1 or a value returned earlier by getViewType. For example, with three
    // entries registered, 0 to 2 return those entries and -1 returns the unsupported entry, while
    // 3 or -2 make ArrayList.get throw IndexOutOfBoundsException.
    fun getBlockType(viewType: Int): BlockType {
        // UNSUPPORTED_BLOCK_TYPE, don't try to access blockTypes[-1]
        if (viewType == -1) return unsupportedBlockType

        return blockTypes[viewType]
    }

    // Returns the index of the first entry whose type name equals the block's generated name, or
    // -1 from indexOfFirst when none does. If two entries share a name, only the earlier one can
    // ever be returned, so the later one is unreachable through lookups.
    fun getViewType(block: BlockData<*>): Int {
        val typeName = typeNameController.generateTypeNameFromBlockData(block)
        // The comparison is exact and case-sensitive string equality, so the name must come from
        // the same controller logic used when the entry was registered.
        return blockTypes.indexOfFirst { it.typeNamePredicate(typeName) }
    }

    /**
     * Looks up the registered block type with the given type name.
     *
     * @param typeName Type name of block
     * @return BlockType or null
     */
    private fun getBlockTypeByName(typeName: String): BlockType? =
        blockTypes.find { it.typeNamePredicate(typeName) }

    /**
     * Determine whether or not this [BlockType] has the given type name
     */
    private fun BlockType.typeNamePredicate(
        blockTypeStr: String,
    ) = this.typeName == blockTypeStr

    // Order fixes view types: entries added during super.registerBlocks() come first, and the
    // custom client entries are appended after them, so the pagination entry takes the last index
    // of this pass. Calling this again appends a second copy of every entry. Lookups keep
    // returning the first copies, so earlier view types stay valid while the list grows.
    override fun registerBlocks() {
        super.registerBlocks()
        registerCustomClientBlocks()
    }

    // Groups entries for types outside the AbstractBlockRegistry register overrides; at present it
    // adds only the pagination entry.
    private fun registerCustomClientBlocks() {
        registerPaginationBlock()
    }

    private fun registerPaginationBlock() {
        // PaginationBlock is one of the app's domain models rather than an API client object, but
        // its name is still built by typeNameController, the same controller that builds lookup
        // names.
        val paginationTypeName = typeNameController.generateTypeName(PaginationBlock::class)
        val paginationBlockType =
            BlockType(paginationTypeName, paginationBlockViewHolderContract)
        blockTypes.add(paginationBlockType)
    }

    // Logs a warning and adds no entry. An audio block therefore matches nothing: canBeRendered
    // returns false and getBlockType falls back to the unsupported entry.
    override fun registerAudioBlock() {
        Timber.w("Not implemented the audio block yet")
    }

    // Name is generated from the class alone, with no flavor or style, so one entry covers the
    // block class.
    override fun registerButtonBarBlock() {
        val buttonBarTypeName = typeNameController.generateTypeName(ButtonBarBlock::class)
        val buttonBarBlockType =
            BlockType(buttonBarTypeName, buttonBarBlockViewHolderContract)
        blockTypes.add(buttonBarBlockType)
    }

    // The style is passed as the enum constant's name string, as a second input to the name. A
    // carousel with any style other than these two finds no entry and falls back to the
    // unsupported entry.
    override fun registerCarouselLinkBlock() {
        // Registers the paginated and the sections carousel styles.
        val paginatedCarouselTypeName = typeNameController.generateTypeName(
            CarouselLinkBlock::class,
            CarouselStyle.PAGINATED.name
        )
        val paginatedCarouselBlockType =
            BlockType(
                paginatedCarouselTypeName,
                paginatedCarouselViewHolderContract
            )
        // Appended before the SECTIONS entry, so the paginated carousel always has the lower view
        // type of the two.
        blockTypes.add(paginatedCarouselBlockType)

        val continuousCarouselTypeName = typeNameController.generateTypeName(
            CarouselLinkBlock::class,
            CarouselStyle.SECTIONS.name
        )
        // The SECTIONS style is rendered by the continuous carousel contract; the style name and
        // the view holder name differ.
        val continuousCarouselBlockType =
            BlockType(
                continuousCarouselTypeName,
                continuousCarouselViewHolderContract
            )
        blockTypes.add(continuousCarouselBlockType)
    }

    // Single-name entry built from the block class alone, like the button bar entry.
    override fun registerCommentBlock() {
        val commentBlockTypeName = typeNameController.generateTypeName(CommentBlock::class)
        val commentBlockType =
            BlockType(commentBlockTypeName, commentBlockViewHolderContract)
        blockTypes.add(commentBlockType)
    }

    // Warning only and no entry, so detail blocks resolve to the unsupported entry.
    override fun registerDetailBlock() {
        Timber.w("Not yet implemented")
    }

    // Single-name entry built from the block class alone.
    override fun registerDividerBlock() {
        val dividerBlockTypeName = typeNameController.generateTypeName(DividerBlock::class)
        val dividerBlockType =
            BlockType(dividerBlockTypeName, dividerBlockViewHolderContract)
        blockTypes.add(dividerBlockType)
    }

    // Single-name entry built from the block class alone.
    override fun registerDpgBannerBlock() {
        val dpgBannerBlockTypeName = typeNameController.generateTypeName(DpgBannerBlock::class)
        val dpgBannerBlockType =
            BlockType(dpgBannerBlockTypeName, dpgBannerBlockViewHolderContract)
        blockTypes.add(dpgBannerBlockType)
    }

    // Single-name entry built from the block class alone.
    override fun registerElementBlock() {
        val elementBlockTypeName = typeNameController.generateTypeName(ElementBlock::class)
        val elementBlockType =
            BlockType(elementBlockTypeName, elementBlockViewHolderContract)
        blockTypes.add(elementBlockType)
    }

    // Warning only and no entry, so error blocks resolve to the unsupported entry.
    override fun registerErrorBlock() {
        Timber.w("Not yet implemented")
    }

    // Only the TextFieldFlavor variant is registered. A form element block whose generated name
    // differs, for example one with another flavor, gets view type -1 and the unsupported entry.
    override fun registerFormElementBlock() {
        val formElementBlockTypeName = typeNameController.generateTypeName(
            FormElementBlock::class,
            TextFieldFlavor::class
        )
        val formElementBlockType =
            BlockType(formElementBlockTypeName, textFormElementBlockViewHolderContract)
        blockTypes.add(formElementBlockType)
    }

    // Single-name entry built from the block class alone.
    override fun registerHeaderBlock() {
        val headerBlockTypeName = typeNameController.generateTypeName(HeaderBlock::class)
        val headerBlockType =
            BlockType(headerBlockTypeName, headerBlockViewHolderContract)
        blockTypes.add(headerBlockType)
    }

    // Three names, two contracts: the plain ImageBlock and the UnknownImageFlavor variant both use
    // the default image contract, while only ArticleHeadImageFlavor uses the article header
    // contract.
    override fun registerImageBlock() {
        val defaultImageBlockTypeName = typeNameController.generateTypeName(ImageBlock::class)
        val defaultImageBlockType =
            BlockType(defaultImageBlockTypeName, defaultImageBlockViewHolderContract)
        blockTypes.add(defaultImageBlockType)

        val articleImageBlockTypeName = typeNameController.generateTypeName(
            ImageBlock::class,
            ArticleHeadImageFlavor::class)
        val articleImageBlockType =
            BlockType(articleImageBlockTypeName, articleImageBlockViewHolderContract)
        blockTypes.add(articleImageBlockType)

        // Reuses the default image contract, so an image carrying UnknownImageFlavor renders like
        // a plain image, but it still gets its own view type index.
        val unknownImageTypeName = typeNameController.generateTypeName(
            ImageBlock::class,
            UnknownImageFlavor::class)
        val unknownImageType =
            BlockType(unknownImageTypeName, defaultImageBlockViewHolderContract)
        blockTypes.add(unknownImageType)
    }

    // Registers twelve names. Nine flavors each get their own contract, then three names share the
    // text-only contract. Entries are appended in the order written, which fixes their view type
    // indices relative to each other.
    override fun registerLinkBlock() {
        val subtitleLinkBlockTypeName = typeNameController.generateTypeName(
            LinkBlock::class,
            SubtitleLinkFlavor::class
        )
        val subtitleLinkBlockType =
            BlockType(subtitleLinkBlockTypeName, subtitleLinkBlockViewHolderContract)
        blockTypes.add(subtitleLinkBlockType)

        val rightIconLinkBlockTypeName = typeNameController.generateTypeName(
            LinkBlock::class,
            RightIconButtonLinkFlavor::class
        )
        val rightIconLinkBlockType =
            BlockType(rightIconLinkBlockTypeName, rightIconLinkBlockViewHolderContract)
        blockTypes.add(rightIconLinkBlockType)

        // Each flavor pairs with exactly one contract, so adding a flavor here needs a matching
        // contract parameter in the constructor.
        val toggleLinkBlockTypeName = typeNameController.generateTypeName(
            LinkBlock::class,
            ToggleLinkFlavor::class
        )
        val toggleLinkBlockType =
            BlockType(toggleLinkBlockTypeName, toggleLinkBlockViewHolderContract)
        blockTypes.add(toggleLinkBlockType)

        val timelineLinkBlockTypeName = typeNameController.generateTypeName(
            LinkBlock::class,
            TimelineLinkFlavor::class
        )
        val timelineLinkBlockType =
            BlockType(timelineLinkBlockTypeName, timelineLinkBlockViewHolderContract)
        blockTypes.add(timelineLinkBlockType)

        val smallArticleLinkBlockTypeName = typeNameController.generateTypeName(
            LinkBlock::class,
            SmallArticleLinkFlavor::class
        )
        val smallArticleLinkBlockType =
            BlockType(smallArticleLinkBlockTypeName, smallArticleLinkBlockViewHolderContract)
        blockTypes.add(smallArticleLinkBlockType)

        val largeArticleLinkBlockTypeName = typeNameController.generateTypeName(
            LinkBlock::class,
            LargeArticleLinkFlavor::class
        )
        val largeArticleLinkBlockType =
            BlockType(largeArticleLinkBlockTypeName, largeArticleLinkBlockViewHolderContract)
        blockTypes.add(largeArticleLinkBlockType)

        val moreLinkBlockTypeName = typeNameController.generateTypeName(
            LinkBlock::class,
            MoreLinkFlavor::class
        )
        val moreLinkBlockType =
            BlockType(moreLinkBlockTypeName, moreLinkBlockViewHolderContract)
        blockTypes.add(moreLinkBlockType)

        val buttonLinkBlockTypeName = typeNameController.generateTypeName(
            LinkBlock::class,
            ButtonLinkFlavor::class
        )
        val buttonLinkBlockType =
            BlockType(buttonLinkBlockTypeName, buttonLinkBlockViewHolderContract)
        blockTypes.add(buttonLinkBlockType)

        val ctaLinkBlockTypeName = typeNameController.generateTypeName(
            LinkBlock::class,
            CTALinkFlavor::class
        )
        val ctaLinkBlockType =
            BlockType(ctaLinkBlockTypeName, ctaLinkBlockViewHolderContract)
        blockTypes.add(ctaLinkBlockType)

        // TextLinkFlavor, LinkBlock without flavor and UnknownLinkFlavor all use the text-only view holder.
        val textOnlyLinkBlockTypeName = typeNameController.generateTypeName(
            LinkBlock::class,
            TextLinkFlavor::class
        )
        // The text-only contract is shared by three entries that each keep their own view type
        // index.
        val textOnlyLinkBlockType =
            BlockType(
                textOnlyLinkBlockTypeName,
                textOnlyLinkBlockViewHolderContract
            )
        blockTypes.add(textOnlyLinkBlockType)

        val basicLinkBlockTypeName = typeNameController.generateTypeName(LinkBlock::class)
        // Built from the class alone, so it is a separate name from the TextLinkFlavor entry above
        // even though both use the same contract.
        val basicLinkBlockType =
            BlockType(basicLinkBlockTypeName, textOnlyLinkBlockViewHolderContract)
        blockTypes.add(basicLinkBlockType)

        val unknownFlavorTypeName = typeNameController.generateTypeName(
            LinkBlock::class,
            UnknownLinkFlavor::class
        )
        // A link block whose generated name is not among these twelve gets view type -1 and the
        // unsupported entry.
        val unknownLinkBlockType =
            BlockType(unknownFlavorTypeName, textOnlyLinkBlockViewHolderContract)
        blockTypes.add(unknownLinkBlockType)
    }

    // Warning only and no entry, so such blocks resolve to the unsupported entry.
    override fun registerLocalSettingsToggle() {
        Timber.w("Not yet implemented")
    }

    // Warning only and no entry, so menu item blocks resolve to the unsupported entry.
    override fun registerMenuItemBlock() {
        Timber.w("Not yet implemented")
    }

    // Single-name entry built from the block class alone.
    override fun registerPairedLinkBlock() {
        val pairedLinkBlockTypeName = typeNameController.generateTypeName(PairedLinkBlock::class)
        val pairedLinkBlockType =
            BlockType(pairedLinkBlockTypeName, pairedLinkBlockViewHolderContract)
        blockTypes.add(pairedLinkBlockType)
    }

    // Single-name entry built from the block class alone.
    override fun registerPlaceholderBlock() {
        val placeholderBlockTypeName = typeNameController.generateTypeName(PlaceholderBlock::class)
        val placeholderBlockType =
            BlockType(placeholderBlockTypeName, placeholderBlockViewHolderContract)
        blockTypes.add(placeholderBlockType)
    }

    // Single-name entry built from the block class alone.
    override fun registerPublicationTimestampBlock() {
        val publicationTimestampBlockTypeName =
            typeNameController.generateTypeName(PublicationTimestampBlock::class)
        val publicationTimestampBlockType =
            BlockType(
                publicationTimestampBlockTypeName,
                publicationTimestampBlockViewHolderContract
            )
        blockTypes.add(publicationTimestampBlockType)
    }

    // Warning only and no entry, so source blocks resolve to the unsupported entry.
    override fun registerSourceBlock() {
        Timber.w("Not yet implemented")
    }

    // Single-name entry built from the block class alone.
    override fun registerSpacingBlock() {
        val spacingBlockTypeName = typeNameController.generateTypeName(SpacingBlock::class)
        val spacingBlockType =
            BlockType(spacingBlockTypeName, spacingBlockViewHolderContract)
        blockTypes.add(spacingBlockType)
    }

    // Seven names, two contracts. The plain text block and the Label, SponsoredBy, Icon and
    // Unknown flavors use the default text contract. ListItemTextFlavor and
    // LabeledListItemTextFlavor both use the labeled list item contract.
    override fun registerTextBlock() {
        val defaultTextBlockTypeName = typeNameController.generateTypeName(TextBlock::class)
        val defaultTextBlockType =
            BlockType(defaultTextBlockTypeName, defaultTextBlockViewHolderContract)
        blockTypes.add(defaultTextBlockType)

        val labelTextBlockTypeName = typeNameController.generateTypeName(
            TextBlock::class,
            LabelTextFlavor::class)
        val labelTextBlockType =
            BlockType(labelTextBlockTypeName, defaultTextBlockViewHolderContract)
        blockTypes.add(labelTextBlockType)

        val sponsorTextBlockTypeName = typeNameController.generateTypeName(
            TextBlock::class,
            SponsoredByTextFlavor::class)
        val sponsorTextBlockType =
            BlockType(sponsorTextBlockTypeName, defaultTextBlockViewHolderContract)
        blockTypes.add(sponsorTextBlockType)

        val iconTextBlockTypeName = typeNameController.generateTypeName(
            TextBlock::class,
            IconTextFlavor::class)
        val iconTextBlockType =
            BlockType(iconTextBlockTypeName, defaultTextBlockViewHolderContract)
        blockTypes.add(iconTextBlockType)

        val unknownTextBlockTypeName = typeNameController.generateTypeName(
            TextBlock::class,
            UnknownTextFlavor::class)
        val unknownTextBlockType =
            BlockType(unknownTextBlockTypeName, defaultTextBlockViewHolderContract)
        blockTypes.add(unknownTextBlockType)

        val listItemTextBlockTypeName = typeNameController.generateTypeName(
            TextBlock::class,
            ListItemTextFlavor::class)
        // ListItemTextFlavor is paired with the labeled list item contract, not the default text
        // contract, so it renders like the labeled flavor below.
        val listItemTextBlockType =
            BlockType(listItemTextBlockTypeName, labeledListItemTextBlockViewHolderContract)
        blockTypes.add(listItemTextBlockType)

        val labeledListItemTextBlockTypeName = typeNameController.generateTypeName(
            TextBlock::class,
            LabeledListItemTextFlavor::class)
        val labeledListItemTextBlockType =
            BlockType(labeledListItemTextBlockTypeName, labeledListItemTextBlockViewHolderContract)
        blockTypes.add(labeledListItemTextBlockType)
    }

    // Warning only and no entry, so video blocks resolve to the unsupported entry.
    override fun registerVideoBlock() {
        Timber.w("Not yet implemented")
    }

    override fun registerWebAppBlock() {
        // WebAppBlock is paired with the WebBlockViewHolder contract.
        val webAppBlockTypeName = typeNameController.generateTypeName(WebAppBlock::class)
        val webAppBlockType =
            BlockType(webAppBlockTypeName, webAppBlockViewHolderContract)
        blockTypes.add(webAppBlockType)
    }

    override fun registerWidgetBarBlock() {
        // Single-name entry built from the block class alone.
        val widgetBarTypeName = typeNameController.generateTypeName(WidgetBarBlock::class)
        val widgetBarBlockType =
            BlockType(widgetBarTypeName, widgetBarBlockViewHolderContract)
        blockTypes.add(widgetBarBlockType)
    }

    // Warning only and no entry, so widget link blocks resolve to the unsupported entry.
    override fun registerWidgetLinkBlock() {
        Timber.w("Not yet implemented")
    }

    // Empty body: no entry is added and, unlike the other skipped types, no warning is logged.
    // These blocks fall back to the unsupported entry without any log line.
    override fun registerAppNexusBannerBlock() {
    }

    // Same as registerAppNexusBannerBlock: nothing is registered and nothing is logged.
    override fun registerFollowTagBlock() {
    }
}
