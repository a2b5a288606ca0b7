/*
 * Maps domain articles into presentation models, stores the result as the current widget state and
 * hands that state to the view on the main dispatcher. presentArticles is the entry point. The
 * view is called inside withContext, so presentArticles suspends until the view has presented the
 * state.
 */
package nl.nu.android.widget.presentation

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.nu.android.widget.domain.WidgetPresenter
import nl.nu.android.widget.domain.model.Article
import nl.nu.android.widget.presentation.models.ArticlePresentationModel
import nl.nu.android.widget.presentation.models.ImagePresentationModel
import nl.nu.android.widget.presentation.models.WidgetPresentationModel

class WidgetPresenterImpl(
    private val view: WidgetView,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : WidgetPresenter {
    private var state = WidgetPresentationModel(emptyList())

    override suspend fun presentArticles(articles: List<Article>) {
        val articlePresentations = articles.map { it.toPresentationModel() }
        updateAndPresentState(state.copy(articlePresentations))
    }

    private suspend fun updateAndPresentState(newState: WidgetPresentationModel) {
        state = newState
        withContext(mainDispatcher) {
            // The view receives a copy, not the stored state object.
            view.presentState(state.copy())
        }
    }

    /**
     * A missing title or byline becomes an empty string, and a null or empty image URL becomes
     * ImagePresentationModel.None.
     */
    private fun Article.toPresentationModel() = ArticlePresentationModel(
        title?.text.orEmpty(),
        byline?.text.orEmpty(),
        createImagePresentationModel(imageUrl),
        clickIntent
    )

    private fun createImagePresentationModel(url: String?): ImagePresentationModel {
        return if (url.isNullOrEmpty()) {
            ImagePresentationModel.None
        } else {
            ImagePresentationModel.Image(url)
        }
    }
}
