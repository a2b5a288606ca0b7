/*
 * Shows one mijnNU detail list at a time, chosen by the page type given to setData: bookmarks,
 * articles for one tag, or recent articles across all followed tags. It reuses the base view
 * model's subjects and fields, but renders from a single subject instead of combining them, and it
 * raises the item and bookmark limits. setData must come first, because it subscribes the renderer
 * before data arrives. It also sets the tags and limit that the inherited createSource reads when
 * load runs.
 */
package nl.bririlio.android.nu.api2.model.vm

import com.fenravo.android.core.performance.TraceManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.schedulers.Schedulers
import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.core.block.manager.BookmarkManager
import nl.bririlio.android.core.block.manager.TagsManager
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.core.block.models.ReadMoreType
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker
import nl.bririlio.android.nu.api2.model.ItemsCollector
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker
import nl.bririlio.android.nu.config.AppConfig
import nl.bririlio.android.nu.persistence.db.dao.BookmarkDao
import nl.bririlio.android.nu.persistence.db.dao.TagDao
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository
import nl.bririlio.android.nu.tag.TagItemDownloader
import timber.log.Timber

/**
 * View Model for the details screen (bookmarks, tags etc) of the mijnNU.
 */
class MijnNUDetailsListViewModel(
    itemsCollector: ItemsCollector,
    tagItemDownloader: TagItemDownloader,
    tagDao: TagDao,
    bookmarkDao: BookmarkDao,
    tagsManager: TagsManager,
    config: AppConfig,
    bookmarkManager: BookmarkManager,
    traceManager: TraceManager,
    articleRepository: ArticleRepository,
    itemRepository: ItemRepository,
    navigationTracker: NavigationTracker,
    articleEventTracker: ArticleEventTracker
) : MijnNUListViewModel(
    itemsCollector,
    tagItemDownloader,
    tagDao,
    bookmarkDao,
    tagsManager,
    config,
    bookmarkManager,
    traceManager,
    articleRepository,
    itemRepository,
    navigationTracker,
    articleEventTracker
) {

    /**
     * Raises the bookmark query size and the read-more limit from the base value of 3 to 50.
     */
    override val BOOKMARK_ITEMS_LIMIT = 50
    override val TAG_ITEMS_LIMIT = 50

    /**
     * Limit passed with all followed tags when building the recent-articles page.
     */
    private val TAG_ITEMS_LIMIT_CUMULATED = 10

    /**
     * Null until setData runs; while null, renderBlocks subscribes to nothing and load takes the
     * tag-download path.
     */
    private var pageType: ReadMoreType? = null

    override fun renderBlocks() {
        renderDisposable = renderDisposable.disposed {
            var disposable: Disposable? = null

            // Each branch ignores the emitted value and reads the matching field, which the base
            // class assigns just before emitting on that subject.
            val itemBlocksObservable: Observable<List<Block>>? = when (pageType) {
                ReadMoreType.BOOKMARK -> bookmarkArticlesSubject.map { bookmarkedItems ->
                    val blocks = mutableListOf<Block>()
                    renderBookmarksBlocks(blocks)
                    pruneBlocks(blocks)
                    blocks
                }
                // The tag page shows only the downloaded tag items, with no recommendations or
                // bookmarks.
                ReadMoreType.TAG_ARTICLES -> itemsSubject.map {
                    val blocks = mutableListOf<Block>().apply {
                        addAll(prepareSwipeItems(items))
                    }
                    pruneBlocks(blocks)
                    blocks
                }
                // The recent page shows the items merged from all collected tag responses.
                ReadMoreType.MY_NEWS_ARTICLES -> recentItemsSubject.map {
                    val blocks = mutableListOf<Block>().apply {
                        addAll(prepareSwipeItems(recentItems))
                    }
                    pruneBlocks(blocks)
                    blocks
                }
                else -> null
            }

            // When pageType is null nothing is subscribed, and the stored disposable is null.
            itemBlocksObservable?.let {
                // Created here so the logged error carries the call site of the subscription
                val breadcrumb = Exception()
                disposable = itemBlocksObservable
                        .subscribeOn(Schedulers.io())
                        .doOnError { throwable ->
                            val exception = CompositeException(throwable, breadcrumb)
                            Timber.e(exception)
                            // Rethrowing passes the wrapped error to the subscriber's error
                            // handler, which posts it to the inherited throwable.
                            throw exception
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { blocks ->
                                    // Display all Items
                                    super.processBlocks(mutableListOf<Block>().apply { addAll(blocks) })
                                },
                                { throwable -> super.throwable.postValue(throwable) }
                        )
            }

            disposable
        }
    }

    fun setData(pageType: ReadMoreType, tag: Tag) {
        this.pageType = pageType
        reorder()
        // Subscribing before any loading matters, because the subjects are PublishSubjects and do
        // not replay values emitted earlier.
        renderBlocks()

        when (pageType) {
            ReadMoreType.TAG_ARTICLES -> {
                // The tag page loads up to 50 items for the one given tag. The recent page passes
                // 10 with every followed tag and ignores the tag argument.
                limit = TAG_ITEMS_LIMIT
                tags = listOf(tag)
            }
            ReadMoreType.MY_NEWS_ARTICLES -> {
                limit = TAG_ITEMS_LIMIT_CUMULATED
                tags = tagsManager.tags().values
            }
            // Bookmarks need no tag setup; loading starts at once and emits into the already
            // subscribed subject.
            ReadMoreType.BOOKMARK -> loadBookmarks()
            else -> Unit
        }
    }

    /**
     * Bookmarks come from the database query, so the bookmark page skips the tag download and its
     * parser.
     */
    override fun load() {
        if (pageType == ReadMoreType.BOOKMARK) {
            loadBookmarks()
        } else {
            super.load()
        }
    }
}
