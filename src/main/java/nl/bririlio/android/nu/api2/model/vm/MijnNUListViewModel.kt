/*
 * Builds the mijnNU list from four sources, each loaded separately and pushed through its own
 * PublishSubject: articles for followed tags, recent items merged from the tag responses,
 * recommended tags and bookmarks. Every load stores its result in a field before emitting.
 * renderBlocks then uses the subjects only as triggers and reads the fields to assemble blocks, in
 * a layout that depends on how many tags are followed. transformer must be assigned before loading
 * or rendering, and renderBlocks must subscribe before data is emitted, since the subjects keep no
 * earlier values. Click, swipe and tag handlers forward to navigation callbacks, managers and
 * trackers, and clear disposes all subscriptions.
 */
package nl.bririlio.android.nu.api2.model.vm

import androidx.fragment.app.FragmentActivity
import com.google.common.collect.Lists
import com.fenravo.android.core.date.DateFormatter
import com.fenravo.android.core.performance.TraceManager
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import nl.bririlio.android.core.block.api2.model.ItemType.ARTICLE
import nl.bririlio.android.core.block.api2.model.ItemType.AUDIO
import nl.bririlio.android.core.block.api2.model.ItemType.EXTERNAL
import nl.bririlio.android.core.block.api2.model.ItemType.TIMELINE
import nl.bririlio.android.core.block.api2.model.ItemType.VIDEO
import nl.bririlio.android.core.block.api2.model.SideloadResponse
import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.core.block.api2.model.parser.transformer.TransformManager
import nl.bririlio.android.core.block.manager.BookmarkManager
import nl.bririlio.android.core.block.manager.TagsManager
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.core.block.models.ContentItemViewModel
import nl.bririlio.android.core.block.models.DividerBlock
import nl.bririlio.android.core.block.models.ReadMoreBlock
import nl.bririlio.android.core.block.models.Section
import nl.bririlio.android.core.block.models.SpacingBlock
import nl.bririlio.android.core.block.models.TagsEventCategory
import nl.bririlio.android.core.block.models.TagsEventType
import nl.bririlio.android.core.block.util.Callback
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.whenNotNull
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker
import nl.bririlio.android.nu.api2.model.ItemsCollector
import nl.bririlio.android.nu.api2.model.item.TagItemResponse
import nl.bririlio.android.nu.api2.model.parser.TagItemParser
import nl.bririlio.android.nu.api2.model.transformer.MijnNUItemsTransformer
import nl.bririlio.android.nu.article.ItemMap
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker
import nl.bririlio.android.nu.article.analytics.BookmarkEventType
import nl.bririlio.android.nu.config.AppConfig
import nl.bririlio.android.nu.persistence.db.dao.BookmarkDao
import nl.bririlio.android.nu.persistence.db.dao.TagDao
import nl.bririlio.android.nu.persistence.db.entities.ArticleAndSection
import nl.bririlio.android.nu.persistence.db.entities.RecommendedTags
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository
import nl.bririlio.android.nu.tag.TagItemDownloader
import nl.bririlio.android.nu.tag.TagNavigationCallback
import timber.log.Timber
import java.util.Collections
import java.util.LinkedList

/**
 * Maximum number of recommended tags requested from the tag DAO.
 */
private const val RECOMMENDED_TAGS_LIMIT = 6

