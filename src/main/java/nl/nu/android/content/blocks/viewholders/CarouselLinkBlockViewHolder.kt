/*
 * Shows a CarouselLinkBlock as a ViewPager2 of links, with a page counter and left and right
 * buttons. bind stores the link count, sets a new adapter and swaps the page callback. The
 * callback then keeps the counter text and the button visibility in step with the selected page.
 * swipeLeft and swipeRight move the pager one page, within the bounds of itemCount.
 */
package nl.nu.android.content.blocks.viewholders

import android.content.Context
import android.view.View
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import java.util.ArrayList
import nl.nu.android.content.R
import nl.nu.android.content.databinding.BlockCarouselLinkBindingImpl
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.CarouselLinkBlock

class CarouselLinkBlockViewHolder(view: View) : BlockViewHolder(view) {

    /**
     * Number of links in the last bound block; the counter, the right button and swipeRight all
     * read it.
     */
    private var itemCount = 0

    private var pageChangeCallback: OnPageChangeCallback? = null

    override fun bind(block: Block) {
        super.bind(block)
        val carouselLinkBlock = (block as CarouselLinkBlock)
        itemCount = carouselLinkBlock.links?.size ?: 0

        val binding = DataBindingUtil.getBinding<BlockCarouselLinkBindingImpl>(view)
        if (binding != null) {
            binding.handler = this
            val context = binding.root.context
            binding.counterString = getCounterText(context, 0)
            val carouselLinkViewPager = binding.root.findViewById<ViewPager2>(R.id.carousel_link_viewpager)
            carouselLinkViewPager.offscreenPageLimit = 2
            carouselLinkViewPager.adapter = CarouselLinkBlockAdapter(carouselLinkBlock.links ?: ArrayList())
            // A recycled holder must drop the callback from its previous bind, or old callbacks
            // would keep writing to the binding on every page change.
            pageChangeCallback?.let { carouselLinkViewPager.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = createPageSelectionHandler(carouselLinkViewPager.context,binding)
            carouselLinkViewPager.registerOnPageChangeCallback(pageChangeCallback!!)
        }
    }

    /**
     * The page index is zero-based, so page 0 of 5 links is formatted with 1 and 5.
     */
    private fun getCounterText(context: Context, index: Int) = context.getString(R.string.carouselblock_index_text, index.plus(1) , itemCount)

    private fun createPageSelectionHandler(context: Context,binding: BlockCarouselLinkBindingImpl) : OnPageChangeCallback {
      return object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.counterString = getCounterText(context,position)
                binding.root.findViewById<ImageButton>(R.id.carousel_link_button_left).visibility = if (position == 0) View.GONE else View.VISIBLE
                // For 5 links the right button is hidden at position 4; for a single link both
                // buttons are hidden at position 0.
                binding.root.findViewById<ImageButton>(R.id.carousel_link_button_right).visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            }
        }
    }

    fun swipeLeft() {
        val viewPager = view.findViewById<ViewPager2>(R.id.carousel_link_viewpager)
        if (viewPager.currentItem > 0) {
            viewPager.currentItem = viewPager.currentItem - 1
        }
    }

    fun swipeRight() {
        val viewPager = view.findViewById<ViewPager2>(R.id.carousel_link_viewpager)
        if (viewPager.currentItem < itemCount - 1) {
            viewPager.currentItem = viewPager.currentItem + 1
        }
    }
}
