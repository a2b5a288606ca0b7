/*
 * Loads the NET_BINNEN screen from the performance API client and turns the blocks of its first
 * block page into widget Article values. getArticles keeps only the LinkBlock entries and maps
 * each one through toArticleOrNull. That method takes the image URL and byline from
 * LinkFlavorHelper, and the navigation action from TargetMapper. A null screen or a null first
 * block page gives an empty list.
 */
package nl.nu.android.widget.data

import javax.inject.Inject

import nl.nu.android.bff.data.mappers.TargetMapper
import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.widget.domain.model.Article
import nl.nu.android.widget.domain.repositories.ArticleRepository
import nl.nu.performance.api.client.PerformanceApiClient
import nl.nu.performance.api.client.enums.ScreenEntryPoint
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.objects.Screen

class ArticleRepositoryImpl @Inject constructor(
    private val linkFlavorHelper: LinkFlavorHelper,
    private val targetMapper: TargetMapper,
    private val pac: PerformanceApiClient,
) : ArticleRepository {

    override suspend fun getArticles(): List<Article> {
        val response = pac.screenByEntryPoint(ScreenEntryPoint.NET_BINNEN).response as Screen?
        val blocks = response?.firstBlockPage?.blocks ?: return emptyList()
        return blocks.toArticles()
    }

    private fun List<Block>.toArticles(): List<Article> =
        this.filterIsInstance<LinkBlock>()
            .mapNotNull(::toArticleOrNull)

    /**
     * A block is dropped only when its link is null. The title, URL, byline and navigation action
     * of a kept block can each still be null.
     */
    private fun toArticleOrNull(block: LinkBlock) =
        if (!block.isValid()) null
        else Article(
            block.link?.title,
            linkFlavorHelper.getUrl(block.link?.linkFlavor),
            linkFlavorHelper.getByline(block.link?.linkFlavor),
            block.getNavigationIntentOrNull()
        )

    private fun LinkBlock.isValid() =
        this.link != null

    /**
     * Returns null when the link has no target, or when the mapper's result is not a
     * NavigationAction.
     */
    private fun LinkBlock.getNavigationIntentOrNull(): NavigationAction? {
        val target = this.link?.target ?: return null
        return targetMapper.map(target, null) as? NavigationAction
    }
}
