/*
 * Hilt module in the singleton component that binds the BlockTypeRegistry interface to
 * DynamicBlockTypeRegistry, so consumers get that implementation without naming it.
 */
package nl.nu.android.bff.presentation.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import nl.nu.android.bff.presentation.views.blocks.adapter.BlockTypeRegistry
import nl.nu.android.bff.presentation.views.blocks.adapter.DynamicBlockTypeRegistry

@Module
@InstallIn(SingletonComponent::class)
interface BlockTypeRegistryModule {
    @Binds
    fun bindsBlockTypeRegistry(impl: DynamicBlockTypeRegistry): BlockTypeRegistry
}
