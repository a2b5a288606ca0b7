/*
 * Supplies one ImageFragment per Media in the current SlideShowContainer, all using the
 * constructor's media format. setData replaces the slides and the title, then refreshes the pager.
 */
package nl.bririlio.android.nu.slideshow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import nl.bririlio.android.core.block.api2.model.Media
import nl.bririlio.android.core.block.api2.model.slideshow.SlideShowContainer

class SlideShowPagerAdapter(fm: FragmentManager, private val mediaFormat: String) :
    FragmentStatePagerAdapter(fm) {
    var container: SlideShowContainer? = null
        private set
    var slideshowTitle: String? = null
        private set

    private var slideData: List<Media>? = listOf()

    fun setData(slideShowContainer: SlideShowContainer?) {
        container = slideShowContainer
        // A null container yields an empty list, so the count becomes 0.
        this.slideData = slideShowContainer?.slides() ?: listOf()
        // The title falls back to an empty string when either the container or its title is null.
        this.slideshowTitle = container?.title() ?: ""
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        // The position must be below getCount; setData never stores null, so the non-null
        // assertion holds.
        return makeSlideShowFragment(slideData!![position])
    }

    private fun makeSlideShowFragment(mediaModel: Media): Fragment {
        return ImageFragment.newInstance(mediaModel, mediaFormat)
    }

    fun getSlide(position: Int): Media? {
        // List.get throws for an out-of-range position instead of returning null.
        return slideData?.get(position)
    }

    override fun getCount(): Int {
        return slideData?.size ?: 0
    }
}
