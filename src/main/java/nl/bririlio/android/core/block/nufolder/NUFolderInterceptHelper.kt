/*
 * Turns a brochure feed into a single content-list block response for one page zone, and provides
 * helpers around that conversion. isNUFolder picks out the zone whose section id is "nufolder".
 * mapNUFolderData then walks at most the configured number of feed elements: brochure entries
 * become external content blocks, and a "more" entry supplies the list's footer label and link.
 * The result is packed with a sideload that carries only the given section. createEmptyResponse
 * gives an itemless block for the same zone, and formatLocation joins two coordinates into one
 * string.
 */
package nl.bririlio.android.core.block.nufolder

import com.fenravo.android.core.dagger.LegacySingleton
import javax.inject.Inject
import nl.bririlio.android.core.block.api2.model.ItemType
import nl.bririlio.android.core.block.api2.model.Media
import nl.bririlio.android.core.block.api2.model.Meta
import nl.bririlio.android.core.block.api2.model.SideloadResponse
import nl.bririlio.android.core.block.api2.model.TrackingObject
import nl.bririlio.android.core.block.api2.model.article.FullArticle
import nl.bririlio.android.core.block.api2.model.audio.AudioItem
import nl.bririlio.android.core.block.api2.model.block.BlockResponse
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock
import nl.bririlio.android.core.block.api2.model.block.content.ContentExternalBlock
import nl.bririlio.android.core.block.api2.model.layout.Type
import nl.bririlio.android.core.block.api2.model.layout.blocks.ContentList
import nl.bririlio.android.core.block.api2.model.layout.blocks.ZoneBlock
import nl.bririlio.android.core.block.api2.model.layout.context.ContentListContext
import nl.bririlio.android.core.block.api2.model.layout.context.ContentListStyle
import nl.bririlio.android.core.block.models.Section
import nl.bririlio.android.core.block.models.VideoModel
import nl.bririlio.android.nufolder.NUFolderConfig
import nl.bririlio.android.nufolder.api.data.BrochureData
import nl.bririlio.android.nufolder.api.data.BrochureElement
import nl.bririlio.android.nufolder.api.data.MoreElement

/**
 * Keeps no state beyond the injected config, so each call works only from its arguments.
 */
@LegacySingleton
class NUFolderInterceptHelper @Inject constructor(
    val config: NUFolderConfig
) {

    fun mapNUFolderData(
        brochureData: BrochureData,
        zoneBlock: ZoneBlock,
        section: Section,
    ): BlockResponse {
        val items = mutableListOf<ContentBlock>()
        var moreElement: MoreElement? = null
        // The limit is applied before sorting elements by kind, so a "more" entry uses up one
        // slot; with a limit of 3 and elements [brochure, brochure, brochure, more], three items
        // are built and the footer stays empty.
        brochureData.data.brochureList.brochureElements
            .take(config.nufolderListLimit)
            .forEach {
                val item = when (it) {
                    is BrochureElement -> createBrochureBlock(it, section)
                    is MoreElement -> {
                        // If several "more" entries fall within the limit, the last one seen sets
                        // the footer.
                        moreElement = it
                        null
                    }
                    else -> null
                }
                if (item != null)
                    items.add(item)
            }
        // The list reports the configured limit and offset 0, and takes its title from the section
        // name.
        val context = ContentListContext(
            limit = config.nufolderListLimit,
            offset = 0,
            section = section,
            source = null,
            style = ContentListStyle(
                template = null,
                theme = null,
                footer = null,
                footerLabel = moreElement?.title,
                footerUrl = moreElement?.url,
                itemStyles = null
            ),
            title = section.name()
        )

        val block = ContentList(
            id = zoneBlock.id(),
            context = context,
            meta = Meta.builder()
                .hasItems(false)
                .localized(false)
                .personalized(false)
                .build(),
            zone = Type.BODY,
            type = "content_list",
            items = items
        )

        // Each call builds a new list, and only sections() has content: the one section passed in.
        val sideloadResponse = object : SideloadResponse {
            override fun videos() = mutableListOf<VideoModel>()
            override fun audios() = mutableListOf<AudioItem>()
            override fun sideloadItems() = mutableListOf<ContentBlock>()
            override fun articles() = mutableListOf<FullArticle>()
            override fun sections() = mutableListOf(section)
        }

        return BlockResponse.create(block, sideloadResponse)
    }

    /**
     * Only a ContentList can match; a missing context or section yields a null id, which never
     * equals the constant, so the result is false.
     */
    fun isNUFolder(block: ZoneBlock): Boolean = when (block) {
        is ContentList -> NUFOLDER_SECTION == block.context()?.section()?.id()
        else -> false
    }

    private fun createBrochureBlock(
        it: BrochureElement,
        section: Section
    ): ContentExternalBlock {
        // Only the media id is carried over; an element without media gives a block with null
        // media.
        val media = it.media?.let { media ->
            Media(media.id, null, null, null)
        }
        // Tracking uses the element's url and title with the external item type as a string.
        val trackingObject = TrackingObject.create(it.url, ItemType.EXTERNAL.toString(), it.title)
        val block = ContentExternalBlock.builder()
            .canonicalSection(section.id())
            .comments(null)
            .flags(null)
            .isPrivate(false)
            .itemId(it.id)
            .label(null)
            .media(media)
            .modelType(ItemType.EXTERNAL)
            .openInNewWindow(false)
            .publishedAt(it.publishedAt)
            .shareUrl(null)
            .tags(null)
            .title(it.title)
            .trackingObject(trackingObject)
            .url(it.url)
            .build()
        return block
    }

    /**
     * Gives an itemless list for the zone: limit 0, every style field null, and null items and
     * type.
     */
    fun createEmptyResponse(zoneBlock: ZoneBlock): BlockResponse{
        return BlockResponse.create(
            ContentList(
                id = zoneBlock.id(),
                meta = Meta.builder()
                        .personalized(false)
                        .localized(false)
                        .hasItems(false)
                        .build(),
                context = ContentListContext(
                        title = null,
                        offset = null,
                        limit = 0,
                        style = ContentListStyle(null, null, null, null, null, null),
                        source = null
                ),
                items = null,
                type = null,
                zone = Type.BODY
            )
        )
    }

    /**
     * Yields "lat,long" only when both values are non-null and non-empty; "52.3" and "4.9" give
     * "52.3,4.9", while an empty or null value on either side gives null. Blank strings of spaces
     * are not empty and pass through.
     */
    fun formatLocation(latitude: String?, longitude: String?): String? {
        if (null != latitude
            && latitude.isNotEmpty()
            && null != longitude
            && longitude.isNotEmpty()
        ) {
            return "$latitude,$longitude"
        }
        return null
    }

    companion object {
        private const val NUFOLDER_SECTION = "nufolder"
    }
}
