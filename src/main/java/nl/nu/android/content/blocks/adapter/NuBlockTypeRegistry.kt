/*
 * Builds the table of block types the content screen can render and converts blocks to and from
 * integer view-type ids. The base class's hooks fill that table. initMembers creates the list, and
 * each register method appends one BlockType per supported style, pairing a view holder class, a
 * type name from TypeNameController and a layout. getBlockTypeId turns a block into the index of
 * its matching entry, and getBlockTypeById turns the index back into the entry, with -1 standing
 * for the unsupported placeholder. Because ids are list positions, the order in which the register
 * methods run decides each block's id.
 */
package nl.nu.android.content.blocks.adapter

import nl.nu.android.content.R
import nl.nu.android.content.blocks.viewholders.AppNexusBannerBlockViewHolder
import nl.nu.android.content.blocks.viewholders.CarouselLinkBlockViewHolder
import nl.nu.android.content.blocks.viewholders.DividerBlockViewHolder
import nl.nu.android.content.blocks.viewholders.HeaderBlockViewHolder
import nl.nu.android.content.blocks.viewholders.ImageBlockHeroViewHolder
import nl.nu.android.content.blocks.viewholders.ImageBlockInlineViewHolder
import nl.nu.android.content.blocks.viewholders.LinkBlockLargeViewHolder
import nl.nu.android.content.blocks.viewholders.LinkBlockMoreViewHolder
import nl.nu.android.content.blocks.viewholders.LinkBlockSmallViewHolder
import nl.nu.android.content.blocks.viewholders.LinkBlockTextOnlyViewHolder
import nl.nu.android.content.blocks.viewholders.PairedLinkBlockViewHolder
import nl.nu.android.content.blocks.viewholders.PublicationTimestampBlockViewHolder
import nl.nu.android.content.blocks.viewholders.SocialBlockNUjijViewHolder
import nl.nu.android.content.blocks.viewholders.SocialBlockTwitterViewHolder
import nl.nu.android.content.blocks.viewholders.SpacingBlockViewHolder
import nl.nu.android.content.blocks.viewholders.TextBlockBodyViewHolder
import nl.nu.android.content.blocks.viewholders.TextBlockExcerptViewHolder
import nl.nu.android.content.blocks.viewholders.UnsupportedBlockViewHolder
import nl.nu.android.content.blocks.viewholders.WidgetBarBlockViewHolder
import nl.nu.performance.api.client.enums.ImageStyle
import nl.nu.performance.api.client.enums.LinkStyle
import nl.nu.performance.api.client.enums.SocialMediaType
import nl.nu.performance.api.client.enums.TextStyle
import nl.nu.performance.api.client.interfaces.AbstractBlockRegistry
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.AppNexusBannerBlock
import nl.nu.performance.api.client.objects.CarouselLinkBlock
import nl.nu.performance.api.client.objects.DividerBlock
import nl.nu.performance.api.client.objects.HeaderBlock
import nl.nu.performance.api.client.objects.ImageBlock
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.objects.PairedLinkBlock
import nl.nu.performance.api.client.objects.PublicationTimestampBlock
import nl.nu.performance.api.client.objects.SocialMediaBlock
import nl.nu.performance.api.client.objects.SpacingBlock
import nl.nu.performance.api.client.objects.TextBlock
import nl.nu.performance.api.client.objects.WidgetBarBlock
import timber.log.Timber

class NuBlockTypeRegistry : AbstractBlockRegistry() {

  companion object {
    /**
     * Sentinel id for blocks with no matching entry. It is negative, so it can never clash with a
     * list index.
     */
    private const val UNSUPPORTED = -1

    /**
     * Returned for the sentinel id. It lives outside blockTypes, so no index lookup can reach it.
     */
    internal val UNSUPPORTED_BLOCK_TYPE = BlockType(UnsupportedBlockViewHolder::class, "", R.layout.block_unsupported)
  }

