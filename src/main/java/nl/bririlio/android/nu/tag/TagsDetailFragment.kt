/*
 * Builds a list screen whose content depends on the ReadMoreType passed in the arguments: the
 * articles of one tag looked up in TagsManager, the bookmarks, or the my-news feed. onCreate reads
 * the arguments and sets tag, pageType and the empty label. onResume then hands pageType and tag
 * to the view model, so onCreate must already have set tag. renderContent pushes the resulting
 * blocks into the adapter, and for my news it closes the request and parse traces opened in
 * onRefresh and starts a render trace. Only the bookmarks page shows an empty-list message.
 */
package nl.bririlio.android.nu.tag

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.fenravo.android.core.util.BaseUtil

import javax.inject.Inject

import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.core.block.manager.TagsManager
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.core.block.models.ReadMoreType
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.api2.model.transformer.MijnNUDetailsItemsTransformer
import nl.bririlio.android.nu.api2.model.vm.MijnNUDetailsListViewModel
import nl.bririlio.android.nu.dagger.NuInjectHelper
import nl.bririlio.android.nu.databinding.FragmentTagsBinding

/**
 * Shows the articles of a single tag, the bookmarks or my news, depending on the page type.
 */
class TagsDetailFragment : TagsBaseFragment<MijnNUDetailsListViewModel>() {

    companion object {
        /**
         * The keys "arg_tag" and "type" must match the ones onCreate reads back.
         */
        fun newInstance(tag: String, type: ReadMoreType): TagsDetailFragment {
            val fragment = TagsDetailFragment()
            val args = Bundle()
            args.putString("arg_tag", tag)
            args.putSerializable("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    private var tag: Tag? = null
    @Inject
    lateinit var tagsManager: TagsManager
    private var pageType: ReadMoreType = ReadMoreType.TAG_ARTICLES
    private var emptyLabelText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NuInjectHelper.getInjectComponent().inject(this)
        val args = arguments
        if (args != null) {
            val tagName = args.getString("arg_tag")
            // If "type" is absent, getSerializable returns null and this cast to a non-null type
            // throws.
            pageType = args.getSerializable("type") as ReadMoreType
            // Types other than these three leave tag null and the label empty, and onResume
            // requires tag to be non-null.
            when (pageType) {
                // A missing "arg_tag" throws here; whatever tagsManager returns is dereferenced
                // later in onResume.
                ReadMoreType.TAG_ARTICLES -> tag = tagsManager.get(tagName!!)
                ReadMoreType.BOOKMARK -> {
                    // The bookmarks page has no stored tag, so one is built from the bookmarks
                    // title, passing its dashed form as the first argument and the plain title as
                    // the second.
                    tag = Tag(BaseUtil.normalizeWithDash(getString(R.string.mijnnu_bookmarks_title)), getString(R.string.mijnnu_bookmarks_title), false)
                    emptyLabelText = getString(R.string.mijnnu_bookmarks_empty)
                }
                ReadMoreType.MY_NEWS_ARTICLES -> tag = Tag(BaseUtil.normalizeWithDash(getString(R.string.title_my_news)), getString(R.string.title_my_news), false)
                else -> {
                }
            }
        }
    }

    override fun createVM(): MijnNUDetailsListViewModel {
        return ViewModelProvider(this, vmFactory)[MijnNUDetailsListViewModel::class.java]
    }

    override fun getTransformer(): MijnNUDetailsItemsTransformer {
        return MijnNUDetailsItemsTransformer(context!!, vm.TAG_ITEMS_LIMIT)
    }

    override fun onResume() {
        // The view model gets the page type and tag before the base class's resume logic runs.
        vm.setData(pageType, tag!!)
        super.onResume()
    }

    override fun getToolbarTitle(): String {
        return if (tag != null) {
            // A tag with a null name gives an empty title rather than the base class's title.
            tag!!.name ?: ""
        } else {
            super.getToolbarTitle()
        }
    }

    override fun renderContent(blockList: List<Block>) {
        val view = view
        view?.run {
            val binding: FragmentTagsBinding? = DataBindingUtil.getBinding(this)
            // The request and parse traces started in onRefresh end when data arrives, and
            // rendering is timed from here.
            if (pageType == ReadMoreType.MY_NEWS_ARTICLES) {
                traceManager.stopMyNewsRequestTrace()
                traceManager.stopMyNewsParseTrace()
                binding?.run {
                    traceManager.startMyNewsRenderTrace(this.recyclerView)
                }
            }

            binding?.run {
                // During a pull-to-refresh the list is replaced wholesale; otherwise a diff is
                // applied so that only the changed rows update.
                if (this.container.isRefreshing) {
                    this@TagsDetailFragment.adapter.blocks = blockList
                } else {
                    this@TagsDetailFragment.adapter.setBlocksWithDiff(blockList)
                }
            }
            // The indicator is cleared only after isRefreshing has been read above, so the choice
            // of update path sees the refresh state.
            cancelRefreshIndicator()
            onDataUpdated()
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        if (ReadMoreType.MY_NEWS_ARTICLES == pageType) {
            traceManager.startMyNewsRoundtripTrace()
            traceManager.startMyNewsRequestTrace()
            traceManager.startMyNewsParseTrace()
        }
    }

    override fun onAdapterDataEmpty(isEmpty: Boolean) {
        view?.run {
            val binding: FragmentTagsBinding? = DataBindingUtil.getBinding(this)
            // Only the bookmarks page swaps the list for a message; on other pages an empty result
            // leaves the views as they are.
            if (pageType == ReadMoreType.BOOKMARK) {
                binding?.run {
                    this.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
                    this.fragmentEmptyListMessage.visibility = if (isEmpty) View.VISIBLE else View.GONE
                    this.fragmentEmptyListMessage.text = emptyLabelText
                }
            }
        }
    }

}
