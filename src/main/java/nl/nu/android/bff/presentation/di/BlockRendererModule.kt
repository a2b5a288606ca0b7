/*
 * Hilt module in the singleton component: any injection site asking for BlockRenderer receives the
 * injected ViewHolderContractFactory.
 */
package nl.nu.android.bff.presentation.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import nl.nu.android.bff.domain.data_integrity.BlockRenderer
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderContractFactory

@Module
@InstallIn(SingletonComponent::class)
interface BlockRendererModule {
    @Binds
    fun bindsBlockRenderer(impl: ViewHolderContractFactory): BlockRenderer
}
