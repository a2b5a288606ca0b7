/*
 * Pages through the image slides of one slideshow with a ViewPager2 and keeps a header in step
 * with the selected page. onCreate sets the loading state and the previous, next and exit
 * handlers, and registers a page callback. When the view model's slideshow LiveData emits, it
 * installs a new adapter and jumps to the view model's previous position. showSlide reads the
 * slides from the LiveData's current value, so the page callback and the observer produce the same
 * header. createIntent passes the two ids under the view model's extra keys.
 */
package nl.nu.android.bff.presentation.slideshow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.ActivitySlideShowBinding
import nl.nu.android.bff.presentation.databinding.ViewSlideShowItemBinding
import nl.nu.android.ui.view.image.ImageConfigurationFactory
import nl.nu.performance.api.client.objects.ImageSlideshowSlide

/**
 * Shows the image slides of one slideshow in a pager, starting at the image that was tapped.
 */
@AndroidEntryPoint
class SlideShowActivity : Hilt_SlideShowActivity() {
    private lateinit var binding: ActivitySlideShowBinding

    /**
     * Resolved through the default view-model factory, which the Hilt base wraps, so the view
     * model can receive injected dependencies.
     */
    private val viewModel: SlideShowViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_slide_show)
        // Stays true until the slideshow first emits.
        binding.isLoading = true
        binding.navigateExit.setOnClickListener { finish() }
        // ViewPager2 clamps the target item to the adapter's range, so pressing back on the first
        // slide or forward on the last one leaves the page unchanged.
        binding.navigateBackHandler = View.OnClickListener { binding.slideShowViewPager.currentItem -= 1 }
        binding.navigateForwardHandler = View.OnClickListener { binding.slideShowViewPager.currentItem += 1 }
        binding.slideShowViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showSlide(position)
        })
        viewModel.slideshow.observe(this) { slides ->
            binding.isLoading = false
            binding.totalSlides = slides.size
            binding.slideShowViewPager.adapter = SlideAdapter(slides)
            // The jump is made without animation. The header is then refreshed directly, because
            // the page callback does not fire when the pager is already at that position, for
            // example at 0.
            binding.slideShowViewPager.setCurrentItem(viewModel.getPreviousPosition(), false)
            showSlide(binding.slideShowViewPager.currentItem)
        }
    }

    private fun showSlide(position: Int) {
        // Before the first emission, or for a position out of range, the list is empty or
        // getOrNull returns null, so the image and description become null.
        val slides = viewModel.slideshow.value.orEmpty()
        val image = slides.getOrNull(position)?.image
        binding.currentPage = position
        // The index is shown 1-based: position 2 of 5 slides formats the string with 3 and 5.
        binding.indexSlide = getString(R.string.slideshow_index_text, position + 1, slides.size)
        binding.image = image
        binding.description = image?.description
    }

    private class SlideViewHolder(val binding: ViewSlideShowItemBinding) : RecyclerView.ViewHolder(binding.root)

    private class SlideAdapter(private val slides: List<ImageSlideshowSlide>) : RecyclerView.Adapter<SlideViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder =
            SlideViewHolder(ViewSlideShowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
            // Each page gets an image configuration sized from the page's resources.
            holder.binding.slideShowItemZoomImageView.bind(ImageConfigurationFactory.sized(slides[position].image, holder.itemView.resources))
        }

        override fun getItemCount(): Int = slides.size
    }

    companion object {
        /**
         * The receiving view model reads these two extras by the same keys.
         */
        fun createIntent(context: Context, imagesListId: String, currentImageId: String): Intent =
            Intent(context, SlideShowActivity::class.java)
                .putExtra(SlideShowViewModel.EXTRA_IMAGES_LIST_ID, imagesListId)
                .putExtra(SlideShowViewModel.EXTRA_CURRENT_IMAGE_ID, currentImageId)
    }
}
