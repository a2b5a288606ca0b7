/*
 * Turns a GraphQL element list into display blocks for a recommendations section. Article links
 * and native ads each become their own block type, and all other elements are dropped. A non-empty
 * result gets a themed title block at the front and a divider at the end.
 */
package nl.bririlio.android.core.article.vm.helper

import android.content.Context
import nl.bririlio.android.core.article.R
import nl.bririlio.android.core.article.models.PlistaNativeAdBlock
import nl.bririlio.android.core.article.models.PlistaRelatedArticleBlock
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.core.block.models.DividerBlock
import nl.bririlio.android.core.block.models.TitleBlock
import nl.bririlio.android.graphql.models.ArticleLink
import nl.bririlio.android.graphql.models.ElementList
import nl.bririlio.android.graphql.models.NativeAd

class PlistaLayoutHelper {

    fun addPlistaItems(context: Context, elementList: ElementList): List<Block> = mutableListOf<Block>().also { itemsList ->

        elementList.elements.forEach { item ->
            when (item) {
                is ArticleLink -> itemsList.add(createPlistaArticleLink(item))
                is NativeAd -> itemsList.add(createPlistaNativeAd(item))
            }
        }

        // An empty list gets no header or divider, so a list with no recognised elements yields an
        // empty result.
        if (itemsList.size > 0) {
            val attrs = intArrayOf(R.attr.plistaHeaderColor)
            val ta = context.theme.obtainStyledAttributes(attrs)
            // Reads the theme's header color, falling back to 0 when the attribute is unset; the
            // TypedArray is recycled straight after.
            val color = ta.getColor(0, 0)
            ta.recycle()

            // Index 0 puts the title before the items, so two links give: title, link, link,
            // divider.
            itemsList.add(
                    0,
                    TitleBlock.builder()
                            .title(context.getString(R.string.plista_recommended_articles_title))
                            .color(color)
                            .build()
            )
            itemsList.add(DividerBlock.builder().build())
        }
    }

    private fun createPlistaArticleLink(articleLink: ArticleLink): Block = PlistaRelatedArticleBlock.builder()
            .id(articleLink.id)
            .title(articleLink.title)
            .imageUrl(articleLink.image?.url)
            .url(articleLink.url)
            .trackerCollection(articleLink.trackers)
            .build()

    private fun createPlistaNativeAd(nativeAd: NativeAd): Block = PlistaNativeAdBlock.builder()
            .id(nativeAd.id)
            .title(nativeAd.title)
            .imageUrl(nativeAd.image?.url)
            .url(nativeAd.url)
            .trackerCollection(nativeAd.trackers)
            .build()
}
