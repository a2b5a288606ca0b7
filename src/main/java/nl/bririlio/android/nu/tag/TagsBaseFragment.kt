/*
 * Shows a two-column, pull-to-refresh list of blocks (tags, tag intros, content items) backed by a
 * view model of type T, with tag follow and notification toggles and swipe-left removal with undo.
 * onCreate registers the block types, then builds the click handler, adapter and empty-list
 * observer. Each onStart creates a fresh view model and observes its list and error LiveData.
 * onResume reorders, then calls onRefresh, which shows the spinner and calls vm.load(); emitted
 * lists reach renderContent. onPause clears the view model and onStop removes the observers, so vm
 * must not be used before the first onStart.
 */
package nl.bririlio.android.nu.tag

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.CustomGridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.fenravo.android.core.performance.TraceManager
import javax.inject.Inject
import nl.bririlio.android.core.block.BlockBaseClickHandler
import nl.bririlio.android.core.block.BlockTypeManager
import nl.bririlio.android.core.block.adapters.BlockRenderAdapter
import nl.bririlio.android.core.block.adapters.NoChangeItemAnimatior
import nl.bririlio.android.core.block.adapters.SimpleBlockRenderAdapter
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder
import nl.bririlio.android.core.block.adapters.viewholders.DescriptionBlockViewHolder
import nl.bririlio.android.core.block.adapters.viewholders.MoreBlockViewHolder
import nl.bririlio.android.core.block.adapters.viewholders.MoreCommentsBlockViewHolder
import nl.bririlio.android.core.block.adapters.viewholders.TagIntroBlockViewHolder
import nl.bririlio.android.core.block.adapters.viewholders.TagItemBlockViewHolder
import nl.bririlio.android.core.block.adapters.viewholders.TagTitleBlockViewHolder
import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.core.block.api2.model.audio.AudioItem
import nl.bririlio.android.core.block.databinding.TagItemBlockBinding
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.core.block.models.BlockType
import nl.bririlio.android.core.block.models.ContentItemViewModel
import nl.bririlio.android.core.block.models.DescriptionBlock
import nl.bririlio.android.core.block.models.MoreBlock
import nl.bririlio.android.core.block.models.MoreCommentsBlock
import nl.bririlio.android.core.block.models.ReadMoreBlock
import nl.bririlio.android.core.block.models.Section
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel
import nl.bririlio.android.core.block.models.TagIntroBlock
import nl.bririlio.android.core.block.models.TagItemBlock
import nl.bririlio.android.core.block.models.TagTitleBlock
import nl.bririlio.android.core.block.models.TagsEventCategory
import nl.bririlio.android.core.block.models.TagsEventType
import nl.bririlio.android.core.block.models.VideoModel
import nl.bririlio.android.core.block.util.Callback
import nl.bririlio.android.core.fragment.InAnimationAwareListFragment
import nl.bririlio.android.core.section.SectionBlockTypeFactory
import nl.bririlio.android.core.section.ui.decorators.HorizontalBlockMarginItemDecoration
import nl.bririlio.android.core.strategy.PaddingStrategy
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity
import nl.bririlio.android.nu.adapter.RecyclerItemTouchHelper
import nl.bririlio.android.nu.api2.model.transformer.MijnNUItemsTransformer
import nl.bririlio.android.nu.api2.model.vm.MijnNUListViewModel
import nl.bririlio.android.nu.article.ArticleActivity
import nl.bririlio.android.nu.article.ItemMap
import nl.bririlio.android.nu.databinding.FragmentTagsBinding
import nl.bririlio.android.nu.models.ViewModelFactory
import nl.bririlio.android.nu.tag.viewholders.TagsBlockClickHandler
import nl.bririlio.android.nu.ui.interfaces.NUFragmentThemeInterface
import nl.bririlio.android.nu.util.NUTheme
import nl.nu.android.utility.url.UrlHandler
import nl.bririlio.android.nu.video.handler.VideoHandler
import nl.bririlio.android.nu.webview.HTML5GigyaWebViewActivity
import nl.bririlio.android.player.ui.AudioPlayerContainer
import timber.log.Timber

/**
 * Subclasses supply the view model (createVM), its transformer (getTransformer) and how a loaded
 * block list is shown (renderContent); this class wires lifecycle, toolbar, clicks and swipes
 * around them.
 */
