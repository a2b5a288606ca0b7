/*
 * Dagger module that binds the two inflater interfaces to their implementation classes, so any
 * injection request for ElementViewInflater or UnsupportedElementViewInflater is served by the
 * matching Impl without a provides method.
 */
package nl.nu.android.elements.di

import dagger.Binds
import dagger.Module
import nl.nu.android.elements.factory.ElementViewInflater
import nl.nu.android.elements.factory.ElementViewInflaterImpl
import nl.nu.android.elements.factory.UnsupportedElementViewInflater
import nl.nu.android.elements.factory.UnsupportedElementViewInflaterImpl

@Module
interface ElementViewInflaterModule {
    @Binds
    fun bindsElementViewInflater(
        inflater: ElementViewInflaterImpl
    ): ElementViewInflater

    @Binds
    fun bindsUnsupportedElementViewInflater(
        inflater: UnsupportedElementViewInflaterImpl
    ): UnsupportedElementViewInflater
}
