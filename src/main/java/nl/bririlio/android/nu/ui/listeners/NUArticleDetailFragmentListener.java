/*
 * Callbacks for an article page: one when it becomes visible, one when it is ready.
 */
package nl.bririlio.android.nu.ui.listeners;

public abstract interface NUArticleDetailFragmentListener {
    public abstract void onPageVisible();

    public abstract void onPageReady();
}
