/*
 * Shows the recent Mijn NU items, which MijnNUListViewModel loads and MijnNURecentItemsTransformer
 * turns into blocks. Each onResume asks the view model for data and then records a "mijn-nu" page
 * view. onRefresh opens request and roundtrip traces, and renderContent closes the request trace,
 * times parsing and starts a render trace. renderContent fills the adapter and then installs a
 * fade-in item animator, while an empty result is ignored.
 */
package nl.bririlio.android.nu.tag

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.nu.analytics.event.SimplePageView
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker
import nl.bririlio.android.nu.api2.model.transformer.MijnNURecentItemsTransformer
import nl.bririlio.android.nu.api2.model.vm.MijnNUListViewModel
import nl.bririlio.android.nu.dagger.NuInjectHelper
import nl.bririlio.android.nu.databinding.FragmentTagsBinding
import nl.bririlio.android.nu.tag.animator.AlphaInAnimator
import nl.bririlio.android.nu.util.ThemeUtil

/**
 * Shows the recent Mijn NU items and tracks the "mijn-nu" page view.
 */
class TagsOverviewFragment : TagsBaseFragment<MijnNUListViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): TagsOverviewFragment {
            return TagsOverviewFragment()
        }

        @JvmStatic
        fun newInstance(animResId: Int): TagsOverviewFragment {
            val fragment = TagsOverviewFragment()
            val args = Bundle()
            args.putInt("anim_res_id", animResId)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var pageTracker: PageTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NuInjectHelper.getInjectComponent().inject(this)
    }

    override fun renderContent(blockList: List<Block>) {
        traceManager.stopMijnNuRequestTrace()
        // Without a context the fragment is detached and nothing is rendered; beyond this check,
        // view is assumed non-null.
        if (null != this.context) {
            // The parse trace covers only the binding lookup.
            traceManager.startMijnNuParseTrace()
            val binding: FragmentTagsBinding? = DataBindingUtil.getBinding(this.view!!)
            traceManager.stopMijnNuParseTrace()
            binding?.run {
                traceManager.startMijnNuRenderTrace(this.recyclerView)
            }
            binding?.run {
                // A refresh replaces the blocks outright, and otherwise a diff updates only the
                // changed rows; isRefreshing is read before cancelRefreshIndicator clears it.
                if (this.container.isRefreshing) {
                    this@TagsOverviewFragment.adapter.blocks = blockList
                } else {
                    this@TagsOverviewFragment.adapter.setBlocksWithDiff(blockList)
                }
                onDataUpdated()
                cancelRefreshIndicator()
                // The animator is replaced on every render, and the cast holds only if
                // AlphaInAnimator is a SimpleItemAnimator.
                this.recyclerView.itemAnimator = AlphaInAnimator()
                (this.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = true
            }
        }
    }

    /**
     * An empty list shows no message on this page.
     */
    public override fun onAdapterDataEmpty(isEmpty: Boolean) {
    }

    override fun onResume() {
        // The data request goes out before the base resume logic, and the page view is tracked
        // after it.
        vm.setData()
        super.onResume()
        trackPage()
    }

    override fun createVM(): MijnNUListViewModel {
        return ViewModelProvider(this, vmFactory)[MijnNUListViewModel::class.java]
    }

    override fun onRefresh() {
        super.onRefresh()
        traceManager.startMijnNuRequestTrace()
        traceManager.startMijnNuRoundtripTrace()
    }

    override fun getTransformer(): MijnNURecentItemsTransformer {
        return MijnNURecentItemsTransformer(context!!, vm.TAG_ITEMS_LIMIT)
    }

    private fun trackPage() {
        // No page view is sent while detached or while ThemeUtil reports that a theme is being
        // applied.
        if (activity != null && !ThemeUtil.isApplyingTheme(activity!!)) {
            val mijnNuPage = SimplePageView("mijn-nu")
            pageTracker.pageView(mijnNuPage)
        }
    }

}
