/*
 * Supplies the widget's article list; the use case keeps only the first twenty.
 */
package nl.nu.android.widget.domain.repositories

import nl.nu.android.widget.domain.model.Article

interface ArticleRepository {
    suspend fun getArticles(): List<Article>
}
