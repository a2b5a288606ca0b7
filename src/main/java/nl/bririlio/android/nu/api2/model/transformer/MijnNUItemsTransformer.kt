/*
 * Turns a tag's item response into display blocks for a personal news screen. It adds a tag title
 * header, then one row per article with the newest first (or a no-articles message), then a footer
 * with a read-more link or spacing, and finally a divider. apply sets actionType before building
 * anything, and the footer reads that field later, so the field carries state between the steps of
 * one call. Each item row is enriched by matching its content block against the response's
 * sections, videos and audios. Public helpers called from elsewhere add recommended-tag blocks and
 * the bookmark header, rows and read-more, using the same two colours.
 */
package nl.bririlio.android.nu.api2.model.transformer

import android.content.Context

import androidx.core.content.ContextCompat

import com.fenravo.android.core.util.BaseUtil

import java.util.LinkedList

import nl.bririlio.android.core.block.api2.model.ItemType
import nl.bririlio.android.core.block.api2.model.SideloadResponseBase
import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.core.block.api2.model.audio.AudioItem
import nl.bririlio.android.core.block.api2.model.block.content.ContentAudioBlock
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock
import nl.bririlio.android.core.block.api2.model.block.content.ContentVideoBlock
import nl.bririlio.android.core.block.api2.model.parser.transformer.BlockTransformer
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.core.block.models.ContentItemViewModel
import nl.bririlio.android.core.block.models.DescriptionBlock
import nl.bririlio.android.core.block.models.DividerBlock
import nl.bririlio.android.core.block.models.ReadMoreBlock
import nl.bririlio.android.core.block.models.ReadMoreType
import nl.bririlio.android.core.block.models.Section
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel
import nl.bririlio.android.core.block.models.SpacingBlock
import nl.bririlio.android.core.block.models.TagIntroBlock
import nl.bririlio.android.core.block.models.TagItemBlock
import nl.bririlio.android.core.block.models.TagTitleBlock
import nl.bririlio.android.core.block.models.TagsEventCategory
import nl.bririlio.android.core.block.models.TagsEventType
import nl.bririlio.android.core.block.models.TitleBlock
import nl.bririlio.android.core.block.models.TrackingInfo
import nl.bririlio.android.core.block.models.VideoModel
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.analytics.model.ItemTrackingFactory
import nl.bririlio.android.nu.api2.model.item.TagItemResponse
import nl.bririlio.android.nu.persistence.db.entities.ArticleAndSection
import nl.bririlio.android.nu.persistence.db.entities.RecommendedTags
import nl.bririlio.android.nu.util.NUTheme

/**
 * The items are, for example: "opgeslagen artikelen, mijnNU, and recente artikelen,"
 */