  /**
   * Only initMembers assigns this and only the register methods add to it. Ids already handed out
   * are positions in this list, so entries must not be removed or reordered while those ids are in
   * use.
   */
  private lateinit var blockTypes: ArrayList<BlockType>

  /**
   * Must run before any register method; otherwise the lateinit list is read uninitialised and
   * Kotlin throws.
   */
  override fun initMembers() {
    blockTypes = arrayListOf()
  }

  /**
   * This is the only entry that passes a non-STANDARD constructor, so its holder is marked to be
   * built differently from every other block type.
   */
  override fun registerAppNexusBannerBlock() {
    blockTypes.add(
        BlockType(
            AppNexusBannerBlockViewHolder::class,
            TypeNameController.generateTypeName(AppNexusBannerBlock::class),
            R.layout.container_banner,
            BlockViewHolderConstructor.APPNEXUS_BANNER_BLOCK
        )
    )
  }

  override fun registerDividerBlock() {
    blockTypes.add(
        BlockType(
            DividerBlockViewHolder::class,
            TypeNameController.generateTypeName(DividerBlock::class),
            R.layout.block_divider
        )
    )
  }

  /**
   * Adds no entry and only logs a warning, so this hook leaves the list untouched.
   */
  override fun registerErrorBlock() {
    Timber.w("Not yet implemented")
  }

  override fun registerHeaderBlock() {
    blockTypes.add(
        BlockType(
            HeaderBlockViewHolder::class,
            TypeNameController.generateTypeName(HeaderBlock::class),
            R.layout.block_header
        )
    )
  }

  /**
   * Each image style gets its own entry. The style name is folded into the type name, which gives
   * the hero and inline styles separate ids and layouts.
   */
  override fun registerImageBlock() {
    blockTypes.add(
        BlockType(
            ImageBlockHeroViewHolder::class,
            TypeNameController.generateTypeName(ImageBlock::class, ImageStyle.HERO.name),
            R.layout.block_image_style_hero
        )
    )

    blockTypes.add(
        BlockType(
            ImageBlockInlineViewHolder::class,
            TypeNameController.generateTypeName(ImageBlock::class, ImageStyle.INLINE.name),
            R.layout.block_image_style_inline
        )
    )
  }

  /**
   * Registers four link styles in a fixed order. Each one gets a consecutive index, and so a
   * consecutive view type.
   */
  override fun registerLinkBlock() {
    blockTypes.add(
        BlockType(
            LinkBlockSmallViewHolder::class,
            TypeNameController.generateTypeName(LinkBlock::class, LinkStyle.SMALL.name),
            R.layout.block_link_style_small
        )
    )

    blockTypes.add(
        BlockType(
            LinkBlockLargeViewHolder::class,
            TypeNameController.generateTypeName(LinkBlock::class, LinkStyle.LARGE.name),
            R.layout.block_link_style_large
        )
    )

    blockTypes.add(
        BlockType(
            LinkBlockMoreViewHolder::class,
            TypeNameController.generateTypeName(LinkBlock::class, LinkStyle.MORE.name),
            R.layout.block_link_style_more
        )
    )

    blockTypes.add(
        BlockType(
            LinkBlockTextOnlyViewHolder::class,
            TypeNameController.generateTypeName(LinkBlock::class, LinkStyle.TEXT_ONLY.name),
            R.layout.block_link_style_text_only
        )
    )
  }

  override fun registerMenuItemBlock() {
    Timber.w("Not yet implemented")
  }

  override fun registerPublicationTimestampBlock() {
    blockTypes.add(
        BlockType(
            PublicationTimestampBlockViewHolder::class,
            TypeNameController.generateTypeName(PublicationTimestampBlock::class),
            R.layout.block_publication_timestamp
        )
    )
  }

