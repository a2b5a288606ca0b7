/*
 * Tells Dagger which implementation to supply wherever the widget domain asks for an image or
 * article repository.
 */
package nl.nu.android.widget.data.di

import dagger.Binds
import dagger.Module
import nl.nu.android.widget.data.ArticleRepositoryImpl
import nl.nu.android.widget.data.ImageRepositoryImpl
import nl.nu.android.widget.domain.repositories.ArticleRepository
import nl.nu.android.widget.domain.repositories.ImageRepository

@Module
interface RepositoryModule {
    /**
     * Binds needs no method body because the implementation is built by its own injected
     * constructor.
     */
    @Binds
    fun ImageRepositoryImpl.bindsImageRepository(): ImageRepository

    @Binds
    fun ArticleRepositoryImpl.bindsArticleRepository(): ArticleRepository
}
