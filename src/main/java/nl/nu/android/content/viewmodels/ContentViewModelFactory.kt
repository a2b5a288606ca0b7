/*
 * Creates a ContentViewModel whose repository is chosen by RepositoryType. The section and article
 * repositories need the id. The frontpage repository ignores it.
 */
package nl.nu.android.content.viewmodels

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nl.nu.android.content.repositories.ArticleRepository
import nl.nu.android.content.repositories.ContentRepository
import nl.nu.android.content.repositories.FrontpageRepository
import nl.nu.android.content.repositories.RepositoryType
import nl.nu.android.content.repositories.SectionRepository

class ContentViewModelFactory(
    private val repositoryType: RepositoryType,
    private val id: String?,
    private val context: Context
) : ViewModelProvider.Factory {

    /**
     * Every call builds a fresh repository and a new ContentViewModel whatever modelClass asks
     * for, and the cast to T is unchecked.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val repository = provideRepository(repositoryType)
        @Suppress("UNCHECKED_CAST")
        return ContentViewModel(
            repository = repository
        ) as T
    }

    /**
     * The when is used as the return value with no else branch, so it must cover every
     * RepositoryType value; a new value needs a branch here.
     */
    private fun provideRepository(repositoryType: RepositoryType): ContentRepository {
        return when (repositoryType) {
            RepositoryType.FRONTPAGE -> FrontpageRepository(context)
            RepositoryType.SECTION -> {
                // A null id for SECTION or ARTICLE throws NullPointerException while the ViewModel
                // is being created, so no repository is built without an id.
                val id = id ?: throw NullPointerException("id was null for SectionRepository!")
                SectionRepository(id, context)
            }
            RepositoryType.ARTICLE -> {
                val id = id ?: throw NullPointerException("id was null for ArticleRepository!")
                ArticleRepository(id, context)
            }
        }
    }
}