abstract class TagsBaseFragment<T: MijnNUListViewModel> : InAnimationAwareListFragment(),
                                                          NUFragmentThemeInterface,
                                                          SwipeRefreshLayout.OnRefreshListener,
                                                          RecyclerItemTouchHelper.RecyclerItemTouchHelperListener,
                                                          TagNavigationCallback,
                                                          TagsAdapterDataObserver.TagsAdapterEmptyListener {
    @Inject
    lateinit var vmFactory: ViewModelFactory
    @Inject
    lateinit var traceManager: TraceManager
    /**
     * Replaced with a new instance on every onStart; reading it before the first onStart throws
     * UninitializedPropertyAccessException, which includes onRefresh and every click callback.
     */
    lateinit var vm: T
    /**
     * Built once in onCreate and kept across view recreation; onViewCreated attaches this same
     * instance to each new RecyclerView.
     */
    lateinit var adapter: SimpleBlockRenderAdapter
    /**
     * Nullable because createBlockTypeManager returns a nullable type; every registration uses a
     * safe call and is skipped when it is null.
     */
    internal var blockTypeManager: BlockTypeManager? = null
    private var blockClickHandler: BlockBaseClickHandler? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Registered on the adapter in onCreate and unregistered in onDestroy; it reports the
     * adapter's empty state back to this fragment through its listener.
     */
    private lateinit var adapterDataObserver: TagsAdapterDataObserver

    /**
     * Called only from the list observer, and only while the fragment is resumed and the emitted
     * list is non-null.
     */
    protected abstract fun renderContent(blockList: List<Block>)

    abstract fun createVM(): T

    abstract fun getTransformer(): MijnNUItemsTransformer

    // ------------------------------------------------------------------------
    // life cycle
    // ------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the adapter is constructed, since the adapter receives blockTypeManager
        // as it is at that moment.
        setupBlockTypeManager()
        blockClickHandler = createBlockClickHandler()
        adapter = SimpleBlockRenderAdapter(blockTypeManager, blockClickHandler)
        adapterDataObserver = TagsAdapterDataObserver(adapter)
        // The listener is set before the observer is registered, so no adapter change can reach
        // the observer without a listener.
        adapterDataObserver.listener = this
        adapter.registerAdapterDataObserver(adapterDataObserver)
    }

    override fun onStart() {
        super.onStart()

        // A new view model each start; its transformer and navigation callback must be set before
        // load() is called from onResume.
        vm = createVM()
        vm.transformer = getTransformer()

        // Routes openArticle, openVideo, openExternalUrl and openAudio requests from the view
        // model back to this fragment.
        vm.tagNavigationCallback = this

        // Start listening to data changes
        vm.list?.observe(this, Observer<List<Block>> { blockList ->
            if (isResumed && blockList != null) {
                // Emissions that arrive before onResume are dropped; onResume then calls
                // onRefresh, which asks the view model to load again.
                renderContent(blockList)
            }
        })
        // Null errors are ignored. Otherwise the error is logged, shown as a two-line snackbar
        // with its localized message, and the refresh spinner is stopped.
        vm.throwable?.observe(this, Observer<Throwable> { e ->
            if (e == null) return@Observer

            onDataUpdated()
            Timber.e(e)
            view?.let {
                Snackbar.make(it, "Error: ${e.localizedMessage}", Snackbar.LENGTH_LONG).also { snackbar ->
                    snackbar.view.setBackgroundColor(ContextCompat.getColor(snackbar.context, R.color.general_text_color))
                    // The lookup by the Material snackbar_text id can return null, so maxLines is
                    // set through a safe call.
                    val textView = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                    textView?.maxLines = 2
                }.show()
            }

            // Runs even when the view is gone; cancelRefreshIndicator checks the view itself.
            cancelRefreshIndicator()
        })
    }

    // ------------------------------------------------------------------------
    // onRefresh
    // ------------------------------------------------------------------------

    override fun onRefresh() {
        // Show the refresh indicator and disable change animations before loading
        view?.let {
            // getBinding returns null when the view has no data binding; then only vm.load() runs,
            // without a spinner.
            DataBindingUtil.getBinding<FragmentTagsBinding>(it)?.run {
                container.isRefreshing = true
                // A fresh animator with change animations off is installed, so rows rebound after
                // the reload are updated in place instead of running a change animation.
                recyclerView.itemAnimator = NoChangeItemAnimatior()
                (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }

        // Called whether or not a view exists.
        vm.load()
    }

    override fun onResume() {
        super.onResume()

        // Order matters: the view model is reordered first, the adapter is then told that all data
        // changed, and only after that is a reload started.
        vm.reorder()
        adapter.notifyDataSetChanged()
        onRefresh()
    }

    override fun onPause() {
        super.onPause()

        // Paired with onResume, which reorders and reloads after every pause.
        vm.clear()
    }

    override fun onStop() {
        super.onStop()

        // Observers registered in onStart are removed here; onStart registers them again.
        vm.list?.removeObservers(this)
        // Removes only observers owned by this fragment; onStart registers new ones on the next
        // view model.
        vm.throwable?.removeObservers(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Toolbar theme and title are applied only when the host is an NUToolbarActivity; under
        // any other host these calls are skipped.
        if (activity is NUToolbarActivity) {
            setToolbarTheme()
            setToolbarTitle()
            setToolbarSubTitle()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Any views already in the container are removed before the new layout is inflated.
        container?.removeAllViews()

        // Inflating through a ContextThemeWrapper makes the layout resolve theme attributes
        // against R.style.Core_Section instead of the activity theme.
        val wrappedInflater = inflater.cloneInContext(ContextThemeWrapper(inflater.context, R.style.Core_Section))

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(wrappedInflater, R.layout.fragment_tags, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All RecyclerView setup happens inside this block; a view without a FragmentTagsBinding
        // gets no layout manager, adapter or swipe handling.
        DataBindingUtil.getBinding<FragmentTagsBinding>(view)?.let { binding ->

            binding.container.setOnRefreshListener(this)

            //Do the set up for the recycler view
            val layoutManager = CustomGridLayoutManager(view.context, COLUMNS)

            // Only "video-block-medium" blocks take one of the two spans; every other block takes
            // both. Example: [article, video, video, article] lays out as a full-width row, a row
            // with both videos side by side, then a full-width row.
            val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    (binding.recyclerView.adapter as? BlockRenderAdapter)?.let { adapter ->
                        val item = adapter.getBlock(position)
                        // A null block or null type becomes the empty string, which never matches
                        // the video type, so such rows are full width.
                        return if ((item?.type() ?: "") == "video-block-medium") SINGLE_COLUMN else COLUMNS
                    }

                    // Fallback when the RecyclerView's adapter is not a BlockRenderAdapter: full
                    // width.
                    return COLUMNS
                }
            }

            // The same lookup instance is passed to the margin decorator below, so margins follow
            // the same span decisions as the layout.
            layoutManager.spanSizeLookup = spanSizeLookup

            binding.recyclerView.run {
                this.layoutManager = layoutManager
                // The qualified this selects the fragment's adapter, not the RecyclerView's own
                // adapter property.
                this.adapter = this@TagsBaseFragment.adapter
            }

            // The last argument is true only on a first creation, when there is no saved state to
            // restore.
            onRecyclerViewCreated(this@TagsBaseFragment.adapter, binding.recyclerView, savedInstanceState == null)

            // margin decorator
            val decorator = HorizontalBlockMarginItemDecoration(
                resources.getDimension(nl.bririlio.android.core.section.R.dimen.default_fragment_padding_horizontal).toInt(),
                resources.getDimension(nl.bririlio.android.core.section.R.dimen.block_video_medium_container_margin_horizontal_inner).toInt(),
                resources.getDimension(nl.bririlio.android.core.section.R.dimen.block_video_medium_container_margin_horizontal_outer).toInt(),
                layoutManager.spanCount,
                spanSizeLookup)
            // Inner and outer margins for medium video blocks and the default horizontal padding
            // are converted from dimension resources to whole pixels.
            decorator.paddingStrategy = createHorizontalPaddingStrategy()
            binding.recyclerView.addItemDecoration(decorator)

            // Same animator setup as onRefresh, so change animations are off from the first layout
            // onward.
            binding.recyclerView.itemAnimator = NoChangeItemAnimatior()
            (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            //Handle onSwipe
            itemTouchHelper = ItemTouchHelper(RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this))
            // The helper was built with no drag directions and LEFT as the only swipe direction,
            // so only left swipes reach onSwiped.
            itemTouchHelper?.attachToRecyclerView(binding.recyclerView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Only the field is cleared; onViewCreated creates and attaches a new helper for the next
        // view.
        if (itemTouchHelper != null) {
            itemTouchHelper = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Balances the registration in onCreate; the adapter itself lives until the fragment is
        // destroyed.
        adapter.unregisterAdapterDataObserver(adapterDataObserver)
    }

    // ------------------------------------------------------------------------
    // OnTagToggleEvent
    // ------------------------------------------------------------------------

    protected fun onTagToggleEvent(tag: Tag) {
        // The snackbar needs a view, but the refresh below runs either way.
        view?.let {
            // The message follows the tag's current following flag: true gives filter_add, false
            // gives filter_remove, each formatted with the tag name.
            val res = if (tag.following) R.string.filter_add else R.string.filter_remove

            Snackbar.make(it, it.context.getString(res, tag.name), Snackbar.LENGTH_LONG).also { snackbar ->
                snackbar.view.setBackgroundColor(ContextCompat.getColor(snackbar.context, R.color.general_text_color))
                val snackbarTV = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.apply {
                    maxLines = 2
                }
            }.show()
        }

        // Reload after every toggle so other rows that depend on the tag's state are rebuilt.
        onRefresh() //Making sure that items updated/side effect to me refreshed.
    }

    /**
     * Stops the pull-to-refresh spinner; does nothing when there is no view or binding.
     */
    protected fun cancelRefreshIndicator() {
        view?.let {
            DataBindingUtil.getBinding<FragmentTagsBinding>(it)?.run {
                container.isRefreshing = false
            }
        }
    }

    // ------------------------------------------------------------------------
    // horizontal padding strategy
    // ------------------------------------------------------------------------

    private fun createHorizontalPaddingStrategy(): PaddingStrategy {
        // Built fresh on each call; onViewCreated uses it once per view, for the margin decorator.
        return HorizontalBlockMarginItemDecoration.SimplePaddingStrategy()
    }

    // ------------------------------------------------------------------------
    // block click handling
    // ------------------------------------------------------------------------

    private fun createBlockClickHandler() = TagsBlockClickHandler(object : TagsBlockClickHandler.TagClickCallback {
        // The tapped view is disabled until the view model answers, which blocks repeated toggles;
        // a null view throws here because of the !! assertion.
        override fun onTagClicked(view: View?, tag: Tag, type: TagsEventType, category: TagsEventCategory) {
            //View
            view!!.isEnabled = false

            vm.onTagToggle(requireActivity(), tag, type, category, object : Callback<Boolean> {
                override fun call(output: Boolean) {
                    view.let {
                        val binding = DataBindingUtil.getBinding<TagItemBlockBinding>(view)
                        binding?.let {
                            // The binding changes only when the result differs from the bound
                            // state. Example: bound following false, output true sets it true,
                            // rebinds and calls onTagToggleEvent; if the output equals the bound
                            // value, nothing changes except re-enabling the view.
                            if (binding.following != output) {
                                binding.following = output
                                // Applies the new following value now instead of on the next
                                // frame.
                                binding.executePendingBindings()
                                onTagToggleEvent(tag)
                            }
                        }
                    }
                    // Re-enabled after every answer, whether or not the state changed.
                    view.isEnabled = true
                }
            })
        }

        override fun onTagRegisterChange(tag: Tag?, registered: Boolean) {
            // A null tag throws here because of the !! assertion.
            vm.onTagRegisterChange(requireActivity(), tag!!, registered, object : Callback<Boolean> {
                override fun call(output: Boolean) {
                    // Four outcomes: registering and success gives notification_enabled,
                    // registering and failure gives filter_add_fail, unregistering and success
                    // gives notification_disabled, unregistering and failure gives
                    // filter_remove_fail.
                    val messageResId = when {
                        registered -> if (output) R.string.filter_notification_enabled else R.string.filter_add_fail
                        else -> if (output) R.string.filter_notification_disabled else R.string.filter_remove_fail
                    }

                    view?.let {
                        Snackbar.make(it, it.context.getString(messageResId, tag.name), Snackbar.LENGTH_LONG).also { snackbar ->
                            snackbar.view.setBackgroundColor(ContextCompat.getColor(snackbar.context, R.color.general_text_color))
                            val snackbarTV = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.apply {
                                maxLines = 2
                            }
                        }.show()
                    }
                }
            })
        }

        override fun onTagDelete(tag: Tag?, type: TagsEventType, category: TagsEventCategory) {
            vm.onTagDelete(requireActivity(), tag!!, type, category, object : Callback<Tag> {
                // The callback receives the deleted tag; its name is used for the message instead
                // of the tag that was passed in.
                override fun call(output: Tag) {
                    view?.let {
                        Snackbar.make(it, it.context.getString(R.string.filter_remove, output.name), Snackbar.LENGTH_LONG).also { snackbar ->
                            snackbar.view.setBackgroundColor(ContextCompat.getColor(snackbar.context, R.color.general_text_color))
                            val snackbarTV = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.apply {
                                maxLines = 2
                            }
                        }.show()
                    }

                    // This shows a second snackbar for the same tag, chosen by its following flag,
                    // and reloads the list.
                    onTagToggleEvent(output)
                }
            })
        }

        override fun onContentItemClicked(block: ContentItemViewModel?) {
            // Content clicks are handed to the view model, which may in turn call one of the open
            // methods through tagNavigationCallback.
            vm.onContentItemClicked(block)
        }

        override fun onTagReadMoreClicked(block: ReadMoreBlock?) {
            // Opens the tag detail screen with the block's slug and action type; a null block
            // throws because of the !! assertion.
            requireActivity().startActivity(TagsDetailActivity.newInstance(requireActivity(), block!!.slug(), block.actionType()))
        }
    })

    override fun openArticle(swipelane: ItemMap, index: Int) {
        // activity is passed as it is, even if the fragment is detached at this point.
        ArticleActivity.startActivity(activity,  swipelane, index)
    }

    override fun openVideo(video: VideoModel, section: Section) {
        // Without an attached activity nothing opens and an error is only logged.
        activity?.let { context ->
            VideoHandler.handleClick(context, video, section)
        } ?: Timber.e("openVideo() failed due to context = null!")
    }

    override fun openExternalUrl(url: String, forceExternal: Boolean) {
        // Does nothing when the fragment is detached.
        activity?.let { UrlHandler.startWebActivity(it, url, forceExternal, HTML5GigyaWebViewActivity.IntentWrapper()) }
    }

    /**
     * Plays the item only when the host activity implements AudioPlayerContainer; otherwise the
     * call is ignored.
     */
    override fun openAudio(audioItem: AudioItem) {
        (activity as? AudioPlayerContainer)?.playFromAudioItem(audioItem)
    }

    // ------------------------------------------------------------------------
    // block type manager
    // ------------------------------------------------------------------------

    private fun createBlockTypeManager(): BlockTypeManager? {
        return BlockTypeManager.createDefaultBlockTypeManager()
    }

    /**
     * Setup the block type manager to take care of aiding the rendering of the blocks of
     * your recyclerview
     */
    private fun setupBlockTypeManager() {
        // Each registration below links a block type string to its view holder class, layout and
        // block class; the type strings must match the values that blocks report from type().
        blockTypeManager = createBlockTypeManager()

        // Uses the shared posted-date block type from SectionBlockTypeFactory instead of building
        // one here.
        blockTypeManager?.registerBlockType(SectionBlockTypeFactory.getArticlePostedDateSinceItemBlockType())

        blockTypeManager?.registerBlockType(BlockType
            .builder()
            .viewHolderClass(TagTitleBlockViewHolder::class.java)
            .viewHolderLayout(R.layout.tag_title_block)
            .blockClass(TagTitleBlock::class.java)
            .blockTypeId(BlockType.nextBlockTypeId())
            .blockType("tag-title-block")
            .build())

        blockTypeManager?.registerBlockType(BlockType
            .builder()
            .viewHolderClass(MoreBlockViewHolder::class.java)
            .viewHolderLayout(R.layout.more_block)
            .blockClass(MoreBlock::class.java)
            .blockTypeId(BlockType.nextBlockTypeId())
            .blockType("more-block")
            .build())

        blockTypeManager?.registerBlockType(BlockType
            .builder()
            .viewHolderClass(MoreCommentsBlockViewHolder::class.java)
            .viewHolderLayout(R.layout.more_comments_block)
            .blockClass(MoreCommentsBlock::class.java)
            .blockTypeId(BlockType.nextBlockTypeId())
            .blockType("more-comments-block")
            .build())

        blockTypeManager?.registerBlockType(BlockType
            .builder()
            .viewHolderClass(DescriptionBlockViewHolder::class.java)
            .viewHolderLayout(R.layout.description_block)
            .blockClass(DescriptionBlock::class.java)
            .blockTypeId(BlockType.nextBlockTypeId())
            .blockType("description-block")
            .build())

        blockTypeManager?.registerBlockType(BlockType
            .builder()
            .viewHolderClass(TagIntroBlockViewHolder::class.java)
            .viewHolderLayout(R.layout.tag_intro_block)
            .blockClass(TagIntroBlock::class.java)
            .blockTypeId(BlockType.nextBlockTypeId())
            .blockType("tag-intro-block")
            .build())

        blockTypeManager?.registerBlockType(BlockType
            .builder()
            .viewHolderClass(TagItemBlockViewHolder::class.java)
            .viewHolderLayout(R.layout.tag_item_block)
            .blockClass(TagItemBlock::class.java)
            .blockTypeId(BlockType.nextBlockTypeId())
            .blockType("tag-item-block")
            .build())
    }

    // ------------------------------------------------------------------------
    // toolbar
    // ------------------------------------------------------------------------

    override fun setToolbarTitle() {
        // Only NUToolbarActivity hosts get a title; getToolbarTitle supplies the text.
        if (activity is NUToolbarActivity) {
            (activity as NUToolbarActivity).setToolbarTitle(getToolbarTitle())
        }
    }

    /**
     * Open so subclasses can replace the default tab_mijn_nu title.
     */
    open fun getToolbarTitle(): String {
        return getString(R.string.tab_mijn_nu)
    }

    /**
     * Subtitle is intentionally left unchanged.
     */
    override fun setToolbarSubTitle() {
        //no-op
    }

    /**
     * Applies the NU toolbar theme, passing true, when the host is an NUToolbarActivity.
     */
    override fun setToolbarTheme() {
        (activity as? NUToolbarActivity)?.let { nuToolbarActivity ->
            nuToolbarActivity.themeToolbar(NUTheme.NU, true)
        }
    }

    /**
     * Returning false tells the base fragment not to apply its own toolbar styling.
     */
    override fun shouldStyleToolbar(): Boolean {
        return false
    }

    // ------------------------------------------------------------------------
    // BLOCK SWIPE
    // ------------------------------------------------------------------------

    /**
     * call back when swiped block.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {

        //Current a swipe happened
        if (viewHolder is BlockViewHolder) {

            // Looks up the block at the swiped position; only SimpleContentItemViewModel blocks
            // are removed, and any other swiped block is left alone.
            val block = adapter.getBlock(position)
            if (block is SimpleContentItemViewModel) {
                // modelId() must not be null here, or the !! assertion throws before the view
                // model is told.
                val id = (block as SimpleContentItemViewModel).modelId()!!
                // The id is captured so the undo action can re-add the same bookmark.
                vm.onSwiped(id)

                view?.let {
                    Snackbar.make(it, it.context.getString(R.string.item_bookmark_removed), Snackbar.LENGTH_LONG).also { snackbar ->
                        snackbar.view.setBackgroundColor(ContextCompat.getColor(snackbar.context, R.color.general_text_color))
                        val snackbarTV = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.apply {
                            maxLines = 2
                        }
                        // Undo calls reAddBookMark with the captured id for as long as the
                        // snackbar is visible.
                        snackbar.setAction(R.string.item_bookmark_remove_cancel, object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                vm.reAddBookMark(id)
                            }
                        })
                        // The undo action text is shown in white.
                        val actionColor = R.color.white
                        snackbar.setActionTextColor(ContextCompat.getColor(snackbar.context, actionColor))
                    }.show()
                }
            }
        }

        // Pull-to-refresh is enabled again after any swipe, including swipes on non-block holders.
        toggleRefresh(true)
    }

    override fun swipeStarted() {
        // Pull-to-refresh is disabled while a swipe is in progress; onSwiped or swipeCancelled
        // enable it again.
        toggleRefresh(false)
    }

    override fun swipeCancelled() {
        toggleRefresh(true)
    }

    /**
     * Setting isEnabled on the SwipeRefreshLayout turns the pull gesture on or off without
     * touching the spinner state.
     */
    private fun toggleRefresh(isEnabled: Boolean) {
        view?.let {
            DataBindingUtil.getBinding<FragmentTagsBinding>(it)?.run {
                container.isEnabled = isEnabled
            }
        }
    }

    companion object {
        /**
         * COLUMNS is both the grid's span count and the span taken by full-width blocks;
         * SINGLE_COLUMN is half of it.
         */
        private const val COLUMNS = 2
        private const val SINGLE_COLUMN = 1
    }
}
