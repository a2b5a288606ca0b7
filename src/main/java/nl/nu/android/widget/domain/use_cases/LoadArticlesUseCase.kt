/*
 * Loads the widget's articles in a fixed order. It keeps at most twenty, prefetches their images
 * concurrently, and hands the list to the presenter. It then removes cached images not accessed
 * within the last day. Prefetching finishes before presenting, and cleanup runs only after
 * presenting. A failed prefetch is logged and the article is still shown.
 */
package nl.nu.android.widget.domain.use_cases

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import nl.nu.android.widget.domain.WidgetPresenter
import nl.nu.android.widget.domain.model.Article
import nl.nu.android.widget.domain.repositories.ArticleRepository
import nl.nu.android.widget.domain.repositories.ImageRepository
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LoadArticlesUseCase
@Inject
constructor(
    private val articleRepository: ArticleRepository,
    private val imageRepository: ImageRepository,
) {
    companion object {
        private const val MAX_ARTICLE_AMOUNT = 20

        /**
         * One day is 86,400,000 ms, so images untouched for longer than that are deleted after
         * each load.
         */
        private val MAX_IMAGE_AGE_IN_MS = TimeUnit.DAYS.toMillis(1)
    }

    suspend operator fun invoke(presenter: WidgetPresenter) {
        val articles = articleRepository.getArticles().take(MAX_ARTICLE_AMOUNT)

        prepareForDisplaying(articles)

        presenter.presentArticles(articles)

        cleanUpCache()
    }

    // Prefetches the images of all articles in parallel
    private suspend fun prepareForDisplaying(articles: List<Article>) =
        coroutineScope {
            articles
                .map { async { prepareForDisplaying(it) } }
                .joinAll()
        }

    private suspend fun prepareForDisplaying(article: Article) {
        // Articles without an image URL need no prefetch.
        val imageUrl = article.imageUrl ?: return
        try {
            imageRepository.prefetch(imageUrl)
        } catch (e: Exception) {
            Timber.e("Failed to prepare Article: ${article.title}")
        }
    }

    private suspend fun cleanUpCache() {
        imageRepository.deleteItemsLastAccessedBefore(System.currentTimeMillis() - MAX_IMAGE_AGE_IN_MS)
    }
}
