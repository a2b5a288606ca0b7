package nl.nu.android.bff.presentation.views.webview

import android.content.Context
import javax.inject.Inject
import nl.nu.performance.api.client.objects.WebAppBlock

/**
 * [WebViewCacheManager] Holds a LRU cache of [InlineWebViewWrapperView] instances.
 *
 * The cache is used to store instances of [InlineWebViewWrapperView]. The cache has a default size of 10.
 * The cacheSize is limit on number of pairs maintained in the cache.
 *
 */
class WebViewCacheManager @Inject constructor() {

    private var maxCacheSize = DEFAULT_CACHE_SIZE

    /**
     * Holds the same keys as que; every add and removal touches both so they stay in step.
     */
    private val cache = mutableMapOf<String, InlineWebViewWrapperView>()

    /**
     * Keys ordered most recently used first; the last key is the next to evict.
     */
    private val que = ArrayDeque<String>()

    /**
     * Load a web view from the cache
     * If the web view is not in the cache, it will be created and added to the cache.
     *
     * @param context The context of the application
     * @param block The block to be loaded into the WebView
     * @return Returns a wrapper of an inlineWebView to display a web block
     */
    fun loadWebView(
        context: Context,
        block: WebAppBlock
    ): InlineWebViewWrapperView =
        getCachedValue(block) ?: createNewWebView(
            context,
            block
        )


    /**
     * [updateMaxCacheSize] Updates the amount of elements in the cache of [InlineWebViewWrapperView]
     *
     * @param newCacheSize Number of elements the cache may hold
     */
    fun updateMaxCacheSize(newCacheSize: Int) {
        // Shrinking evicts from the least recently used end, e.g. 10 entries and a new size of 6
        // removes 4. A negative size would try to remove more keys than exist, and removeLast
        // throws once the queue is empty.
        if (cache.size > newCacheSize) {
            val elementsToBeRemovedCount = cache.size - newCacheSize
            repeat(elementsToBeRemovedCount) {
                val elementToBeRemoved = que.removeLast()
                cache.remove(elementToBeRemoved)
            }
        }
        maxCacheSize = newCacheSize
    }

    /**
     * Retrieves a web view from the cache if it exists.
     *
     * @param block The block associated with the web view
     */
    fun getCachedValue(block: WebAppBlock): InlineWebViewWrapperView? {
        val key = block.encodedBlocks
        // Blocks without encodedBlocks are never cached, so they always get a fresh view. A hit
        // moves the key to the front to mark it most recently used.
        if (!key.isNullOrEmpty() && que.contains(key)) {
            que.remove(key)
            que.addFirst(key)
            return cache[key]
        }
        return null
    }

    /**
     * Create a [newWebView][InlineWebViewWrapperView] && adds it to the cache if it does not exist in the cache yet.
     *
     * If the cache size exceeds the maximum size, remove the least recently used entry.
     *
     * @param context The context of the application
     * @param block The block associated with the web view
     * @return The newly created web view
     */
    fun createNewWebView(context: Context, block: WebAppBlock): InlineWebViewWrapperView {
        val newWebView = instantiateNewWebView(context)
        // A view for a block with no key is returned but not cached.
        block.encodedBlocks?.takeIf { it.isNotEmpty() }?.let {
            cache[it] = newWebView
            que.addFirst(it)
        }
        // One insert can exceed the limit by at most one, so a single eviction restores it. With a
        // limit of 0, the view just added is evicted.
        if (cache.size > maxCacheSize) {
            val leastRecentUsed = que.last()
            cache.remove(leastRecentUsed)
            que.remove(leastRecentUsed)
        }

        return newWebView
    }

    /**
     * Creates a new web view
     *
     * @param context The context of the application
     * @return The created web view
     */
    fun instantiateNewWebView(context: Context): InlineWebViewWrapperView {
        return InlineWebViewWrapperView(context)
    }

    /**
     * Returns the size of the cache
     *
     * @return The size of the cache
     */
    fun cacheSize() = cache.size

    /**
     * Returns the size of the cache queue
     *
     * @return The size of the cache queue
     */
    fun queSize() = que.size

    /**
     * Clears the cache
     */
    fun invalidateCache() {
        cache.clear()
        que.clear()
    }

    companion object {
        const val DEFAULT_CACHE_SIZE = 10
    }
}
