/*
 * Loads a slideshow by list id on the injected background dispatcher as soon as the view model is
 * created, and publishes only its image slides through LiveData. Both ids come from the saved
 * state under the companion's keys. The current image id is used only to find the position the
 * slideshow should open on.
 */
package nl.nu.android.bff.presentation.slideshow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nl.nu.performance.api.client.PerformanceApiClient
import nl.nu.performance.api.client.objects.ImageSlideshowSlide
import nl.nu.performance.api.client.objects.Slideshow
import timber.log.Timber

class SlideShowViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val performanceApiClient: PerformanceApiClient,
    @Named("io") private val backgroundDispatcher: CoroutineDispatcher
) :
    ViewModel() {
    /**
     * The cast fails if the key is absent, so whoever opens this screen must supply both extras.
     */
    private val imagesListId = stateHandle.get<String>(EXTRA_IMAGES_LIST_ID) as String
    private val currentImageId = stateHandle.get<String>(EXTRA_CURRENT_IMAGE_ID) as String

    val slideshow = MutableLiveData<List<ImageSlideshowSlide>>()

    init {
        viewModelScope.launch(backgroundDispatcher) {
            loadSlideshow()
        }
    }

    private suspend fun loadSlideshow() {
        val response = performanceApiClient.slideshowById(imagesListId)
        if (response.isSuccessful) {
            Timber.v("Successfully list of slides for id ($imagesListId) with slides: ${response.response}")
            (response.response as Slideshow?)?.slides?.filterIsInstance<ImageSlideshowSlide>()
                ?.let { slideshow.postValue(it) }
        } else {
            // An empty list is posted on failure so observers still get a value. A successful but
            // null response posts nothing.
            slideshow.postValue(emptyList())
            Timber.e(Exception("error retrieving list of slides for id : $imagesListId"))
        }
    }

    fun getPreviousPosition(): Int {
        // Returns -1 if the current id is not among the slides, and 0 only when no list has been
        // posted yet.
        return slideshow.value?.indexOfFirst { it.id == currentImageId } ?: 0
    }

    companion object {
        const val EXTRA_IMAGES_LIST_ID = "EXTRA_IMAGES_LIST_ID"
        const val EXTRA_CURRENT_IMAGE_ID = "EXTRA_CURRENT_IMAGE_ID"
    }
}
