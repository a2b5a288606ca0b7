/*
 * Builds slideshow view models by reflectively calling the requested class's constructor that
 * takes two strings and a PerformanceApiClient, passing the stored image list id, current image id
 * and client.
 */
package nl.nu.android.bff.presentation.slideshow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nl.nu.performance.api.client.PerformanceApiClient

@SuppressWarnings("UNCHECKED_CAST")
internal class SlideShowViewModelFactory (private val imagesListId: String,
                                          private val currentImageId: String,
                                          private val performanceApiClient: PerformanceApiClient,
                               ) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws NoSuchMethodException if modelClass has no such constructor.
        return modelClass.getConstructor(String::class.java, String::class.java, PerformanceApiClient::class.java)
            .newInstance(imagesListId, currentImageId, performanceApiClient)
    }
}
