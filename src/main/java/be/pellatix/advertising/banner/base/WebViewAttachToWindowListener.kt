/*
 * Runs a callback on each WebView found in a view's subtree every time that view's layout changes.
 * Registered as a layout-change listener, onLayoutChange passes the changed view to
 * webViewsFromAd. That method returns the view itself if it is a WebView. For a ViewGroup it walks
 * every descendant depth-first and keeps only the WebViews. webFunc is then called on each one.
 */
package be.pellatix.advertising.banner.base

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

class WebViewAttachToWindowListener(private val webFunc: (WebView) -> Unit) : View.OnLayoutChangeListener {

    companion object Factory {
        fun create(webFunc: (WebView) -> Unit): WebViewAttachToWindowListener {
            return WebViewAttachToWindowListener(webFunc)
        }
    }

    private fun webViewsFromAd(view: View): List<WebView> {

        fun recursiveGetAllChildrenFromViewGroup(
            viewGroup: ViewGroup,
            currentList: List<View> = listOf()
        ): List<View> {
            val list = currentList.toMutableList()
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                list.add(child)
                if (child is ViewGroup) {
                    // Each nested call starts from an empty list, so its result holds only that
                    // subtree's descendants and no view is added twice.
                    list.addAll(recursiveGetAllChildrenFromViewGroup(child))
                }
            }
            return list
        }

        return when (view) {
            is WebView -> listOf(view)
            is ViewGroup -> recursiveGetAllChildrenFromViewGroup(view).filterIsInstance(WebView::class.java)
            else -> listOf()
        }
    }

    /**
     * This runs on every layout change, so webFunc may be called more than once for the same
     * WebView.
     */
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) = webViewsFromAd(v).forEach(webFunc)
}
