/*
 * Receives the articles the widget should show; reloads send an empty list first.
 */
package nl.nu.android.widget.domain

import nl.nu.android.widget.domain.model.Article

interface WidgetPresenter {
    suspend fun presentArticles(articles: List<Article>)
}
