package nl.bririlio.android.nu.ui.listeners;

/**
 * Listener which is notified when more items should be loaded.
 */
public interface LoadMoreListener {

    /**
     * Called when more items should be loaded; the implementer decides how to load them.
     */
    void onLoadMoreTriggered();
}