open class MijnNUItemsTransformer(
    protected val context: Context,
    protected var limit: Int
) : BlockTransformer {

    /**
     * Chosen on each apply call from the tag name and read only by addFooter, so it must be set
     * before the footer is built; between calls it keeps the value from the last response.
     */
    open var actionType = ReadMoreType.TAG_ARTICLES

    /**
     * Resolved once at construction, this is the accent colour for item rows and read-more blocks.
     */
    val highlightColor: Int = resolveHighlightColor()

    /**
     * The default theme's main colour, used as the background of the tag title and section title
     * blocks.
     */
    val titleBgColor = ContextCompat.getColor(context, NUTheme.getDefaultTheme().getMainColorId(context))

    /**
     * Responses that are not TagItemResponse produce an empty list.
     */
    override fun apply(response: SideloadResponseBase): Iterable<Block> {
        val blocks = mutableListOf<Block>()

        if (response is TagItemResponse) {
            // A tag whose name equals the localized my-news title gets the my-news read-more
            // action; any other name, including null, gets the tag-articles action.
            actionType = if (response.tag()?.name == context.getString(R.string.title_my_news))
                ReadMoreType.MY_NEWS_ARTICLES
            else
                ReadMoreType.TAG_ARTICLES

            // Header, items and footer are appended in this order, and tag() must be non-null for
            // each of them.
            addHeader(blocks, response.tag()!!)
            parseBlocks(
                blocks,
                response.items(),
                response.sections(),
                response.videos(),
                response.audios(),
                response.tag()!!
            )
            // The footer counts every item in the response, not the rows actually built. A
            // subclass that trims the list still gets a read-more when the response held at least
            // limit items. items() must be non-null here, even though parseBlocks accepts null.
            addFooter(blocks, response.items()!!.size, response.tag()!!)
        }
        return blocks
    }

    protected open fun parseBlocks(
        blocks: MutableList<Block>,
        items: List<ContentBlock>?,
        sections: List<Section>?,
        videos: List<VideoModel>?,
        audios: List<AudioItem>?,
        tag: Tag
    ) {
        // A null or empty list gets a single message row and a divider instead of item rows.
        if (items == null || items.isEmpty()) {
            blocks.add(
                DescriptionBlock(
                    context.getString(R.string.mijnnu_tag_no_article)
                )
            )
            blocks.add(DividerBlock.builder().build())
        } else {
            // Rows are added newest first; the sort works on a copy, so the caller's list keeps
            // its order.
            for (contentBlock in sortItemsByDate(items)) {
                val model = createItemBuilder(contentBlock, sections, videos, audios, tag).build()
                blocks.add(model)
            }
        }
    }

    private fun createItemBuilder(
        contentBlock: ContentBlock,
        sections: List<Section>?,
        videos: List<VideoModel>?,
        audios: List<AudioItem>?,
        tag: Tag
    ): SimpleContentItemViewModel.Builder {
        // Each item's canonical section must be found in sections, because the builder below
        // requires a non-null section.
        val section: Section? = findSection(sections, contentBlock.canonicalSection())
        val videoItem = getVideoItem(contentBlock, videos)
        val audioItem = getAudioItem(contentBlock, audios)

        // A video's duration label and icon flag take precedence over an audio's. With neither,
        // the label is empty and no icon is requested.
        val durationAsLabel = videoItem?.durationAsLabel() ?: if (audioItem != null) audioItem.durationAsLabel() else ""
        val needToAddIcon =
            videoItem?.needsDurationLabel() ?: if (audioItem != null) audioItem.needsDurationLabel() else false

        val builder: SimpleContentItemViewModel.Builder =
            SimpleContentItemViewModel.builder()
                .activeSection(section!!)
                .modelId(contentBlock.modelId())
                .asVideo(videoItem != null)
                .asAudio(audioItem != null)
                .label(contentBlock.label())
                .publishedAt(contentBlock.publishedAt())
                .viewType(ContentItemViewModel.ViewType.TIMESTAMP)
                .mediaId(contentBlock.media()?.id)
                .updatedAt(contentBlock.updatedAt())
                .title(contentBlock.title())
                .trackingId(contentBlock.trackingObject()?.name() ?: "")
                .durationAsLabel(durationAsLabel)
                .needsDurationLabel(needToAddIcon)
                .modelType(contentBlock.modelType())
                .parentLayout(section.name())
                .isRecommended(false)

        // Click tracking is built from the item, its section and the tag id, with false passed as
        // the last argument.
        builder
            .highlightColor(highlightColor)
            .trackingInfo(
                ItemTrackingFactory.createClickItemTrackingInfo(
                    contentBlock,
                    section,
                    tag.id,
                    false
                ) as TrackingInfo
            )

        return builder
    }

    private fun addFooter(
        items: MutableList<Block>,
        size: Int,
        tag: Tag
    ) {
        // Example: with limit 5, a response of 5 or more items gets a read-more block that links
        // to the tag with the current actionType, while 4 items get spacing instead.
        if (size >= limit) {
            items.add(
                ReadMoreBlock.builder()
                    .name(tag.name)
                    .slug(tag.id)
                    .color(highlightColor)
                    .actionType(actionType)
                    .build()
            )
        } else {
            items.add(SpacingBlock.builder().build())
        }

        // Both branches end with a divider.
        items.add(DividerBlock.builder().build())
    }

    private fun addHeader(
        items: MutableList<Block>,
        tag: Tag
    ) {
        // Marks the header as the my-news one using the same name check as apply; a null tag name
        // becomes an empty title.
        val isMyNus = tag.name == context.getString(R.string.title_my_news)
        items.add(
            TagTitleBlock(
                tag.name ?: "",
                tag.id,
                titleBgColor,
                TagsEventType.SEEN,
                TagsEventCategory.MIJNNU,
                isMyNus
            )
        )
    }

    internal fun sortItemsByDate(items: List<ContentBlock>?): MutableList<ContentBlock> {
        val sortedItems: MutableList<ContentBlock> = LinkedList(items)
        // Comparing o2 to o1 sorts in descending order, so an item published later comes before an
        // earlier one. Every item is expected to have a publishedAt.
        sortedItems.sortWith { o1: ContentBlock?, o2: ContentBlock? -> o2?.publishedAt()?.compareTo(o1?.publishedAt())!! }
        return sortedItems
    }

    private fun findSection(sections: List<Section>?, id: String?): Section? {
        // Returns null only when sections itself is null; with a list present, first needs an
        // element whose id matches.
        return sections?.first {
            it.id() == id
        }
    }

    private fun getVideoItem(
        contentBlock: ContentBlock,
        videos: List<VideoModel>?
    ): VideoModel? {
        // Only video content blocks look up a video; every other block gets null.
        return if (contentBlock is ContentVideoBlock) findVideo(videos, contentBlock.video()) else null
    }

    private fun findVideo(videos: List<VideoModel>?, id: String?): VideoModel? {
        return videos?.first {
            it.id == id
        }
    }

    private fun getAudioItem(
        contentBlock: ContentBlock,
        audios: List<AudioItem>?
    ): AudioItem? {
        // Only audio content blocks look up an audio, and firstOrNull gives null when no audio has
        // the id, so the row is then built without audio.
        return if (contentBlock is ContentAudioBlock) findAudio(audios, contentBlock.audioId()) else null
    }

    private fun findAudio(audios: List<AudioItem>?, id: String?): AudioItem? {
        return audios?.firstOrNull {
            it.id == id
        }
    }

    fun addRecommendationBlock(
        blocks: MutableList<Block>,
        recommendedTags: List<RecommendedTags>,
        position: Int
    ) {
        // Position 0 means the recommendations open the screen, so the intro and a divider go
        // above them.
        if (position == 0) {
            blocks.add(TagIntroBlock.builder().build())
            blocks.add(DividerBlock.builder().build())
        }
        blocks.add(
            TitleBlock.builder()
                .title(context.resources.getString(R.string.mijnnu_recommended_tags_title))
                .slug(context.resources.getString(R.string.mijnnu_recommended_tags_slug))
                .color(titleBgColor)
                .build()
        )

        // takeIf turns an empty list into null, and the elvis branch then adds the no-suggestions
        // message. forEach returns Unit, never null, so a non-empty list never adds the message.
        recommendedTags.takeIf {
            it.isNotEmpty()
        }?.forEach {
            blocks.add(
                TagItemBlock.builder()
                    .tag(Tag(it.slug, it.name, false))
                    .eventType(TagsEventType.SEEN)
                    .category(TagsEventCategory.MIJNNU)
                    .build()
            )
        } ?: blocks.add(
            DescriptionBlock(
                context.resources.getString(R.string.mijnnu_message_no_suggested_tags_available)
            )
        )
        // Spacing and a divider close this section whether tags or the message were added.
        blocks.add(SpacingBlock.builder().build())
        blocks.add(DividerBlock.builder().build())
    }

    fun addBookmarkHeader(blocks: MutableList<Block>) {
        // The slug is the title normalized with dashes, the same slug addBookmarkReadMore gives
        // its read-more block.
        blocks.add(
            TitleBlock.builder()
                .title(context.resources.getString(R.string.mijnnu_bookmarks_title))
                .slug(BaseUtil.normalizeWithDash(context.resources.getString(R.string.mijnnu_bookmarks_title)))
                .color(titleBgColor)
                .build()
        )
    }

    /**
     * One swipeable item row per bookmarked article, in the order of the bookmark query.
     */
    fun addBookmarksBlock(bookmarkArticles: List<ArticleAndSection>): List<Block> {
        // Rows are built directly from stored articles. A null subtitle, media id, share url or
        // slug becomes an empty string, and every row is marked as bookmarked.
        return bookmarkArticles.map {
            val article = it.article
            val section = it.section.toSection()
            SimpleContentItemViewModel.builder()
                .activeSection(section)
                .modelId(article.id)
                .modelType(ItemType.ARTICLE)
                .asVideo(false)
                .asAudio(false)
                .label(article.subtitle ?: "")
                .publishedAt(article.publishedAt)
                .updatedAt(article.updatedAt)
                .viewType(ContentItemViewModel.ViewType.TIMESTAMP)
                .mediaId(article.media()?.id ?: "")
                .imageUrl("")
                .url(article.shareUrl ?: "")
                .title(article.title)
                .trackingId(article.slug ?: "")
                .parentLayout(section.name())
                .isBookmarked(true)
                .highlightColor(highlightColor)
                .build()
        }
    }

    /**
     * Compares against its own limit argument, not the field.
     */
    open fun addBookmarkReadMore(
        blocks: MutableList<Block>,
        bookmarkArticles: List<ArticleAndSection>,
        limit: Int
    ) {
        // Example: with limit 3, two bookmarks get spacing, while three or more get a read-more
        // block with the bookmark action.
        if (bookmarkArticles.size < limit) {
            blocks.add(SpacingBlock.builder().build())
        } else {
            blocks.add(
                ReadMoreBlock.builder()
                    .name(context.resources.getString(R.string.mijnnu_bookmarks_title))
                    .slug(BaseUtil.normalizeWithDash(context.resources.getString(R.string.mijnnu_bookmarks_title)))
                    .color(highlightColor)
                    .actionType(ReadMoreType.BOOKMARK)
                    .build()
            )
        }

        blocks.add(DividerBlock.builder().build())
    }

    /**
     * Uses the NU theme's main colour, replaced by the dark-mode text colour when
     * BaseUtil.overrideColor is true for this context.
     */
    private fun resolveHighlightColor() = ContextCompat.getColor(
        context,
        NUTheme.NU.getMainColorId(context).run {
            if (BaseUtil.overrideColor(context)) {
                R.color.dark_mode_general_text_color
            } else {
                this
            }
        }
    )

    companion object {
        private const val BOOKMARK_PARENT_LAYOUT = "opgeslagen_items"
    }
}
