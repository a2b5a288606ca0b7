/*
 * Feeds a ViewPager2 with one DefaultContentFragment per ScreenLoadingType. The list is diffed
 * with AsyncListDiffer, so submitList updates pages without a full reset. The differ's current
 * list is the only source for both the page count and the item passed to each fragment.
 */
package nl.nu.android.bff.presentation.content

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.bff.presentation.utils.ClassValidator
import timber.log.Timber

class ContentViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    companion object {
        /**
         * An item counts as the same only if ClassValidator's check passes and it is equal. Any
         * changed item is therefore treated as a new page, not as changed content.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ScreenLoadingType>() {
            override fun areItemsTheSame(
                oldItem: ScreenLoadingType,
                newItem: ScreenLoadingType
            ): Boolean {
                return ClassValidator().hasSameClassImplementation(oldItem, newItem) &&
                        oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ScreenLoadingType,
                newItem: ScreenLoadingType
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Diffs each submitted list off the main thread and sends the resulting updates to this
     * adapter.
     */
    private val mDiffer: AsyncListDiffer<ScreenLoadingType> =
        AsyncListDiffer(this, DIFF_CALLBACK)

    fun submitList(list: List<ScreenLoadingType>) {
        mDiffer.submitList(list)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Turns off the overscroll glow on the inner RecyclerView.
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }

    override fun getItemCount(): Int {
        return mDiffer.currentList.size
    }

    /**
     * A position outside the current list is logged and gets an empty Fragment instead of
     * throwing.
     */
    override fun createFragment(position: Int): Fragment {
        val screenType = mDiffer.currentList.getOrNull(position)
        screenType
            ?.let { s -> DefaultContentFragment.newInstance(loadingType = s, pagerPosition = position) }
            ?.let { f -> return f }
        Timber.w("Invalid position: $position for screenId list size: $itemCount")
        return Fragment()
    }
}