  /**
   * Social media blocks are split by platform type the same way, so NUjij and Twitter blocks use
   * different holders and layouts.
   */
  override fun registerSocialMediaBlock() {
    blockTypes.add(
        BlockType(
            SocialBlockNUjijViewHolder::class,
            TypeNameController.generateTypeName(SocialMediaBlock::class, SocialMediaType.NUJIJ.name),
            R.layout.block_social_style_nujij
        )
    )

    blockTypes.add(
        BlockType(
            SocialBlockTwitterViewHolder::class,
            TypeNameController.generateTypeName(SocialMediaBlock::class, SocialMediaType.TWITTER.name),
            R.layout.block_social_style_twitter
        )
    )
  }

  override fun registerSourceBlock() {
    Timber.w("Not yet implemented")
  }

  override fun registerSpacingBlock() {
    blockTypes.add(
        BlockType(
            SpacingBlockViewHolder::class,
            TypeNameController.generateTypeName(SpacingBlock::class),
            R.layout.block_spacing
        )
    )
  }

  override fun registerTextBlock() {
    blockTypes.add(
        BlockType(
            TextBlockBodyViewHolder::class,
            TypeNameController.generateTypeName(TextBlock::class, TextStyle.BODY.name),
            R.layout.block_text_style_body
        )
    )

    blockTypes.add(
        BlockType(
            TextBlockExcerptViewHolder::class,
            TypeNameController.generateTypeName(TextBlock::class, TextStyle.EXCERPT.name),
            R.layout.block_text_style_excerpt
        )
    )
  }

  override fun registerWidgetBarBlock() {
    blockTypes.add(
        BlockType(
            WidgetBarBlockViewHolder::class,
            TypeNameController.generateTypeName(WidgetBarBlock::class),
            R.layout.block_widget_bar
        )
    )
  }

  override fun registerWidgetLinkBlock() {
    Timber.w("Not yet implemented")
  }

  override fun registerCarouselLinkBlock() {
    blockTypes.add(
        BlockType(
            CarouselLinkBlockViewHolder::class,
            TypeNameController.generateTypeName(CarouselLinkBlock::class),
            R.layout.block_carousel_link
        )
    )
  }

  override fun registerDetailBlock() {
    Timber.w("Not yet implemented")
  }

  override fun registerPairedLinkBlock() {
    blockTypes.add(
        BlockType(
            PairedLinkBlockViewHolder::class,
            TypeNameController.generateTypeName(PairedLinkBlock::class),
            R.layout.block_pairedlink
        )
    )
  }

  /**
   * Returns the index of the first registered block type matching [block], or [UNSUPPORTED].
   */
  fun getBlockTypeId(block: Block): Int {
    // Starting at the sentinel means an empty list, or a block that matches nothing, returns -1.
    var blockId = NuBlockTypeRegistry.UNSUPPORTED

    for ((index, blockType) in blockTypes.withIndex()) {

      // The type name is derived from the block and compared with each registered name. The first
      // exact match wins, so a duplicate name registered later is never returned.
      val typeName = TypeNameController.generateTypeNameFromBlock(block)

      // Logs each match at info level before its index is taken below.
      if (typeName == blockType.typeName) {
        Timber.i("supported block: ${blockType.typeName}}")
      }

      // Example: if the list holds a divider entry at 0 and a header entry at 1, a HeaderBlock
      // fails at 0, matches at 1 and returns 1.
      if (typeName == blockType.typeName) {
        blockId = index
        break
      }
    }

    // An unmatched block is logged as an error with its class name. The caller still gets -1,
    // which getBlockTypeById maps to the unsupported entry.
    if (blockId == NuBlockTypeRegistry.UNSUPPORTED) {
      Timber.e("unsupported block: ${block.javaClass.name}")
    }

    return blockId
  }

  /**
   * Reverses getBlockTypeId. Passing back an index it returned gives the same BlockType, as long
   * as the list has not changed since.
   */
  internal fun getBlockTypeById(viewType: Int): BlockType {
    return when (viewType) {
      // Only -1 is special-cased. Any other id outside 0 until blockTypes.size makes the ArrayList
      // lookup throw IndexOutOfBoundsException.
      UNSUPPORTED -> UNSUPPORTED_BLOCK_TYPE
      else -> blockTypes[viewType]
    }
  }
}
