/*
 * Extends the JW Player view to change two behaviours. Each WebView child added to it gets
 * third-party cookies enabled. Teardown through onDestroy runs the parent's cleanup at most once
 * and sends any exception to Crashlytics instead of letting it propagate.
 */
package nl.bririlio.android.nu.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.configuration.PlayerConfig;

public class SafeJWPlayer extends JWPlayerView {
    /**
     * Becomes true after the first onDestroy call, whether or not the parent cleanup succeeded.
     */
    private boolean destroyed = false;

    public SafeJWPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeJWPlayer(Context context, PlayerConfig playerConfig) {
        super(context, playerConfig);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);

        // Only WebView children get the cookie setting; any other view is added just as the parent
        // adds it.
        if (child instanceof WebView) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies((WebView) child, true);
        }
    }

    @Override
    public void onDestroy() {
        // Only destroy the player once; failures are reported instead of crashing
        if (!destroyed) {
            try {
                super.onDestroy();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // Set outside the try, so a first call that throws still stops any later call from
        // retrying super.onDestroy.
        destroyed = true;
    }
}
