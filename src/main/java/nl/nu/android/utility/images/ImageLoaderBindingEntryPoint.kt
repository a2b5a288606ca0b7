/*
 * Hilt entry point that lets data binding obtain the image binding adapter from the singleton
 * component.
 */
package nl.nu.android.utility.images

import androidx.databinding.DataBindingComponent

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ImageLoaderBindingEntryPoint: DataBindingComponent {
    val imageLoader: ImageLoadingBindingAdapter
}