open class MijnNUListViewModel(
    itemsCollector: ItemsCollector,
    private val tagItemDownloader: TagItemDownloader,
    val tagDao: TagDao,
    val bookmarkDao: BookmarkDao,
    val tagsManager: TagsManager,
    val config: AppConfig,
    val bookmarkManager: BookmarkManager,
    val traceManager: TraceManager,
    val articleRepository: ArticleRepository,
    val itemRepository: ItemRepository,
    val navigationTracker: NavigationTracker,
    val articleEventTracker: ArticleEventTracker
) : ContentListViewModel(itemsCollector) {

    /**
     * Default item limit that setData hands to the tag download; it is open so subclasses can
     * raise it.
     */
    open val TAG_ITEMS_LIMIT = 3
    /**
     * Caps both the bookmark query and the value passed to the transformer's bookmark read-more
     * step.
     */
    open val BOOKMARK_ITEMS_LIMIT = 3
    /**
     * Must be set before load, before any render emission and before renderBookmarksBlocks, or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var transformer: MijnNUItemsTransformer

    /**
     * Latest value from the recommended-tags query, assigned in the flowable's map before the
     * subject emits.
     */
    private var recommendedTags: List<RecommendedTags>
    /**
     * The subjects here only trigger rendering; renderers read the paired list fields, which are
     * updated just before each emission.
     */
    internal var recommendedTagsSubject: Subject<List<RecommendedTags>>
    internal var bookmarkArticles: List<ArticleAndSection>
    internal var bookmarkArticlesSubject: Subject<List<ArticleAndSection>>
    internal var items: List<Block>
    internal var itemsSubject: Subject<List<Block>>
    internal var recentItems: List<Block>
    internal var recentItemsSubject: Subject<List<Block>>
    /**
     * Tag item responses collected during one load; cleared at the start of load and merged into
     * recentItems.
     */
    internal var responses: MutableList<TagItemResponse>
    /**
     * Tags read by createSource; when empty, the source produces nothing.
     */
    internal var tags: Collection<Tag>
    internal var renderDisposable: Disposable? = null
    /**
     * True when fewer than three tags were followed at the last reorder call; the recommendations
     * then go on top.
     */
    private var fixedTagBlocksPositionOnTop: Boolean = true

    private var bookmarkDisposable: Disposable? = null
    private var recommendedDisposable: Disposable? = null

    var tagNavigationCallback: TagNavigationCallback? = null
    /**
     * Item limit passed to the downloader by createSource, so it must be set before load.
     */
    var limit: Int = 0;

    init {
        recommendedTags = ArrayList()
        recommendedTagsSubject = PublishSubject.create()
        bookmarkArticles = ArrayList()
        bookmarkArticlesSubject = PublishSubject.create()
        items = ArrayList()
        itemsSubject = PublishSubject.create()
        recentItems = ArrayList()
        recentItemsSubject = PublishSubject.create()
        responses = ArrayList()
        tags = Collections.emptyList()
    }

    /**
     * Example: two followed tags give true; three or more give false.
     */
    fun reorder(){
        fixedTagBlocksPositionOnTop = tagsManager.tags().size < 3
    }

    /**
     * Order matters. Tags and limit are ready for a later load, and renderBlocks subscribes before
     * the bookmark and recommendation loads emit.
     */
    fun setData() {
        tags = tagsManager.tags().values
        limit = TAG_ITEMS_LIMIT
        reorder()
        renderBlocks()
        loadBookmarks()
        loadRecommended()
    }

    override fun createSource(): Flowable<out SideloadResponse> {
        // Sorts a copy by name, ignoring case, with a null name treated as empty. For example,
        // null, beta and Alpha become null, Alpha, beta.
        val sortedTags: MutableList<Tag> = LinkedList(tags)
        sortedTags.sortWith(Comparator { lhs, rhs -> lhs.name.orEmpty().compareTo(rhs.name.orEmpty(), ignoreCase = true) })

        // With no tags, a deferred empty Flowable completes at once instead of calling the
        // downloader.
        return (if (sortedTags.isEmpty()) Flowable.defer<SideloadResponse> { Flowable.empty() }
        else tagItemDownloader.getItems(sortedTags, limit))
    }

    override fun startWith(): List<Block> {
        return emptyList()
    }

    override fun collectData(source: SideloadResponse) {
        super.collectData(source)

        // The cast throws ClassCastException for any other response type; the list grows until the
        // next load clears it.
        responses.add(source as TagItemResponse)
    }

    public override fun onCleared() {
        super.onCleared()
        clear()
    }

    /**
     * No per-block processors are applied to these items.
     */
    override fun getProcessors(itemMap: ItemMap): MutableList<Function<Block, Block>> {
        return ArrayList()
    }

    open fun load() {
        // Clearing first keeps recentItems from merging responses left over from an earlier load.
        responses.clear()
        val api2ModelManager = TransformManager()
        // Routes tagitemresponse payloads to the shared transformer during parsing.
        api2ModelManager.register("tagitemresponse", transformer)
        super.load(TagItemParser(api2ModelManager))
    }

    fun onContentItemClicked(block: ContentItemViewModel?) {
        // The copy is made before the null check, so itemMap must already hold a value, or this
        // throws even for a null block.
        val itemMap = ItemMap(this.itemMap.value!!)
        if (null != block) {
            when (block.modelType()) {
                // Articles and timelines are preloaded from different repositories, then opened at
                // the block's index within the copied map.
                ARTICLE, TIMELINE -> {
                    traceManager.setArticleSource(block.modelId(), TraceManager.Source.SECTION)
                    if (block.modelType() == ARTICLE)
                        articleRepository.preloadArticleAndSection(block.modelId())
                    else
                        itemRepository.preloadItemAndSection(block.modelId())

                    tagNavigationCallback?.openArticle(itemMap, block.index())
                }
                // Videos open with a fixed mijnnu section.
                VIDEO -> videoModels.value?.get(block.modelId()).whenNotNull(tagNavigationCallback) { vid, nav ->
                    val section = Section.builder().id("mijnnu").name("MijnNU").build()
                    nav.openVideo(vid, section)
                }

                EXTERNAL -> externals.value?.get(block.modelId()).whenNotNull(tagNavigationCallback) { url, nav ->
                    url.url()?.let {
                        nav.openExternalUrl(it, url.openInNewWindow())
                        navigationTracker.openLinkToUrl(it)
                    }
                }

                AUDIO -> audioItems.value?.get(block.modelId())?.let {
                    tagNavigationCallback?.openAudio(it)
                }

                else -> Timber.d("ItemType not handled :%s", block.modelType())
            }
            // Logged for every non-null block, including unhandled types and items whose lookup
            // found nothing.
            navigationTracker.openLinkToContent(block.modelId(), block.activeSection()?.id(), block.title())
        }
    }

    fun onSwiped(blockId: String) {
        // Tracking happens before removal is requested; removal then reloads the bookmarks when it
        // completes.
        articleEventTracker.bookmarkStateChanged(blockId, BookmarkEventType.REMOVE)
        removeBookMark(blockId)
    }

    fun onTagToggle(activity: FragmentActivity, tag: Tag, type: TagsEventType, category: TagsEventCategory, callback: Callback<Boolean>) {
        Timber.i("Clicked on tag %s", tag.name)
        tagsManager.toggle(activity, tag, type, category, Callback { complete ->
            Timber.i("Done for tag %s -- %s", tag.name, tag.id)
            // Reports the follow state the manager holds for the completed tag's id, not the state
            // passed in.
            callback.call(tagsManager.following(complete.id))
        })
    }

    fun onTagDelete(activity: FragmentActivity, tag: Tag, type: TagsEventType, category: TagsEventCategory, callback: Callback<Tag>) {
        // Marks the passed tag object as unfollowed before the manager deletes it.
        tag.following = false
        tagsManager.delete(activity, tag, type, category, Callback { callback.call(it) })
    }

    fun onTagRegisterChange(activity: FragmentActivity, tag: Tag, registered: Boolean, callback: Callback<Boolean>) {
        val result = tagsManager.registerNotification(activity, tag, registered)
        callback.call(result)
    }


    fun clear() {
        bookmarkDisposable.disposed()
        recommendedDisposable.disposed()
        renderDisposable.disposed()
        disposeOldDisposable()
        // Dropping the callback stops later clicks from reaching navigation after clearing.
        tagNavigationCallback = null
    }

    fun removeBookMark(articleId: String) {
        // Bookmarks reload only when removal completes, which re-renders through the bookmark
        // subject.
        bookmarkManager.removeBookmark(articleId).subscribe(Action {
            loadBookmarks()
        })
    }

    fun reAddBookMark(articleId: String) {
        bookmarkManager.articleBookmarked(articleId).subscribe(Action {
            loadBookmarks()
        })
        // Tracked immediately, without waiting for the re-add to complete.
        articleEventTracker.bookmarkStateChanged(articleId, BookmarkEventType.CANCEL)
    }

    override fun getProcessFunction() : Consumer<List<Block>> {
        return Consumer { items -> processItems(items) }
    }

    internal fun loadBookmarks() {
        // The bookmark query runs on the io scheduler, and each resulting list is emitted into
        // bookmarkArticlesSubject on the main thread.
        bookmarkDisposable = bookmarkDisposable.disposed {
            getBookmarksFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    bookmarkArticlesSubject.apply {
                        doOnError { Timber.e(it) }
                        onNext(list)
                    }
                })
        }
    }

    private fun loadRecommended() {
        recommendedDisposable = recommendedDisposable.disposed {
            getRecommendedTagsFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    recommendedTagsSubject.apply {
                        doOnError { Timber.e(it) }
                        onNext(list)
                    }
                })
        }
    }

    internal open fun renderBlocks() {
        // zip pairs each items emission with the matching recentItems emission, and processItems
        // always sends these together. combineLatest then waits until that pair, the
        // recommendations and the bookmarks have each emitted once, so nothing renders before all
        // of them report. The combiner values are ignored.
        renderDisposable = renderDisposable.disposed {
            val observable =
                    Observable.combineLatest(
                            Observable.zip(itemsSubject, recentItemsSubject, BiFunction<List<Block>, List<Block>, Boolean> { _, _ -> false })
                            , recommendedTagsSubject
                            , bookmarkArticlesSubject
                            , object : Function3<Any, List<RecommendedTags>, List<ArticleAndSection>, Boolean> {
                        override fun apply(t1: Any, t2: List<RecommendedTags>, t3: List<ArticleAndSection>): Boolean {
                            return false
                        }
                    }).map {
                        // Layout example with two follows (flag true): the recommendation block at
                        // index 0, then tag items, then bookmarks. With four follows: recent items
                        // first, then tag items, then the recommendation block given followsSize
                        // 4, then bookmarks.
                        val followsSize = tagsManager.tags().size
                        val contentBlock = ArrayList<Block>()
                        // If the flag is false but follows have dropped below three since reorder,
                        // neither branch runs.
                        when {
                            fixedTagBlocksPositionOnTop -> transformer.addRecommendationBlock(contentBlock, recommendedTags, 0)
                            followsSize >= 3 -> contentBlock.addAll(prepareSwipeItems(recentItems))
                        }
                        contentBlock.addAll(prepareSwipeItems(items))
                        if (!fixedTagBlocksPositionOnTop)
                            transformer.addRecommendationBlock(contentBlock, recommendedTags, followsSize)
                        renderBookmarksBlocks(contentBlock)
                        pruneBlocks(contentBlock)

                        contentBlock
                    }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())

            // Created up front so a logged failure also carries the stack of where rendering was started
            val breadcrumb = Exception()
            observable
                    .doOnError { throwable ->
                        val compositeException = CompositeException(throwable, breadcrumb)
                        Timber.e(compositeException)
                        throw compositeException
                    }
                    .subscribe({ blocks -> super@MijnNUListViewModel.processBlocks(ArrayList(blocks)) },
                            { throwable -> this@MijnNUListViewModel.throwable.postValue(throwable) })
        }
    }

    internal fun renderBookmarksBlocks(blocks: MutableList<Block>) {
        // Reads the bookmarkArticles field, not a subject value; an empty list adds a small
        // spacing block instead of a header.
        if (bookmarkArticles.isNotEmpty()) {
            transformer.addBookmarkHeader(blocks)
            blocks.addAll(prepareSwipeItems(transformer.addBookmarksBlock(bookmarkArticles)))
            transformer.addBookmarkReadMore(blocks, bookmarkArticles, BOOKMARK_ITEMS_LIMIT)
        } else {
            val spacingBlock = SpacingBlock.builder().height(R.dimen.spacing_height_small).build()
            blocks.add(spacingBlock)
        }
    }

    /**
     * Ensures the list ends without a trailing divider and with spacing. For example, [A, Divider]
     * becomes [A, Spacing], [A, ReadMore] stays as it is, and an empty list stays empty.
     */
    internal fun pruneBlocks(blocks: MutableList<Block>) {
        // Only one trailing divider is removed.
        if (!blocks.isEmpty() && blocks[blocks.size - 1] is DividerBlock) {
            blocks.removeAt(blocks.size - 1)
        }
        if (!blocks.isEmpty() && blocks[blocks.size - 1] !is ReadMoreBlock && blocks[blocks.size - 1] !is SpacingBlock) {
            val spacingBlock = SpacingBlock.builder().height(R.dimen.spacing_height_small).build()
            blocks.add(spacingBlock)
        }
    }

    /**
     * Each block is passed through the base class's prepareSwipeItems with tempMap.
     */
    internal fun prepareSwipeItems(items: List<Block>): List<Block> {
        return items
            .map { super.prepareSwipeItems(tempMap, it) }
    }

    private fun getBookmarksFlowable(): Flowable<List<ArticleAndSection>> {
        return bookmarkDao.getBookmarkedArticles(BOOKMARK_ITEMS_LIMIT)
                .distinctUntilChanged()
                .map {
                    // Side effect that stores the list for renderBookmarksBlocks before it reaches
                    // the subject.
                    bookmarkArticles = it
                    return@map it;
                }
                .defaultIfEmpty(Lists.newArrayList())
                .onErrorReturnItem(Lists.newArrayList())
    }

    private fun getRecommendedTagsFlowable(): Flowable<List<RecommendedTags>> {
        val numberOfDays = config.asLong("mijnnu_recommended_tags_period")
        Timber.i("Loading recommended tags since %d days", numberOfDays)

        // Multiplying the Int literal by the Long setting yields a Long, so long periods do not
        // overflow. For example, 7 days subtracts 604800000 ms before getStartOfDay.
        val since = DateFormatter.getStartOfDay(System.currentTimeMillis() - (86400000 * numberOfDays))
        return tagDao.getRecommendedTags(RECOMMENDED_TAGS_LIMIT, since).distinctUntilChanged()
            .map {
                recommendedTags = it
                return@map it
            }
            .defaultIfEmpty(Lists.newArrayList())
            .onErrorReturnItem(Lists.newArrayList())
    }


    private fun processItems(items: List<Block>) {
        // The field is set before onNext so the renderer reads the new list.
        this.items = items
        val itemsBreadcrumb = Exception()
        itemsSubject.doOnError { throwable ->
            val compositeException = CompositeException(throwable, itemsBreadcrumb)
            Timber.e(compositeException)
            throw compositeException
        }
        itemsSubject.onNext(items)

        // Merges every response of the current load into one and transforms it; with no collected
        // responses, recentItems becomes empty.
        recentItems = if (!responses.isEmpty()) {
            val combined = TagItemResponse.merge(responses)
            transformer.apply(combined) as List<Block>
        } else Collections.emptyList()

        val recentItemsBreadcrumb = Exception()
        recentItemsSubject.doOnError { throwable ->
            val compositeException = CompositeException(throwable, recentItemsBreadcrumb)
            Timber.e(compositeException)
            throw compositeException
        }
        // Emitted after itemsSubject, so zip in renderBlocks pairs the two lists from this call.
        recentItemsSubject.onNext(recentItems)
    }
}
