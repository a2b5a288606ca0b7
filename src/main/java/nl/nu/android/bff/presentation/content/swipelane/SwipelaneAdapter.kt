/*
 * Shows each ScreenLoadingType as its own ViewPager2 page backed by a DefaultContentFragment, and
 * asks for more data once the last page is selected. submitList replaces the list and notifies the
 * pager. getItemId and containsItem turn each item's hash code into a page id, which lets
 * FragmentStateAdapter match kept fragments to items. When the last page is selected while
 * loadingState is IDLE, the page callback starts loadNextPage on the background dispatcher.
 */
package nl.nu.android.bff.presentation.content.swipelane

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.bff.presentation.content.DefaultContentFragment
import nl.nu.android.utility.thread.executeThreadSafe

class SwipelaneAdapter @AssistedInject constructor(
    @Assisted fragmentManager: FragmentManager,
    @Assisted lifecycle: Lifecycle,
    @Named("io") val backgroundDispatcher: CoroutineDispatcher,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The caller supplies fragmentManager and lifecycle through create, and Dagger injects the io
     * dispatcher.
     */
    @AssistedFactory
    interface SwipelaneAdapterFactory {
        fun create(fragmentManager: FragmentManager, lifecycle: Lifecycle) : SwipelaneAdapter
    }

    /**
     * With one permit, the writes to loadingState in loadNextPage run one at a time.
     */
    private val stateSemaphore: Semaphore = Semaphore(1)

    fun registerForPagination(viewPager: ViewPager2, loadNewData: () -> Unit) {
        val childSwipelaneCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // only load new data on the last page and when no load is running
                if (position == itemCount - 1 && loadingState == LoadingState.IDLE) {
                    // Each qualifying selection builds a new scope, so the loader runs off the
                    // thread that delivered onPageSelected.
                    CoroutineScope(backgroundDispatcher).launch {
                        loadNextPage(loadNewData)
                    }
                }
            }
        }
        viewPager.registerOnPageChangeCallback(childSwipelaneCallback)
    }

    /**
     * Because loadNewData is called synchronously between the two writes, loadingState reads
     * LOADING only until that call returns, and the last-page check in the callback skips new
     * loads during that window.
     */
    internal suspend fun loadNextPage(loadNewData: () -> Unit) {
        executeThreadSafe(stateSemaphore, {
            loadingState = LoadingState.LOADING
        })
        loadNewData.invoke()
        executeThreadSafe(stateSemaphore, {
            loadingState = LoadingState.IDLE
        })
    }


    private val items = mutableListOf<ScreenLoadingType>()

    /**
     * An empty list is ignored and the current pages stay. A single-item list notifies its one
     * item, a longer one the whole data set.
     */
    fun submitList(newSwipelaneIds: List<ScreenLoadingType>) {
        if (newSwipelaneIds.isNotEmpty()) {
            items.clear()
            items.addAll(newSwipelaneIds)
            // a single-item list is notified explicitly
            if (newSwipelaneIds.size == 1) {
                notifyItemChanged(0)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    private enum class LoadingState {
        IDLE,
        LOADING
    }

    private var loadingState: LoadingState = LoadingState.IDLE

    /**
     * An item's hash code, for example 42, becomes id 42L, so equal items share one id.
     */
    override fun getItemId(position: Int): Long {
        return items.get(position).hashCode().toLong()
    }

    /**
     * FragmentStateAdapter uses this check to decide whether a kept fragment still belongs to a
     * current item, and with no items every fragment counts as stale.
     */
    override fun containsItem(itemId: Long): Boolean {
        return if (!items.isEmpty()) {
            items.any { it.hashCode().toLong() == itemId}
        } else {
            false
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        // Position is passed along with the item, so the fragment knows where it sits in the lane.
        return DefaultContentFragment.newInstance(items[position], position)
    }
}
