/*
 * Reloads the latest-article timestamp holder when the app comes back from the background after at
 * least five minutes away. The absence is measured from the moment it last moved to the
 * background.
 */
package nl.bririlio.android.nu.tensec.lifecycle;

import android.app.Activity;

import com.fenravo.android.core.lifecycle.BackgroundAwareLifeCycleCallbackBase;

import nl.bririlio.android.nu.tensec.LatestArticleTimestampHolder;

public class TenSecLifeCycleCallback extends BackgroundAwareLifeCycleCallbackBase {

    /**
     * Five minutes in milliseconds: 5 * 60 * 1000 = 300000.
     */
    public static final int TIME_LIMIT = 5 * 60 * 1000;

    private long timestamp;
    private LatestArticleTimestampHolder timestampHolder;

    public TenSecLifeCycleCallback(LatestArticleTimestampHolder timestampHolder) {
        super();
        this.timestampHolder = timestampHolder;
        // Zero means there has been no background move yet, so the first return counts as stale
        // and triggers a load.
        timestamp = 0;
    }

    @Override
    protected void backFromBackground(Activity activity) {
        final long now = System.currentTimeMillis();
        if (needToRefresh(now)) {
            timestampHolder.load();
        }
    }

    private boolean needToRefresh(long now) {
        // Example: backgrounded at 1000000 and back at 1250000 gives 250000, which is below the
        // limit, so there is no reload.
        return (now - timestamp) >= TIME_LIMIT;
    }

    @Override
    protected void moveToBackground(Activity activity) {
        timestamp = System.currentTimeMillis();
    }
}
